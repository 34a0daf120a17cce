/*
 * View gets the parsed result of each kind of login, and Presenter starts a user or company login
 * from an account and a password; LoginActivity passes an MD5 digest as the password.
 */
package com.dalberio.haogongzuo.mvp.login;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.company.CompanyMember;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

public interface LoginContract {
    interface View extends IView {
        void userLoginSuccess(UserRegisterEntity entity);

        void companyLoginSuccess(CompanyMember entity);
    }

    interface Presenter extends IPresenter<View> {
        void userLogin(String account, String pwd);

        void companyLogin(String username, String pwd);
    }
}
