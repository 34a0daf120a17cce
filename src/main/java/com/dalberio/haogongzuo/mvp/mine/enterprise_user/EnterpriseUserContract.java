/*
 * Declares the enterprise user screen's presenter and view types. Each one only narrows the
 * copywriting contracts and adds no members of its own.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingPresenter;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingView;

public interface EnterpriseUserContract {

    interface Presenter extends ICopyWritingPresenter<View> {

    }

    interface View extends ICopyWritingView {

    }

}
