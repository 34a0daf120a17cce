/*
 * Pairs the result list's view and presenter. search sends a map of query parameters plus a flag
 * for the loading dialog, and each loaded page comes back through searchSuccess.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import java.util.Map;

/**
 * @desc RecruitSearchResultContract
 */
public interface RecruitSearchResultContract {
    interface View extends IView {

        void searchSuccess(RecruitListEntity recruitListEntity);
        
    }

    interface Presenter extends IPresenter<View> {

        void search(Map<String, Object> paramsMap, boolean isShowDialog);
    }
}
