/*
 * Requests one month's per-company income page through IncomeApi with the caller's parameter map
 * and hands each non-null result to the view. The refresh flag and page number are kept in
 * BasePresenter state, and the activity reads them back when results or errors arrive.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.IncomeApi;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;

import java.util.Map;

public class MonthIncomePresenter extends BasePresenter<MonthIncomeContract.View> implements MonthIncomeContract.Presenter {

    @Override
    public void companyIncome(Map<String, Object> map, boolean isRefresh) {
        // Stored before the request so that both companyIncome and showError in the view see the
        // right kind of load.
        this.isRefresh = isRefresh;
        addSubscription(IncomeApi.api.companyIncome(map).compose(HttpResultHandler.<MonthIncomeEntity>transformer()),
                new HttpResultObserver<MonthIncomeEntity>(mView) {

                    @Override
                    public void onNext(MonthIncomeEntity monthIncomeEntity) {
                        if(monthIncomeEntity != null) {
                            // The page the server reports is saved so the next load-more can ask
                            // for this page plus one.
                            mPageNumber = monthIncomeEntity.getPageNumber();
                            mView.companyIncome(monthIncomeEntity);
                        }
                    }
                });
    }
}
