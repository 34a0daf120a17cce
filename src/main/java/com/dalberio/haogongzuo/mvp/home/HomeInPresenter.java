/*
 * Issues the home screen's network requests, each wrapped with HttpResultHandler.transformer() and
 * registered through addSubscription. An HttpResultObserver built with the view passes non-null
 * results to the view's callbacks. hotList also records the refresh flag and the returned page
 * number, which the fragment later reads back for paging. Sign-in and message-count requests come
 * from SignInPresenter.
 */
package com.dalberio.haogongzuo.mvp.home;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.BannerApi;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.RecruitApi;
import com.dalberio.haogongzuo.api.ResumeApi;
import com.dalberio.haogongzuo.entity.banner.BannerEntity;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.sign_in.SignInPresenter;

import java.util.List;

public class HomeInPresenter extends SignInPresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {


    @Override
    public void info() {
        addSubscription(ResumeApi.api.info().compose(HttpResultHandler.transformer()), new HttpResultObserver<UserRegisterEntity>(mView) {
            @Override
            public void onNext(UserRegisterEntity entity) {
                mView.infoSuccess(entity);
            }
        });
    }

    @Override
    public void hotList(int pageNumber, boolean isRefresh) {
        // Stored before the request so that, when the response arrives, the fragment can tell a
        // refresh from an append.
        this.isRefresh = isRefresh;
        // The page size must match the fragment's "fewer than a page means last page" check.
        addSubscription(RecruitApi.api.hotList(pageNumber, BaseConstant.PAGE_SIZE_TEN).compose(HttpResultHandler.transformer()), new HttpResultObserver<RecruitListEntity>(mView) {
            @Override
            public void onNext(RecruitListEntity entity) {
                // A null body is dropped, so the view is not called for that response.
                if (entity != null) {
                    // The page number comes from the response, not the argument, so the next
                    // scroll-driven request asks for that value plus one.
                    mPageNumber = entity.getPageNumber();
                    mView.hotListSuccess(entity);
                }
            }
        });
    }

    @Override
    public void adList(int position) {
        addSubscription(BannerApi.api.adList(position).compose(HttpResultHandler.transformer()), new HttpResultObserver<List<BannerEntity>>(mView) {
            @Override
            public void onNext(List<BannerEntity> entity) {
                if (entity != null) {
                    mView.adListSuccess(entity);
                }
            }
        });
    }

    @Override
    public void companyInfo() {
        addSubscription(CompanyApi.api.companyInfo().compose(HttpResultHandler.transformer()), new HttpResultObserver<CorporateInfoEntity>(mView) {
            @Override
            public void onNext(CorporateInfoEntity entity) {
                if (entity != null) {
                    mView.companyInfoSuccess(entity);
                }
            }
        });
    }


}
