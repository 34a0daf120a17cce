/*
 * Pairs the view callback and the presenter request for nearby service stations, which are
 * delivered as NearbyPositionEntity lists.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

public interface NearbyServiceStationContract {

    interface View extends IView {
        void nearServiceStationSuccess(List<NearbyPositionEntity> entities);
    }

    interface Presenter extends IPresenter<View> {
        void nearServiceStation(double latitude, double longitude);
    }

}
