/*
 * Issues the two network requests of the new-entry screen and reports their results to the
 * attached view. Each call passes the API observable through HttpResultHandler's transformer and
 * registers it with addSubscription. The observer shows a dialog while the request runs and
 * forwards the result only when it is non-null.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.EntryManageApi;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;

import java.util.List;
import java.util.Map;

public class NewEntryPresenter extends BasePresenter<NewEntryContract.View> implements NewEntryContract.Presenter {

    @Override
    public void addEntry(Map<String, Object> params) {
        addSubscription(EntryManageApi.api.addEntry(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<String>(mView) {
            @Override
            public void onNext(String s) {
                // A null result is dropped silently, so in that case the view never receives a
                // success callback.
                if (s != null) {
                    mView.addEntrySuccess(s);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void enterprise() {
        addSubscription(EntryManageApi.api.enterprise().compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<PartnerEntity>>(mView) {
            @Override
            public void onNext(List<PartnerEntity> partners) {
                if (partners != null) {
                    mView.enterpriseSuccess(partners);
                }
            }
        }.setShowDialog(true));
    }
}
