/*
 * Base fragment that turns a fetched sign-in record into a SignInDialog and starts the sign
 * request through subclass hooks when the user taps sign. On success it shows the awarded points
 * and broadcasts the new total. It registers with the SignInMediator singleton in onCreate, so
 * every live sign-in screen, this one included, receives signInSuccess after any successful sign.
 * The log callbacks set both fields, so a sign success must follow a log callback on the same
 * instance.
 */
package com.dalberio.haogongzuo.mvp.sign_in;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.dialog.SignInDialog;
import com.dalberio.haogongzuo.dialog.SignInSuccessDialog;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;
import com.dalberio.haogongzuo.mvp.sign_in.observer.SignInMediator;
import com.dalberio.haogongzuo.mvp.sign_in.observer.SignInObserver;

/**
 * 签到Fragment
 *
 */
public abstract class SignInFragment<T extends ISignInPresenter> extends MediatorFragment<T> implements ISignInView, SignInObserver {

    private SignInDialog mSignInDialog;

    /**
     * Set by either log callback and read by the success handlers for the points to show, so a log
     * callback must run before any sign success.
     */
    private SignLogEntity mSignLogEntity;

    private SignInMediator mSignInMediator = SignInMediator.get();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册观察者模式
        mSignInMediator.registerObserver(this);
    }


    /**
     * The mediator keeps a strong reference to each observer. Unregistering here, as onCreate
     * registers, stops the singleton from holding this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        //移除观察者模式
        mSignInMediator.unregisterObserver(this);

        super.onDestroy();
    }

    /**
     * 签到信息成功
     */
    @Override
    public void signLogSuccess(SignLogEntity signLogEntity) {
        //保存签到信息，签到成功后用于显示积分
        mSignLogEntity = signLogEntity;
        mSignInDialog = new SignInDialog(mContext, signLogEntity);
        mSignInDialog.show();
        // The listener is attached after show(). Tapping sign calls the subclass's onSignIn, the
        // personal path; companySignLogSuccess differs only in routing to onCompanySignIn.
        mSignInDialog.setOnSignListener(new SignInDialog.OnSignListener() {
            @Override
            public void onSign() {
                onSignIn();
            }
        });
    }

    /**
     * 企业签到信息成功
     */
    @Override
    public void companySignLogSuccess(SignLogEntity signLogEntity) {
        //保存签到信息，签到成功后用于显示积分
        mSignLogEntity = signLogEntity;
        mSignInDialog = new SignInDialog(mContext, signLogEntity);
        mSignInDialog.show();
        mSignInDialog.setOnSignListener(new SignInDialog.OnSignListener() {
            @Override
            public void onSign() {
                onCompanySignIn();
            }
        });
    }

    /**
     * 个人签到成功
     */
    @Override
    public void signSuccess(Object object) {
        new SignInSuccessDialog(mContext, mSignLogEntity.getSignIntegral()).show();

        // Lets the open dialog reflect the completed sign-in; it is skipped when no log callback
        // has created one.
        if (mSignInDialog != null) {
            mSignInDialog.sign();
        }

        //通知所有观察者更新积分
        mSignInMediator.notifyObserver();
    }

    /**
     * 企业签到成功
     */
    @Override
    public void companySignSuccess(Object object) {
        new SignInSuccessDialog(mContext, mSignLogEntity.getSignIntegral()).show();

        if (mSignInDialog != null) {
            mSignInDialog.sign();
        }

        //通知所有观察者更新积分
        mSignInMediator.notifyObserver();
    }

    /**
     * 个人签到
     */
    protected abstract void onSignIn();

    /**
     * 企业签到
     */
    protected abstract void onCompanySignIn();
}
