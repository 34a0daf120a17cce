/*
 * Sends the reset and SMS requests with the map built by the activity and passes each non-null
 * result to the matching view callback. Both requests are registered through addSubscription,
 * passed through HttpResultHandler's transformer, and watched by an observer with the dialog
 * turned on.
 */
package com.dalberio.haogongzuo.mvp.forget_pwd;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.LoginApi;
import com.dalberio.haogongzuo.api.SmsApi;

import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    @Override
    public void userReset(final Map<String, Object> map) {
        addSubscription(LoginApi.api.userReset(map).compose(HttpResultHandler.<Object>transformer()), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object object) {
                // A null result gives no callback, so the screen does not show the success tip or
                // close.
                if (object != null) {
                    mView.userResetSuccess(object);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void getResetSms(final Map<String, Object> map) {
        addSubscription(SmsApi.api.getResetSms(map).compose(HttpResultHandler.<Object>transformer()), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object object) {
                // The same null rule applies here: with a null result, no countdown starts.
                if (object != null) {
                    mView.getResetSms(object);
                }
            }
        }.setShowDialog(true));
    }
}
