/*
 * Declares an empty presenter and view pair for the success screen. It only fixes the types the
 * base classes require.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface RegisterSuccessContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends IView {

    }
}
