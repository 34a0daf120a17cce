/*
 * Defines the home screen's view and presenter contract on top of the sign-in contract. Each
 * presenter request (info, hotList, adList, companyInfo) reports back through the matching success
 * callback on the view. hotList takes a page number and a refresh flag so the view can tell a
 * reset apart from an appended page.
 */
package com.dalberio.haogongzuo.mvp.home;

import com.dalberio.haogongzuo.entity.banner.BannerEntity;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.sign_in.ISignInPresenter;
import com.dalberio.haogongzuo.mvp.sign_in.ISignInView;

import java.util.List;

public interface HomeContract {

    interface HomeView extends ISignInView {

        void infoSuccess(UserRegisterEntity entity);

        void hotListSuccess(RecruitListEntity entity);

        void adListSuccess(List<BannerEntity> list);

        void companyInfoSuccess(CorporateInfoEntity entity);

    }

    interface HomePresenter extends ISignInPresenter<HomeView> {

        void info();

        void hotList(int pageNumber, boolean isRefresh);

        void adList(int position);

        void companyInfo();

    }
}
