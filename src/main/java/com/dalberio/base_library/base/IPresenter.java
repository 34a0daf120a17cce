/*
 * Contract for a presenter that is bound to, and released from, an IView.
 */
package com.dalberio.base_library.base;

/**
 * Presenter基类
 */
public interface IPresenter<T extends IView> {

    void attachView(T t);

    void detachView();

}
