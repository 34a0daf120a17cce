/*
 * Declares the points-record screen's view callbacks and presenter requests, with one pair for
 * user accounts and one for company accounts. Both interfaces extend the copywriting contracts
 * that supply the rules text.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_integral;

import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingPresenter;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingView;

public interface MineIntegralContract {
    interface View extends ICopyWritingView {
        void integralStreamSuccess(IntegralStreamEntity result);

        void companyIntegralStreamSuccess(IntegralStreamEntity result);
    }

    interface Presenter extends ICopyWritingPresenter<View> {
        /**
         * 积分流水
         */
        void integralStream(int pageNumber, boolean isRefresh);

        /**
         * 公司端积分流水
         */
        void companyIntegralStream(int pageNumber, boolean isRefresh);

    }
}
