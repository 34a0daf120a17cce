/*
 * Couples the station detail request, keyed by an integer id, with the view callback that receives
 * the loaded ServiceStationDetailEntity; the presenter and activity in this package implement the
 * two halves.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.map.ServiceStationDetailEntity;

public interface ServiceStationDetailContract {

    interface Presenter extends IPresenter<View> {

        void serviceStationDetail(int id);
    }

    interface View extends IView {

        void serviceStationDetailSuccess(ServiceStationDetailEntity entity);

    }
}
