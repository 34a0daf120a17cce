/*
 * Pairs the reset presenter with its view: the presenter takes request maps for the SMS code and
 * for the reset, and the view gets one success callback for each.
 */
package com.dalberio.haogongzuo.mvp.forget_pwd;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

import java.util.Map;

public interface ForgetPwdContract {
    interface Presenter extends IPresenter<View> {
        void userReset(Map<String, Object> map);

        void getResetSms(Map<String, Object> map);
    }

    interface View extends IView {
        void userResetSuccess(Object object);

        void getResetSms(Object object);
    }
}
