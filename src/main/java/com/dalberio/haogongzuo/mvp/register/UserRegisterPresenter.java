/*
 * Sends the two registration requests and reports their results to the view. Each request goes
 * through HttpResultHandler.transformer() and is passed to addSubscription with an
 * HttpResultObserver built on mView and set to show a dialog. onNext forwards only non-null
 * results, so an empty result produces no success callback.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RegisterApi;
import com.dalberio.haogongzuo.api.SmsApi;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

import java.util.Map;

public class UserRegisterPresenter extends BasePresenter<UserRegisterContract.View> implements UserRegisterContract.Presenter {
    @Override
    public void getRegisterSms(Map<String, Object> map) {
        addSubscription(SmsApi.api.getRegisterSms(map)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver(mView) {
            @Override
            public void onNext(Object entity) {
                // A null result skips the view callback, so the countdown does not start.
                if (entity != null) {
                    mView.getRegisterSmsSuccess(entity);
                }
            }
        }.setShowDialog(true));

    }

    @Override
    public void userRegister(Map<String, Object> map) {
        addSubscription(RegisterApi.api.userRegister(map)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<UserRegisterEntity>(mView) {
            @Override
            public void onNext(UserRegisterEntity entity) {
                // A null entity skips userRegisterSuccess, so no token is stored and the screen
                // stays open.
                if (entity != null) {
                    mView.userRegisterSuccess(entity);
                }
            }
        }.setShowDialog(true));
    }
}
