/*
 * Pairs the keyword page's view and presenter. The presenter's hotTag loads hot search tags and
 * hands a non-null list to the view's hotTagSuccess.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.search.SearchTagEntity;

import java.util.List;

/**
 * @desc RecruitSearchContract
 */
public interface RecruitSearchContract {
    interface View extends IView {

        void hotTagSuccess(List<SearchTagEntity> searchTagEntityList);
    }

    interface Presenter extends IPresenter<View> {

        void hotTag();
    }
}
