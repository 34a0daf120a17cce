/*
 * Loads and updates the user's profile through ResumeApi and inherits file upload from
 * UploadPresenter. Both requests unwrap the HTTP result with the shared transformer, are flagged
 * with setShowDialog(true), and forward only non-null profiles to the view.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.ResumeApi;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.Map;

public class ResumePresenter extends UploadPresenter<ResumeContract.View> implements ResumeContract.Presenter {

    @Override
    public void info() {
        addSubscription(ResumeApi.api.info()
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<UserRegisterEntity>(mView) {
            @Override
            public void onNext(UserRegisterEntity entity) {
                // A null profile is dropped, so infoSuccess never receives null.
                if (entity != null) {
                    mView.infoSuccess(entity);
                }
            }
        }.setShowDialog(true));
    }

    @Override
    public void modify(Map<String, Object> map) {
        // The map is passed to the API as given; ResumeActivity sends one changed field per call.
        addSubscription(ResumeApi.api.modify(map)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<UserRegisterEntity>(mView) {
            @Override
            public void onNext(UserRegisterEntity entity) {
                // As with info, a null response produces no callback, so modifySuccess never
                // receives null.
                if (entity != null) {
                    mView.modifySuccess(entity);
                }
            }
        }.setShowDialog(true));
    }
}
