/*
 * Pairs the per-company income request for one month with the view callback that receives each
 * page.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;

import java.util.Map;

public interface MonthIncomeContract {


    interface Presenter extends IPresenter<View> {

        /**
         * The map carries the monthly, pageNumber and pageSize parameters; isRefresh marks a
         * reload of page 1.
         */
        void companyIncome(Map<String, Object> map, boolean isRefresh);

    }

    interface View extends IView {

        void companyIncome(MonthIncomeEntity monthIncomeEntity);
    }
}
