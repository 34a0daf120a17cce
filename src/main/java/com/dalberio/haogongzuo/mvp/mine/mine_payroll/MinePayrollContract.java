/*
 * Declares the payroll screen's single request, which takes a page number and a refresh flag, and
 * the callback that receives the loaded page.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_payroll;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.payroll.PayrollEntity;

public interface MinePayrollContract {
    interface View extends IView {
        void payrollSuccess(PayrollEntity result);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 我的工资单
         */
        void payroll(int pageNumber, boolean isRefresh);
    }
}
