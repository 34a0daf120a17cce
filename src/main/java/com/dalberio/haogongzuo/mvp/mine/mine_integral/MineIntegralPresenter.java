/*
 * Sends the user or company points-record request for one page of BaseConstant.PAGE_SIZE_TWENTY
 * items and passes the result to the matching view callback. Each call records isRefresh first.
 * Each non-null response stores the server's page number in mPageNumber, which the view adds one
 * to for the next load-more. The description request comes from CopyWritingPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_integral;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.IntegralApi;
import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;
import com.dalberio.haogongzuo.mvp.copywriting.CopyWritingPresenter;

public class MineIntegralPresenter extends CopyWritingPresenter<MineIntegralContract.View> implements MineIntegralContract.Presenter {

    @Override
    public void integralStream(int pageNumber, boolean isRefresh) {
        // Set before sending. handleResult checks it when the response arrives to decide between
        // clearing and appending.
        this.isRefresh = isRefresh;
        // The page size must stay equal to the end-of-list threshold in
        // MineIntegralActivity.handleResult.
        addSubscription(IntegralApi.api.integralStream(pageNumber, BaseConstant.PAGE_SIZE_TWENTY)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<IntegralStreamEntity>(mView) {
                    @Override
                    public void onNext(IntegralStreamEntity result) {
                        // A null result is dropped, so neither the page number nor the list
                        // changes.
                        if (result != null) {
                            mPageNumber = result.getPageNumber();
                            mView.integralStreamSuccess(result);
                        }
                    }
                });

    }

    @Override
    public void companyIntegralStream(int pageNumber, boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Uses the same page size as the user stream, because both share one threshold.
        addSubscription(CompanyApi.api.companyIntegralStream(pageNumber, BaseConstant.PAGE_SIZE_TWENTY)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<IntegralStreamEntity>(mView) {
                    @Override
                    public void onNext(IntegralStreamEntity result) {
                        if (result != null) {
                            // The page number is taken from the response, not the argument, so the
                            // next load-more continues from the page the server actually returned.
                            mPageNumber = result.getPageNumber();
                            mView.companyIntegralStreamSuccess(result);
                        }
                    }
                });
    }
}
