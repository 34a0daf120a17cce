package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

/**
 * The same request and callback pair as the company contract, but for nearby job positions.
 */
public interface NearbyPositionsContract {
    interface Presenter extends IPresenter<View> {
        void nearPosition(double latitude, double longitude);
    }

    interface View extends IView {
        void nearPositionSuccess(List<NearbyPositionEntity> list);
    }
}
