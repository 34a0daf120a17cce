/*
 * Declares the empty View and Presenter pair that the VIP user screen and its presenter implement.
 */
package com.dalberio.haogongzuo.mvp.mine.vip_user;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface VipUserContract {
    interface Presenter extends IPresenter<View> {
    }

    interface View extends IView {
    }
}
