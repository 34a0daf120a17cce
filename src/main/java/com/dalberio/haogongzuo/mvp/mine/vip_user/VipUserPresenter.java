/*
 * Presenter for the VIP user screen; it adds nothing to BasePresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.vip_user;

import com.dalberio.base_library.base.BasePresenter;

public class VipUserPresenter extends BasePresenter<VipUserContract.View> implements VipUserContract.Presenter {
}
