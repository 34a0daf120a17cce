/*
 * Pairs the become-VIP presenter and view: each of the three presenter requests has one success
 * callback on the view. Both extend the copywriting contracts that supply the description text.
 */
package com.dalberio.haogongzuo.mvp.mine.become_vip;

import com.dalberio.haogongzuo.entity.vip.PartnerEntity;
import com.dalberio.haogongzuo.entity.vip.VipInfo;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingPresenter;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingView;

import java.util.List;

public interface BecomeVipContract {
    interface Presenter extends ICopyWritingPresenter<View> {
        void viewVip();
        void applyVip(int partnerId);
        void partner();
    }

    interface View extends ICopyWritingView{
        void viewVipSuccess(VipInfo vipInfo);
        void applyVipSuccess(String s);
        void partnerSuccess(List<PartnerEntity> partnerEntities);
    }
}
