/*
 * Sends the three become-VIP requests through VipApi. Each response goes through
 * HttpResultHandler.transformer and is subscribed with addSubscription, using an
 * HttpResultObserver bound to mView with its loading dialog on. onNext passes a non-null result to
 * the matching view callback, so a null result produces no callback at all.
 */
package com.dalberio.haogongzuo.mvp.mine.become_vip;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.VipApi;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;
import com.dalberio.haogongzuo.entity.vip.VipInfo;
import com.dalberio.haogongzuo.mvp.copywriting.CopyWritingPresenter;

import java.util.List;

public class BecomeVipPresenter extends CopyWritingPresenter<BecomeVipContract.View> implements BecomeVipContract.Presenter {

    @Override
    public void viewVip() {
        addSubscription(VipApi.api.viewVip()
            .compose(HttpResultHandler.transformer()),new HttpResultObserver<VipInfo>(mView) {
            @Override
            public void onNext(VipInfo vipInfo) {
                // A null VipInfo is dropped, so the fragment's apply button keeps its current
                // state.
                if (vipInfo!=null){
                    mView.viewVipSuccess(vipInfo);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void applyVip(int partnerId) {
        addSubscription(VipApi.api.applyVip(partnerId)
            .compose(HttpResultHandler.transformer()),new HttpResultObserver<String>(mView) {
            @Override
            public void onNext(String s) {
                if (s!=null){
                    mView.applyVipSuccess(s);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void partner() {
        addSubscription(VipApi.api.partner()
        .compose(HttpResultHandler.transformer()),new HttpResultObserver<List<PartnerEntity>>(mView) {
            @Override
            public void onNext(List<PartnerEntity> partners) {
                // The fragment opens its partner picker only from partnerSuccess, so a null list
                // means no picker appears.
                if (partners!=null){
                    mView.partnerSuccess(partners);
                }
            }
        }.setShowDialog(true));
    }
}
