/*
 * Fetches the personal or company profile for the mine screen and passes it to the view. Each
 * method composes the API call with HttpResultHandler's transformer and registers a
 * HttpResultObserver bound to mView, which shows a dialog while the request runs. Sign-in and
 * count requests come from the SignInPresenter base.
 */
package com.dalberio.haogongzuo.mvp.mine;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.ResumeApi;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.sign_in.SignInPresenter;

public class MineInPresenter extends SignInPresenter<MineContract.MineView> implements MineContract
        .MinePresenter {
    @Override
    public void info() {
        // Personal profile comes from ResumeApi.info, and the result goes to infoSuccess.
        addSubscription(ResumeApi.api.info()
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<UserRegisterEntity>(mView) {
                    @Override
                    public void onNext(UserRegisterEntity entity) {
                        // A null body produces no view callback, so the header keeps whatever it
                        // last showed.
                        if (entity != null) {
                            mView.infoSuccess(entity);
                        }
                    }
                }.setShowDialog(true));

    }

    @Override
    public void companyInfo() {
        // Company profile comes from CompanyApi.companyInfo and follows the same flow, with null
        // results ignored.
        addSubscription(CompanyApi.api.companyInfo()
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<CorporateInfoEntity>(mView) {
            @Override
            public void onNext(CorporateInfoEntity entity) {
                if (entity != null) {
                    mView.companyInfoSuccess(entity);
                }
            }
        }.setShowDialog(true));
    }
}
