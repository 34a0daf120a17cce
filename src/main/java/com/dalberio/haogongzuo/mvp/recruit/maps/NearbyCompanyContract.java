/*
 * Pairs a nearby-company request, keyed by latitude and longitude, with the callback that receives
 * the results as NearbyPositionEntity items; NearbyCompanyPresenter and NearbyCompanyFragment
 * implement the two sides.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;

import java.util.List;

public interface NearbyCompanyContract {
    interface Presenter extends IPresenter<View> {
        void nearCompany(double latitude, double longitude);
    }

    interface View extends IView {
        void nearCompanySuccess(List<NearbyPositionEntity> list);
    }
}
