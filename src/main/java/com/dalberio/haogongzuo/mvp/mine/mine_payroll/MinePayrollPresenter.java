/*
 * Requests one payroll page of BaseConstant.PAGE_SIZE_TEN items and records isRefresh before
 * sending. On a non-null response it stores the server's page number for the next load-more, then
 * hands the page to payrollSuccess.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_payroll;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.PayrollApi;
import com.dalberio.haogongzuo.entity.payroll.PayrollEntity;

public class MinePayrollPresenter extends BasePresenter<MinePayrollContract.View> implements MinePayrollContract.Presenter {
    @Override
    public void payroll(int pageNumber, boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The page size must match the threshold in MinePayrollFragment.payrollSuccess.
        addSubscription(PayrollApi.api.payroll(pageNumber, BaseConstant.PAGE_SIZE_TEN).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<PayrollEntity>(mView) {
            @Override
            public void onNext(PayrollEntity result) {
                // A null body is ignored, so neither mPageNumber nor the list changes.
                if (result != null) {
                    mPageNumber = result.getPageNumber();
                    mView.payrollSuccess(result);
                }
            }
        });
    }
}
