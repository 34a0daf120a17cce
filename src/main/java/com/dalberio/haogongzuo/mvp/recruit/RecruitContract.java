/*
 * Pairs the recruit screen's presenter, which requests the job category list, with its view, which
 * receives that list on success; RecruitPresenter and RecruitFragment implement the two sides.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;

import java.util.List;

public interface RecruitContract {

    interface Presenter extends IPresenter<View> {

        /**
         * 招聘分类列表
         */
        void categoryList();
    }

    interface View extends IView {

        /**
         * 分类列表请求成功
         * @param list 分类列表
         */
        void categoryListSuccess(List<RecruitCategoryEntity> list);
    }
}
