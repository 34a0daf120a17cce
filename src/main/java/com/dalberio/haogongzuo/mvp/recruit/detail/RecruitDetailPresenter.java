/*
 * Fetches one position's detail from RecruitApi and hands the result to the view.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract.View> implements RecruitDetailContract.Presenter {
    @Override
    public void detail(int positionId) {
        // The response passes through HttpResultHandler's transformer before reaching the
        // observer, and addSubscription registers the subscription with the base presenter.
        addSubscription(RecruitApi.api.detail(positionId).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<RecruitDetailEntity>(mView) {
            @Override
            public void onNext(RecruitDetailEntity entity) {
                // A null entity is dropped, so this presenter never calls detailSuccess with null.
                if (entity != null) {
                    mView.detailSuccess(entity);
                }
            }
        }.setShowDialog(true));
    }
}
