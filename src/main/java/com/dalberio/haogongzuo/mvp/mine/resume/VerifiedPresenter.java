/*
 * Sends the verification requests through VerifiedApi and hands the results to the view; upload
 * handling comes from UploadPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.VerifiedApi;
import com.dalberio.haogongzuo.entity.verified.VerifiedInfoEntity;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.Map;

public class VerifiedPresenter extends UploadPresenter<VerifiedContract.View> implements VerifiedContract.Presenter {

    @Override
    public void verified(Map<String, Object> map) {
        // The submit response passes through HttpResultHandler's transformer. A null Boolean is
        // dropped, so verifiedSuccess only ever sees a non-null value.
        addSubscription(VerifiedApi.api.verified(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<Boolean>(mView) {
            @Override
            public void onNext(Boolean data) {
                if (data != null) {
                    mView.verifiedSuccess(data);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void verifiedInfo() {
        // Details are passed on only when non-null, so verifiedInfoSuccess can read the entity
        // without a null check.
        addSubscription(VerifiedApi.api.verifiedInfo().compose(HttpResultHandler.transformer()), new HttpResultObserver<VerifiedInfoEntity>(mView) {
            @Override
            public void onNext(VerifiedInfoEntity data) {
                if (data != null) {
                    mView.verifiedInfoSuccess(data);
                }
            }
        }.setShowDialog(true));
    }
}
