/*
 * Pairs the profile screen's view callbacks with the presenter requests that feed them: info and
 * companyInfo each fetch one profile, and the view receives it through infoSuccess or
 * companyInfoSuccess.
 */
package com.dalberio.haogongzuo.mvp.mine;

import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.sign_in.ISignInPresenter;
import com.dalberio.haogongzuo.mvp.sign_in.ISignInView;

/**
 * 合同
 */
public interface MineContract {
    interface MineView extends ISignInView {
        void infoSuccess(UserRegisterEntity entity);

        void companyInfoSuccess(CorporateInfoEntity entity);
    }

    interface MinePresenter extends ISignInPresenter<MineView> {

        /**
         * 个人信息
         */
        void info();

        /**
         * 企业信息
         */
        void companyInfo();
    }
}
