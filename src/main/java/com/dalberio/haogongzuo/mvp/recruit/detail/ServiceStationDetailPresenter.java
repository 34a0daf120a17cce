/*
 * Fetches one service station through RecruitApi and hands a non-null result to the view. The
 * request is registered with addSubscription, and its observer is built with the view and
 * setShowDialog(true).
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.map.ServiceStationDetailEntity;

public class ServiceStationDetailPresenter extends BasePresenter<ServiceStationDetailContract.View> implements ServiceStationDetailContract.Presenter {
    @Override
    public void serviceStationDetail(int id) {
        addSubscription(RecruitApi.api.serviceStationDetail(id).compose(HttpResultHandler.<ServiceStationDetailEntity>transformer()), new HttpResultObserver<ServiceStationDetailEntity>(mView) {
            @Override
            public void onNext(ServiceStationDetailEntity entity) {
                // A null entity is dropped, so the view gets no callback and its fields keep their
                // layout defaults.
                if (entity != null) {
                    mView.serviceStationDetailSuccess(entity);
                }
            }
        }.setShowDialog(true));
    }
}
