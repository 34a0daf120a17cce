/*
 * Sends the user login through LoginApi and the company login through CompanyApi, unwraps each
 * response with HttpResultHandler.transformer() and forwards a non-null result to the view. Both
 * requests go through addSubscription with an observer built on mView, so errors are handled by
 * HttpResultObserver rather than here.
 */
package com.dalberio.haogongzuo.mvp.login;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.LoginApi;
import com.dalberio.haogongzuo.entity.company.CompanyMember;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void userLogin(String cellPhone, String password) {
        addSubscription(LoginApi.api.userLogin(cellPhone, password)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<UserRegisterEntity>(mView) {
                    @Override
                    public void onNext(UserRegisterEntity entity) {
                        // A null result is dropped, so the view gets no success call and the login
                        // screen stays as it is.
                        if (entity != null) {
                            mView.userLoginSuccess(entity);
                        }
                    }
                }.setShowDialog(true));
    }

    @Override
    public void companyLogin(String username, String pwd) {
        addSubscription(CompanyApi.api.companyLogin(username, pwd)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CompanyMember>(mView) {
                    @Override
                    public void onNext(CompanyMember entity) {
                        // Same rule as in userLogin: only a non-null CompanyMember reaches
                        // companyLoginSuccess.
                        if (entity != null) {
                            mView.companyLoginSuccess(entity);
                        }
                    }
                }.setShowDialog(true));
    }
}
