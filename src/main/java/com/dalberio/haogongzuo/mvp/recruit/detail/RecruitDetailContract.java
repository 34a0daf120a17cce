/*
 * Pairs the detail screen's view callback with its presenter request: detail(positionId) on the
 * presenter leads to detailSuccess on the view.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;

public interface RecruitDetailContract {

    interface View extends IView {
        void detailSuccess(RecruitDetailEntity entity);
    }

    interface Presenter extends IPresenter<View> {
        void detail(int positionId);
    }
}
