/*
 * Runs a recruit search with the given parameter map and passes each non-null page to the view's
 * searchSuccess. Before that it stores the response's page number in mPageNumber.
 * RecruitSearchResultFragment reads that value through getPageNumber to request the next page.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.SearchApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import java.util.Map;

/**
 * @desc RecruitSearchResultPresenter
 */
public class RecruitSearchResultPresenter extends BasePresenter<RecruitSearchResultContract.View> implements RecruitSearchResultContract.Presenter {

    @Override
    public void search(Map<String, Object> paramsMap, boolean isShowDialog) {
        addSubscription(SearchApi.api.search(paramsMap).compose(HttpResultHandler.<RecruitListEntity>transformer()),
                new HttpResultObserver<RecruitListEntity>(mView) {
                    @Override
                    public void onNext(RecruitListEntity recruitListEntity) {
                        // A null response changes neither the page number nor the list.
                        if (recruitListEntity != null) {
                            // Set before searchSuccess, so a load-more started from that call
                            // already sees this page's number.
                            mPageNumber = recruitListEntity.getPageNumber();
                            mView.searchSuccess(recruitListEntity);
                        }
                    }
                }.setShowDialog(isShowDialog));
    }
}
