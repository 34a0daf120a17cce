/*
 * Fetches suggested welfare tags from the company API and hands the list to the view. A null body
 * is dropped, and the view gets no callback.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;

import java.util.List;

public class WelfareTreatPresenter extends BasePresenter<WelfareTreatContract.View> implements WelfareTreatContract.Presenter{

    @Override
    public void hotWelfares() {
        // The response passes through HttpResultHandler's transformer and is registered with
        // addSubscription. setShowDialog(true) asks the observer to show a loading dialog while
        // the request runs.
        addSubscription(CompanyApi.api.hotWelfares().compose(HttpResultHandler.<List<String>>transformer()),
                new HttpResultObserver<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> welfareTreat) {
                        if (welfareTreat != null) {
                            mView.hotWelfaresSuccess(welfareTreat);
                        }
                    }
                }.setShowDialog(true));
    }
}
