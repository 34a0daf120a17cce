/*
 * Empty view and presenter contracts for the staff page, adding nothing to IView and IPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface StaffContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
