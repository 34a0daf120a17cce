package com.dalberio.haogongzuo.mvp.recruit;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import java.util.Map;

/**
 * Contract for one recruit list page. The plain id-cursor listing and the filtered page-number
 * listing share the same view.
 */
public interface RecruitListContract {

    interface Presenter extends IPresenter<View> {

        /**
         * 招聘列表
         * @param map 参数
         * @param isRefresh 是否刷新
         */
        void list(Map<String, Object> map, boolean isRefresh);

        /**
         * 筛选招聘列表
         * @param map 参数
         * @param isRefresh 是否刷新
         */
        void filter(Map<String, Object> map, boolean isRefresh);
    }

    interface View extends IView {

        /**
         * 招聘列表请求成功
         * @param entity 招聘列表
         */
        void listSuccess(RecruitListEntity entity);

        /**
         * 筛选招聘列表请求成功
         * @param entity 招聘列表
         */
        void filterSuccess(RecruitListEntity entity);
    }
}
