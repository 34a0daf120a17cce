/*
 * Adds nothing to CopyWritingPresenter. It only fixes its view type to the enterprise user
 * contract's View.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.haogongzuo.mvp.copywriting.CopyWritingPresenter;

public class EnterpriseUserPresenter extends CopyWritingPresenter<EnterpriseUserContract.View> implements EnterpriseUserContract.Presenter {
}
