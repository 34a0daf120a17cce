/*
 * Backs the position list: myList fetches a page and keeps the refresh flag and the server's page
 * number in fields the activity reads back, while release and refreshHot share one path that
 * reports success to operateSuccess.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import io.reactivex.Observable;

public class PositionManagePresenter extends BasePresenter<PositionManageContract.View> implements PositionManageContract.Presenter {

    @Override
    public void myList(int pageNumber, boolean isRefresh) {
        // Stored before subscribing, so myListSuccess sees the flag of this request unless another
        // myList call overwrites it first.
        this.isRefresh = isRefresh;
        addSubscription(CompanyApi.api.myList(pageNumber, BaseConstant.PAGE_SIZE_TEN).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<RecruitListEntity>(mView) {
                    @Override
                    public void onNext(RecruitListEntity entity) {
                        if (entity != null) {
                            // The page number is taken from the response, not from pageNumber, and
                            // the next load-more adds one to it.
                            mPageNumber = entity.getPageNumber();
                            mView.myListSuccess(entity);
                        }
                    }
                });
    }

    @Override
    public void release(int positionId, boolean isPush) {
        operate(CompanyApi.api.release(positionId, isPush));
    }

    @Override
    public void refreshHot(int positionId) {
        operate(CompanyApi.api.refreshHot(positionId));
    }

    /**
     * Shared by release and refreshHot; unlike myList there is no null check, so operateSuccess
     * receives whatever data is emitted.
     */
    private void operate(Observable<HttpResult<Object>> observable) {
        addSubscription(observable.compose(HttpResultHandler.transformer()),
                new HttpResultObserver<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.operateSuccess(data);
                    }
                }.setShowDialog(true));
    }
}
