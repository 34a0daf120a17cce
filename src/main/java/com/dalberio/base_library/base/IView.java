package com.dalberio.base_library.base;

public interface IView {

    /**
     * In both base views, BackstageCodeConstant.EVENT_LOGIN_INVALID clears the login state and
     * other codes show msg.
     */
    void showError(int code, String msg);

}
