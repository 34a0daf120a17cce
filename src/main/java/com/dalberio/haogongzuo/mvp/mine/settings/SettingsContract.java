/*
 * Contract between the settings screen and its presenter. There is one request method for each
 * action, and each has a matching success callback on the view.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface SettingsContract {
    interface View extends IView {
        void userLogoutSuccess();

        void companyLogoutSuccess();

        void remindSignSuccess(boolean result);
    }

    interface Presenter extends IPresenter<View> {
        void userLogout();
        void remindSign(String type);
        void companyLogout();

    }
}
