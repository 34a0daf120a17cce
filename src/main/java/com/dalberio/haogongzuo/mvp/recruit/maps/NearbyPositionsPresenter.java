/*
 * Fetches nearby positions for a coordinate and passes the list to the view. The request goes
 * through RecruitApi, the shared result transformer and an observer registered with
 * addSubscription.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

public class NearbyPositionsPresenter extends BasePresenter<NearbyPositionsContract.View>
        implements NearbyPositionsContract.Presenter {

    @Override
    public void nearPosition(final double latitude, final double longitude) {
        addSubscription(RecruitApi.api.nearPosition(latitude, longitude).compose(HttpResultHandler.<List<NearbyPositionEntity>>transformer()),
                new HttpResultObserver<List<NearbyPositionEntity>>(mView) {
                    @Override
                    public void onNext(List<NearbyPositionEntity> response) {
                        // A null body is dropped without calling the view; an empty list is still
                        // forwarded.
                        if (response != null) {
                            mView.nearPositionSuccess(response);
                        }
                    }
                }.setShowDialog(true));
    }
}
