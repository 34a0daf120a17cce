/*
 * Implements registration on top of UploadPresenter, which supplies the license upload. It sends
 * the field map to CompanyApi, passes the response through HttpResultHandler's transformer, and
 * registers the subscription with addSubscription.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.Map;

public class EnterpriseRegisterPresenter extends UploadPresenter<EnterpriseRegisterContract.View> implements EnterpriseRegisterContract.Presenter {

    @Override
    public void companyRegister(Map<String, Object> map) {
        addSubscription(CompanyApi.api.companyRegister(map).compose(HttpResultHandler.transformer()), new HttpResultObserver(mView) {
            @Override
            public void onNext(Object o) {
                // A null result does not notify the view, so the success screen does not open.
                if (null != o) mView.companyRegisterSuccess(o);
            }
        }.setShowDialog(true));
    }
}
