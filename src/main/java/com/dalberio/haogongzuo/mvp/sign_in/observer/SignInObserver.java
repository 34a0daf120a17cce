/*
 * Callback that receives the updated points total after a successful sign-in.
 */
package com.dalberio.haogongzuo.mvp.sign_in.observer;

/**
 * 签到成功观察者
 *
 */
public interface SignInObserver {

    void signInSuccess(int integralTotal);
}
