/*
 * Declares empty view and presenter roles for the general-user screen, tying its fragment to its
 * presenter.
 */
package com.dalberio.haogongzuo.mvp.mine.general_user;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface GeneralUserContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
