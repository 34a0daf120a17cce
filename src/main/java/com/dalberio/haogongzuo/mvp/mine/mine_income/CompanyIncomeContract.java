/*
 * Pairs the company income screen's view, which receives one page of member income, with a
 * presenter that fetches it from a query map and a refresh flag.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.income.CompanyIncomeEntity;

import java.util.Map;

public interface CompanyIncomeContract {
    interface View extends IView {
        void memberIncome(CompanyIncomeEntity bean);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The activity fills the map with companyName, monthly, pageNumber and pageSize.
         */
        void memberIncome(Map<String,Object> map, boolean isRefresh);
    }
}
