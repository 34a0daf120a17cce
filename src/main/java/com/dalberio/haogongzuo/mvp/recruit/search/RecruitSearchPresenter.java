/*
 * Loads hot search tags for the keyword page. The request goes through HttpResultHandler's
 * transformer and is registered with addSubscription from BasePresenter. A non-null list reaches
 * the view's hotTagSuccess. A null list is dropped, so the hot tag flow stays empty.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.SearchApi;
import com.dalberio.haogongzuo.entity.search.SearchTagEntity;

import java.util.List;

/**
 * @desc RecruitSearchPresenter
 */
public class RecruitSearchPresenter extends BasePresenter<RecruitSearchContract.View> implements RecruitSearchContract.Presenter {

    @Override
    public void hotTag() {
        // setShowDialog(true) has the observer show a loading dialog for this request every time.
        addSubscription(SearchApi.api.hotTag().compose(HttpResultHandler.<List<SearchTagEntity>>transformer()),
                new HttpResultObserver<List<SearchTagEntity>>(mView) {
                    @Override
                    public void onNext(List<SearchTagEntity> searchTagEntityList) {
                        if (searchTagEntityList != null) {
                            mView.hotTagSuccess(searchTagEntityList);
                        }
                    }
                }.setShowDialog(true));
    }
}
