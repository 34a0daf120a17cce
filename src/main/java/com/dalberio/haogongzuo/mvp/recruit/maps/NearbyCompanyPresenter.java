/*
 * Requests companies near a coordinate pair from RecruitApi and forwards a non-null list, which
 * may be empty, to the view. The request goes through addSubscription, and its observer is built
 * with the view and setShowDialog(true).
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

public class NearbyCompanyPresenter extends BasePresenter<NearbyCompanyContract.View> implements NearbyCompanyContract.Presenter {
    @Override
    public void nearCompany(double lat, double lon) {
        addSubscription(RecruitApi.api.nearCompany(lat, lon).compose(HttpResultHandler.<List<NearbyPositionEntity>>transformer()), new HttpResultObserver<List<NearbyPositionEntity>>(mView) {
            @Override
            public void onNext(List<NearbyPositionEntity> list) {
                // A null list is dropped, so the fragment neither redraws its markers nor shows
                // its empty-result tip.
                if (list != null) {
                    mView.nearCompanySuccess(list);
                }
            }
        }.setShowDialog(true));
    }
}
