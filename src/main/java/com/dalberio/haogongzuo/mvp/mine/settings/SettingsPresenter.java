/*
 * Sends the settings requests to their APIs: user logout, company logout, and the sign-in reminder
 * toggle. Each reply is unwrapped with HttpResultHandler's transformer and delivered to an
 * observer bound to the view, which shows a loading dialog during the request. Each observer calls
 * its view callback only when the result is non-null. Saving state and updating the UI are left to
 * the view.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.LoginApi;
import com.dalberio.haogongzuo.api.SignInApi;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {
    @Override
    public void userLogout() {
        addSubscription(LoginApi.api.userLogout().compose(HttpResultHandler.transformer()),
                new HttpResultObserver<Object>(mView){
                    @Override
                    public void onNext(Object result) {
                        // A logout reply carries no data the screen uses; only a non-null result
                        // counts as success.
                        if(result != null){
                            mView.userLogoutSuccess();
                        }
                    }
                }.setShowDialog(true));

    }

    @Override
    public void remindSign(String type) {
        // The type string goes to the API as the caller passed it; SettingsActivity passes
        // "Company" or "Ordinary".
        addSubscription(SignInApi.api.remindSign(type).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<Boolean>(mView){
                    @Override
                    public void onNext(Boolean result) {
                        if(result != null){
                            // The null check comes first because passing the Boolean to
                            // remindSignSuccess unboxes it, and a null value would throw.
                            mView.remindSignSuccess(result);
                        }
                    }
                }.setShowDialog(true));
    }

    @Override
    public void companyLogout() {
        // Same flow as userLogout, but it uses the company endpoint and calls
        // companyLogoutSuccess.
        addSubscription(CompanyApi.api.companyLogout().compose(HttpResultHandler.transformer()),
                new HttpResultObserver<Object>(mView){
                    @Override
                    public void onNext(Object result) {
                        if(result != null){
                            mView.companyLogoutSuccess();
                        }
                    }
                }.setShowDialog(true));
    }
}
