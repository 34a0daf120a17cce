package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

/**
 * 职位管理：我的职位列表、发布/取消发布、刷新
 */
public interface PositionManageContract {

    interface Presenter extends IPresenter<View> {
        /**
         * isRefresh true replaces the shown list instead of appending to it.
         */
        void myList(int pageNumber, boolean isRefresh);

        /**
         * isPush true publishes the position, false takes it down.
         */
        void release(int positionId, boolean isPush);

        void refreshHot(int positionId);
    }

    interface View extends IView {
        void myListSuccess(RecruitListEntity entity);

        /**
         * A release or refresh went through; the list is reloaded.
         */
        void operateSuccess(Object data);
    }
}
