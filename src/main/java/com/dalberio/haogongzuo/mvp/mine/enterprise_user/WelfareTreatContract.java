/*
 * Pairs the welfare screen with its presenter: hotWelfares asks for suggested tags, and the view
 * receives them through hotWelfaresSuccess.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

import java.util.List;

public interface WelfareTreatContract {
    interface Presenter extends IPresenter<View> {
        void hotWelfares();
    }

    interface View extends IView {
        void hotWelfaresSuccess(List<String> welfareTreat);
    }
}
