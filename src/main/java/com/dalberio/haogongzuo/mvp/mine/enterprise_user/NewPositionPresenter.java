/*
 * Runs the position form's network calls on top of UploadPresenter: each method subscribes an API
 * observable, composed with HttpResultHandler.transformer(), through addSubscription, and its
 * observer hands the result to the matching view callback. add and edit share save, which calls
 * the same CompanyApi.api.add request and uses a flag only to pick which callback fires.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;
import com.dalberio.haogongzuo.mvp.upload.UploadPresenter;

import java.util.List;
import java.util.Map;

public class NewPositionPresenter extends UploadPresenter<NewPositionContract.View> implements NewPositionContract.Presenter {

    @Override
    public void categoryList() {
        addSubscription(RecruitApi.api.categoryList().compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<RecruitCategoryEntity>>(mView) {
                    @Override
                    public void onNext(List<RecruitCategoryEntity> list) {
                        // A null list is dropped, so the view gets no callback at all in that
                        // case.
                        if (list != null) {
                            mView.categoryListSuccess(list);
                        }
                    }
                });
    }

    @Override
    public void add(Map<String, Object> map) {
        save(map, false);
    }

    /**
     * There is no separate edit endpoint: app/position/add updates the position whose "id" is in
     * the map.
     */
    @Override
    public void edit(Map<String, Object> map) {
        save(map, true);
    }

    /**
     * isEdit is captured by the anonymous observer: for edit(map) the response goes to
     * editSuccess, for add(map) to addSuccess, with the request otherwise identical.
     */
    private void save(Map<String, Object> map, boolean isEdit) {
        addSubscription(CompanyApi.api.add(map).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        if (isEdit) {
                            mView.editSuccess(data);
                        } else {
                            mView.addSuccess(data);
                        }
                    }
                }.setShowDialog(true));
    }

    @Override
    public void detail(int positionId) {
        addSubscription(RecruitApi.api.detail(positionId).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<RecruitDetailEntity>(mView) {
                    @Override
                    public void onNext(RecruitDetailEntity entity) {
                        // As with categoryList, a null detail produces no callback, so
                        // detailSuccess never receives null.
                        if (entity != null) {
                            mView.detailSuccess(entity);
                        }
                    }
                }.setShowDialog(true));
    }
}
