/*
 * Pairs the monthly income list and total income calls between presenter and view, on top of the
 * income-count contracts.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;

public interface MineIncomeContract {


    interface Presenter extends IIncomeCountPresenter<View> {

        /**
         * The presenter stores isRefresh so the view can tell a reload from a next-page load.
         */
        void monthIncome(int pageNumber, boolean isRefresh);

        void totalIncome();

    }


    interface View extends IIncomeCountView {

        void monthIncome(MineIncomeEntity mineIncomeEntity);

        void totalIncome(Double totalIncome);
    }

}
