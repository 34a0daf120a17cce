/*
 * Sends the profile edit and the profile load through the company API, with upload behaviour
 * inherited from UploadPresenter. Each request is registered with addSubscription and shows a
 * loading dialog. Only a non-null result is passed on to the view's success method.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.Map;

public class CorporateInfoPresenter extends UploadPresenter<CorporateInfoContract.View> implements CorporateInfoContract.Presenter {

    @Override
    public void edit(Map<String, Object> map) {
        // The map goes out as built by the activity, so only the keys it put in are sent.
        addSubscription(CompanyApi.api.edit(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<String>(mView) {
            @Override
            public void onNext(String data) {
                // A null body never reaches the view, so no success tip appears and the
                // wait-result screen is not opened.
                if (data != null) {
                    mView.editSuccess(data);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void updateInfo() {
        addSubscription(CompanyApi.api.updateInfo().compose(HttpResultHandler.transformer()), new HttpResultObserver<CorporateInfoEntity>(mView) {
            @Override
            public void onNext(CorporateInfoEntity data) {
                if (data != null) {
                    mView.updateInfoSuccess(data);
                }
            }
        }.setShowDialog(true));
    }

}
