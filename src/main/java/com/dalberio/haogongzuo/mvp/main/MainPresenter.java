/*
 * Runs the two filter requests through FilterApi, unwrapping each response with
 * HttpResultHandler's transformer, and forwards non-null results to the view. area records its
 * isCity flag before subscribing. When the list arrives, the view reads the flag back through
 * isCity() to tell cities from areas.
 */
package com.dalberio.haogongzuo.mvp.main;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.FilterApi;
import com.dalberio.haogongzuo.entity.filter.ProviceEntity;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterCategoryEntity;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private boolean isCity;

    @Override
    public void province(String name) {
        addSubscription(FilterApi.api.province(name).compose(HttpResultHandler.<ProviceEntity>transformer()), new HttpResultObserver<ProviceEntity>(mView) {
            @Override
            public void onNext(ProviceEntity entity) {
                if (entity != null){
                    mView.provinceSuccess(entity);
                }
            }
        });
    }

    @Override
    public void area(int id, boolean isCity) {
        this.isCity = isCity;
        addSubscription(FilterApi.api.area(id).compose(HttpResultHandler.<List<RecruitFilterCategoryEntity>>transformer()), new HttpResultObserver<List<RecruitFilterCategoryEntity>>(mView) {
            @Override
            public void onNext(List<RecruitFilterCategoryEntity> list) {
                if (list != null){
                    mView.areaSuccess(list);
                }
            }
        }.setShowDialog(true));
    }

    public boolean isCity() {
        return isCity;
    }
}
