/*
 * Requests the user's VIP info through VipApi, unwraps the HTTP result with the shared
 * transformer, and passes a non-null result to the view; the observer is flagged with
 * setShowDialog(true).
 */
package com.dalberio.haogongzuo.mvp.mine.mine_vip;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.VipApi;
import com.dalberio.haogongzuo.entity.vip.VipInfo;

public class MineVipPresenter extends BasePresenter<MineVipContract.View> implements MineVipContract.Presenter {

    @Override
    public void viewVip() {
        addSubscription(VipApi.api.viewVip()
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<VipInfo>(mView) {
            @Override
            public void onNext(VipInfo info) {
                // A null result is dropped, so viewVipSuccess never receives null info.
                if (info != null) {
                    mView.viewVipSuccess(info);
                }
            }
        }.setShowDialog(true));
    }
}
