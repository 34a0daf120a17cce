/*
 * Sends the member income query map to the income API and passes each non-null reply to the view.
 * It stores the refresh flag before the request and the page number from the reply. The activity
 * reads both to decide whether to clear its rows and which page to request next.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.IncomeApi;
import com.dalberio.haogongzuo.entity.income.CompanyIncomeEntity;

import java.util.Map;

public class CompanyIncomePresenter extends BasePresenter<CompanyIncomeContract.View> implements CompanyIncomeContract.Presenter {

    @Override
    public void memberIncome(Map<String, Object> map, boolean isRefresh) {
        this.isRefresh = isRefresh;
        addSubscription(IncomeApi.api.memberIncome(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<CompanyIncomeEntity>(mView) {
            @Override
            public void onNext(CompanyIncomeEntity bean) {
                if (bean != null) {
                    // Stored before the view callback, so a load-more started from inside it
                    // already counts from this page.
                    mPageNumber = bean.getPageNumber();
                    mView.memberIncome(bean);
                }
            }
        });
    }
}
