/*
 * Requests the job category list and passes it to the view's categoryListSuccess, where the tabs
 * are built. The request is registered with addSubscription and uses an observer tied to the view.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;

import java.util.List;

public class RecruitPresenter extends BasePresenter<RecruitContract.View> implements RecruitContract.Presenter {

    /**
     * 分类
     */
    @Override
    public void categoryList() {
        addSubscription(RecruitApi.api.categoryList().compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<RecruitCategoryEntity>>(mView) {
                    @Override
                    public void onNext(List<RecruitCategoryEntity> list) {
                        // A null list produces no callback at all, so the tab strip then stays
                        // empty.
                        if (list != null) {
                            mView.categoryListSuccess(list);
                        }
                    }
                });
    }
}
