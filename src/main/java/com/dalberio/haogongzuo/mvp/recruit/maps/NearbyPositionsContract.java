package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

/**
 * Pairs the nearby-position request, keyed by map centre, with its result callback.
 */
public interface NearbyPositionsContract {
    interface Presenter extends IPresenter<View> {
        void nearPosition(double latitude, double longitude);
    }

    interface View extends IView {
        void nearPositionSuccess(List<NearbyPositionEntity> list);
    }
}
