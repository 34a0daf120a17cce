/*
 * Fetches nearby service stations for a coordinate and passes the list to the view. The request
 * goes through RecruitApi, the shared result transformer and an observer registered with
 * addSubscription.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

public class NearbyServiceStationPresenter extends BasePresenter<NearbyServiceStationContract.View>
        implements NearbyServiceStationContract.Presenter {

    @Override
    public void nearServiceStation(final double latitude, final double longitude) {
        addSubscription(RecruitApi.api.nearServiceStation(latitude, longitude).compose(HttpResultHandler.<List<NearbyPositionEntity>>transformer()),
                new HttpResultObserver<List<NearbyPositionEntity>>(mView) {
                    @Override
                    public void onNext(List<NearbyPositionEntity> response) {
                        // Null bodies are dropped without notifying the view, but an empty list is
                        // forwarded, so the fragment can show its nothing-found tip.
                        if (response != null) {
                            mView.nearServiceStationSuccess(response);
                        }
                    }
                }.setShowDialog(true));
    }
}
