/*
 * Defines the two sides of the punch screen. The view extends the upload view and receives the
 * punch log and each punch's result. The presenter extends the upload presenter; it loads the log
 * and posts on-work and off-work punches as parameter maps.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import com.dalberio.haogongzuo.entity.punch.PunchLogEntity;
import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.Map;

public interface PunchContract {

    interface View extends IUploadView {

        void punchLogSuccess(PunchLogEntity punchLogEntity);

        void onWorkSuccess(Object object);

        void offWorkSuccess(Object object);
    }

    interface Presenter extends IUploadPresenter<View> {

        void punchLog();

        /**
         * The param map carries the keys built in PunchActivity.uploadSuccess: area, detail,
         * coordinates and the photo URL.
         */
        void onWork(Map<String, Object> param);

        void offWork(Map<String, Object> param);

    }
}
