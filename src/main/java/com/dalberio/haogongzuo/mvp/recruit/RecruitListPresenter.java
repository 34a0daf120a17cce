/*
 * Sends the recruit list and filter requests through the API objects, each wrapped by
 * HttpResultHandler.transformer and handed to addSubscription with an observer tied to the view.
 * Before each request it stores isRefresh in the base presenter, and the fragment's success
 * callbacks read it back through isRefresh(). filter also records the response's page number so
 * the next load-more can ask for the following page. A null response reaches neither callback.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.FilterApi;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import java.util.Map;

public class RecruitListPresenter extends BasePresenter<RecruitListContract.View>
        implements RecruitListContract.Presenter {

    /**
     * 列表
     * @param map 参数
     * @param isRefresh 是否刷新
     */
    @Override
    public void list(Map<String, Object> map, boolean isRefresh) {
        // The flag is stored when the request is sent, so if two requests overlap the callbacks
        // see the flag of the later one.
        this.isRefresh = isRefresh;
        addSubscription(RecruitApi.api.list(map).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<RecruitListEntity>(mView) {
                    @Override
                    public void onNext(RecruitListEntity entity) {
                        if (entity != null) {
                            mView.listSuccess(entity);
                        }
                    }
                });
    }

    /**
     * 筛选
     * @param map 参数
     * @param isRefresh 是否刷新
     */
    @Override
    public void filter(Map<String, Object> map, boolean isRefresh) {
        this.isRefresh = isRefresh;
        addSubscription(FilterApi.api.filter(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<RecruitListEntity>(mView) {
            @Override
            public void onNext(RecruitListEntity entity) {
                if (entity != null) {
                    // The page number is stored before the view is called, so filterSuccess and
                    // any load-more it triggers already see the new value.
                    mPageNumber = entity.getPageNumber();
                    mView.filterSuccess(entity);
                }
            }
        });
    }
}
