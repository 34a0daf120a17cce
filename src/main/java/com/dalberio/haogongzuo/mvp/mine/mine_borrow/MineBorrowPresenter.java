/*
 * Makes the borrow network calls and passes their results to the view. borrowList stores the
 * refresh flag before subscribing, so the view can read it when the reply or an error arrives. It
 * also keeps the page number the server returns, which the next load-more uses. isBorrow requests
 * its result with the observer's dialog turned on.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.BorrowApi;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;

public class MineBorrowPresenter extends BasePresenter<MineBorrowContract.View> implements MineBorrowContract.Presenter {


    @Override
    public void borrowList(int pageNumber, boolean isRefresh) {
        // Set before the request so that borrowListSuccess and showError see the mode of this
        // call.
        this.isRefresh = isRefresh;
        addSubscription(BorrowApi.api.borrowList(pageNumber, BaseConstant.PAGE_SIZE_TEN).compose(HttpResultHandler.transformer()), new HttpResultObserver<BorrowEntity>(mView) {
            @Override
            public void onNext(BorrowEntity bean) {
                if (bean != null) {
                    // The page number comes from the reply, not from the argument, so load-more
                    // counts from what the server says it sent.
                    mPageNumber = bean.getPageNumber();
                    mView.borrowListSuccess(bean);
                }
            }
        });
    }

    @Override
    public void isBorrow() {
        addSubscription(BorrowApi.api.isBorrow().compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object bean) {
                // A null body produces no view callback.
                if (bean != null) {
                    mView.isBorrowSuccess(bean);
                }
            }
        }.setShowDialog(true));
    }
}
