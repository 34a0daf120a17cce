/*
 * Runs the punch screen's three network calls. Each one composes the API observable with
 * HttpResultHandler's transformer and registers it through addSubscription, using an observer that
 * shows a loading dialog. A result reaches the view only when it is non-null. Uploading the photo
 * comes from UploadPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.PunchApi;
import com.dalberio.haogongzuo.entity.punch.PunchLogEntity;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.Map;

public class PunchPresenter extends UploadPresenter<PunchContract.View> implements PunchContract
        .Presenter {

    @Override
    public void punchLog() {
        addSubscription(
                PunchApi.api.punchLog().compose(HttpResultHandler.<PunchLogEntity>transformer()),
                new HttpResultObserver<PunchLogEntity>(mView) {
                    @Override
                    public void onNext(PunchLogEntity punchLogEntity) {
                        // If the log is null the view keeps its earlier state; while
                        // mPunchLogEntity is still null, a punch click just asks for the log
                        // again.
                        if (punchLogEntity != null) {
                            mView.punchLogSuccess(punchLogEntity);
                        }
                    }
                }.setShowDialog(true));
    }

    @Override
    public void onWork(Map<String, Object> param) {
        addSubscription(PunchApi.api.onWork(param).compose(HttpResultHandler.<Object>transformer()
        ), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object object) {
                // A null body skips onWorkSuccess, so no success dialog appears and the log is not
                // reloaded after that punch.
                if (object != null) {
                    mView.onWorkSuccess(object);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void offWork(Map<String, Object> param) {
        addSubscription(
                PunchApi.api.offWork(param).compose(HttpResultHandler.<Object>transformer()),
                new HttpResultObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        if (object != null) {
                            mView.offWorkSuccess(object);
                        }
                    }
                }.setShowDialog(true));
    }
}
