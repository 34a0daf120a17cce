/*
 * Pairs the VIP screen's view, which receives the fetched VIP info, with a presenter whose single
 * call requests it.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_vip;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.vip.VipInfo;

public interface MineVipContract {

    interface View extends IView {
        void viewVipSuccess(VipInfo info);
    }

    interface Presenter extends IPresenter<View> {
        void viewVip();
    }
}
