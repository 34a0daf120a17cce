/*
 * Loads one page of entry records and keeps two values that the view reads back. isRefresh is set
 * as soon as a request starts. mPageNumber is set only when a non-null page arrives.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.EntryManageApi;
import com.dalberio.haogongzuo.entity.entry_manage.EntryManageEntity;

public class EntryManagePresenter extends BasePresenter<EntryManageContract.View> implements EntryManageContract.Presenter {
    @Override
    public void entryList(int pageNumber, boolean isRefresh) {
        // Set before the request, so the view's success and error handlers both see the flag of
        // the latest request.
        this.isRefresh = isRefresh;
        // The page size is fixed at ten rows.
        addSubscription(EntryManageApi.api.entryList(pageNumber, BaseConstant.PAGE_SIZE_TEN).compose(HttpResultHandler.<EntryManageEntity>transformer()),
                new HttpResultObserver<EntryManageEntity>(mView) {
                    @Override
                    public void onNext(EntryManageEntity entryManageEntity) {
                        if (entryManageEntity != null) {
                            // The server's page number is stored, not the requested one. So a
                            // failed load-more leaves mPageNumber unchanged, and the next attempt
                            // asks for the same page again.
                            mPageNumber = entryManageEntity.getPageNumber();
                            mView.entryListSuccess(entryManageEntity);
                        }
                    }
                });
    }
}
