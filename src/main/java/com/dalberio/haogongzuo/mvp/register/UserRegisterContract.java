/*
 * Defines the calls between the registration screen and its presenter. The presenter runs the
 * SMS-code and register requests from a parameter map and reports each success back through View.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

import java.util.Map;

public interface UserRegisterContract {
    interface View extends IView {
        void getRegisterSmsSuccess(Object entity);
        void userRegisterSuccess(UserRegisterEntity entity);
    }

    interface Presenter extends IPresenter<View> {
        void getRegisterSms(Map<String, Object> map);
        void userRegister(Map<String, Object> map);
    }
}
