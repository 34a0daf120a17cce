/*
 * Fetches the paged monthly income list and the total income through IncomeApi. Each response is
 * unwrapped by HttpResultHandler's transformer, and only non-null results reach the view. Requests
 * are registered with addSubscription, and their errors go through an HttpResultObserver tied to
 * the view. The refresh flag and the last page number live in inherited state, so the view can ask
 * which kind of load finished.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.IncomeApi;
import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;

public class MineIncomePresenter extends IcomeCountPresenter<MineIncomeContract.View> implements MineIncomeContract.Presenter {

    @Override
    public void monthIncome(int pageNumber, boolean isRefresh) {
        // Set before the request is sent, so the flag is in place when the result or the error
        // reaches the view.
        this.isRefresh = isRefresh;
        // The page size is fixed here.
        addSubscription(IncomeApi.api.monthIncome(pageNumber, BaseConstant.PAGE_SIZE_TWENTY).compose(HttpResultHandler.<MineIncomeEntity>transformer()),
                new HttpResultObserver<MineIncomeEntity>(mView) {

                    @Override
                    public void onNext(MineIncomeEntity mineIncomeEntity) {
                        if (mineIncomeEntity != null) {
                            // The page number echoed by the server becomes the base the view adds
                            // one to for the next page.
                            mPageNumber = mineIncomeEntity.getPageNumber();
                            mView.monthIncome(mineIncomeEntity);
                        }
                    }
                });
    }

    @Override
    public void totalIncome() {
        addSubscription(IncomeApi.api.totalIncome().compose(HttpResultHandler.<Double>transformer()),
                new HttpResultObserver<Double>(mView) {

                    @Override
                    public void onNext(Double totalIncome) {
                        // A null total is dropped without notifying the view.
                        if (totalIncome != null) {
                            mView.totalIncome(totalIncome);
                        }
                    }
                });
    }
}
