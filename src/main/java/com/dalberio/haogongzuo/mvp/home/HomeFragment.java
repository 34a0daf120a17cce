/*
 * Drives the home tab, which shows a banner carousel, a paged list of hot recruitment posts, a
 * message-count badge and a sign-in button. On first lazy display it loads the profile and message
 * count for the logged-in account kind, where an empty user type in UserRegisterCache means a
 * company account. It then requests the banners and starts a pull-to-refresh that fetches page 1.
 * Further pages are requested when the outer NestedScrollView reaches its bottom, not by the
 * adapter. Presenter results come back through the HomeView callbacks, and event-bus codes keep
 * the sign-in icon and badge in step with login, logout and message changes.
 */
package com.dalberio.haogongzuo.mvp.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.recruit.RecruitAdapter;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.divider.HomeDivider;
import com.dalberio.haogongzuo.entity.banner.BannerEntity;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.banner.BannerWebViewActivity;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.message.MessageActivity;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.mvp.sign_in.SignInFragment;
import com.dalberio.haogongzuo.widget.BannerLayout;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends SignInFragment<HomeInPresenter> implements HomeContract.HomeView {


    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_badge)
    LinearLayout llBadge;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;

    private RecruitAdapter mRecruitAdapter;
    /**
     * Mirrors the adapter's rows and is the list HomeDivider was given, so it must be cleared and
     * appended in step with the adapter's data.
     */
    private List<RecruitListEntity.ContentBean> mRecruitData = new ArrayList<>();
    private Badge mBadge;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    // 初始化presenter
    @Override
    protected HomeInPresenter createPresenter() {
        return new HomeInPresenter();
    }

    // 初始化View
    @Override
    protected void initView() {
        mRecruitAdapter = new RecruitAdapter();
        mRecruitAdapter.setLoadMoreView(new XLoadMoreView());
        rvHome.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider keeps this same list instance, so later changes to mRecruitData reach it
        // without re-adding the decoration.
        rvHome.addItemDecoration(new HomeDivider(mContext, mRecruitData));
        rvHome.setAdapter(mRecruitAdapter);
        // 角标
        mBadge = new QBadgeView(mContext)
                .bindTarget(llBadge)
                .setShowShadow(false)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setGravityOffset(DensityUtil.getScreenWidth() * 1.f / 2, DensityUtil.dp2px(8f), false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // 判断是否登录
        if (Hawk.get("is_Login", false)) {
            // 判断登录是个人还是公司
            if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                // 更新当前UI
                mPresenter.companyInfo();
                mPresenter.companyCount();
            } else {
                // 更新当前UI
                mPresenter.info();
                mPresenter.msgCount();
            }
        }
        // 广告列表
        mPresenter.adList(1);
        // Shows the refresh header and fires the refresh listener registered in initListener,
        // which loads page 1 with isRefresh true.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // 监听下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->
                // 热门招聘列表
                mPresenter.hotList(1, true));

        // 加载更多
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 判断已经滑动到底部
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && !isLoadMoreEnd) {
                // 热门招聘列表
                mPresenter.hotList(mPresenter.getPageNumber() + 1, false);
            }
        });

        // 加载更多由滚动监听处理
        mRecruitAdapter.setOnLoadMoreListener(() -> {
        }, rvHome);
        // The load-more listener is empty so the adapter's XLoadMoreView footer states still work,
        // while the actual page request comes from the scroll listener above.
        mRecruitAdapter.disableLoadMoreIfNotFullPage();
        // item监听
        mRecruitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 打开招聘详情页面
                RecruitDetailActivity.open(mContext, mRecruitAdapter.getData().get(position).getId());
            }
        });
    }

    @OnClick({R.id.tv_recruit, R.id.tv_msg, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 快速招聘
            case R.id.tv_recruit:
                ((MainActivity) getActivity()).setSelected(CommonConstant.MODULE_RECRUIT, true);
                break;
            // 消息
            case R.id.tv_msg:
                // A logged-out user is sent to login, and the return skips opening the message
                // screen.
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }
                MessageActivity.open(mContext);
                break;
            // 签到
            case R.id.tv_sign_in:
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }
                // 判断登录是个人还是公司,公司
                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    // An empty user type means a company account, so the company sign-record
                    // request is used; otherwise the personal one is used.
                    mPresenter.companySignLog();
                } else {
                    mPresenter.signLog();
                }
                break;
        }
    }

    // 事件通知
    @Override
    public void onEventReceive(EventEntity eventEntity) {
        super.onEventReceive(eventEntity);
        // A message-count update reloads the count. A company or user login redraws the sign-in
        // icon from the company or user cache. An invalid login or a logout clears both caches and
        // resets the icon and badge.
        switch (eventEntity.getCode()) {
            // 消息
            case EventBusConstant.EVENT_UPDATE_MESSAGE_COUNT:
                // 判断登录是个人还是公司
                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    mPresenter.companyCount();
                } else {
                    mPresenter.msgCount();
                }
                break;
            // 通知签到
            case EventBusConstant.EVENT_COMPANY_LOGIN_SUCCESS:
                notifySign(CompanyLoginCache.isSign());
                break;
            // 登出
            case BaseConstant.EVENT_LOGIN_INVALID:
            case EventBusConstant.EVENT_USER_LOGOUT_SUCCESS:
            case EventBusConstant.EVENT_COMPANY_LOGOUT_SUCCESS:
                // Both caches are cleared whichever account kind logged out or became invalid.
                CompanyLoginCache.clear();
                UserRegisterCache.clear();
                // 重置签到图标
                Drawable drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in_no);
                // A drawable needs bounds before setCompoundDrawables, or it is not drawn; here
                // the intrinsic size is used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvSignIn.setCompoundDrawables(null, drawable, null, null);
                // 消息数量
                if (mBadge != null) {
                    mBadge.setBadgeNumber(0);
                }
                break;
            // 通知签到
            case EventBusConstant.EVENT_USER_REGISTER_OR_LOGIN_SUCCESS:
                notifySign(UserRegisterCache.isSign());
                break;
        }
    }

    /**
     * The user is cached first because notifySign reads the sign state back from that cache.
     */
    @Override
    public void infoSuccess(UserRegisterEntity entity) {
        // 缓存当前用户
        UserRegisterCache.put(entity);
        // 通知签到
        notifySign(UserRegisterCache.isSign());
    }

    @Override
    public void hotListSuccess(RecruitListEntity entity) {
        finishRefresh();
        // The presenter holds the refresh flag from the latest hotList call; on a refresh, the
        // adapter rows and the mirror list are emptied before the new page is added.
        if (mPresenter.isRefresh()) {
            mRecruitAdapter.getData().clear();
            mRecruitAdapter.notifyDataSetChanged();
            mRecruitData.clear();
        }
        mRecruitData.addAll(entity.getContent());
        mRecruitAdapter.addData(entity.getContent());
        // 不满一页就是加载完成; the scroll listener asks for no more pages then.
        isLoadMoreEnd = entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN;
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            mRecruitAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mRecruitAdapter.loadMoreComplete();
        }
        // The empty view is set only when no rows remain after appending, for example when a
        // refresh returns zero posts.
        if (mRecruitAdapter.getData().isEmpty()) {
            // The view is inflated with rvHome's parent for its layout params but is not attached
            // to it, because the adapter hosts it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, ((ViewGroup) rvHome.getParent()), false);
            TextView textView = view.findViewById(R.id.tv_empty_data);
            textView.setText("暂无热门招聘");
            mRecruitAdapter.setEmptyView(view);
        }
    }

    @Override
    public void adListSuccess(List<BannerEntity> list) {
        // 网络图片地址
        List<String> imageUrls = new ArrayList<>();
        imageUrls.clear();
        // Image URLs keep the list order, so a banner click position indexes back into the same
        // BannerEntity for its link.
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(list.get(i).getImage());
        }
        // 设置图片加载数据
        banner.setImages(imageUrls);
        banner.setOnBannerClickListener(new BannerLayout.OnBannerClickListener() {
            @Override
            public void onClick(int position) {
                BannerWebViewActivity.open(mContext, list.get(position).getUrl());
            }
        });
    }

    /**
     * Same cache-then-read order as infoSuccess, but for a company account.
     */
    @Override
    public void companyInfoSuccess(CorporateInfoEntity entity) {
        // 缓存当前用户
        CompanyLoginCache.put(entity);
        // 通知签到
        notifySign(CompanyLoginCache.isSign());
    }

    /**
     * 通知签到
     */
    private void notifySign(boolean isSign) {
        Drawable drawable;
        if (isSign) {
            drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in);
        } else {
            drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in_no);
        }
        // Unlike the logout reset, the bounds here use the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSignIn.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    protected void onSignIn() {
        mPresenter.sign();
    }

    @Override
    protected void onCompanySignIn() {
        mPresenter.companySign();
    }

    /**
     * The new sign state is read from the cache of the current account kind, and the message count
     * is reloaded afterwards; integralTotal is not read here.
     */
    @Override
    public void signInSuccess(int integralTotal) {
        // 判断登录是个人还是公司
        if (TextUtils.isEmpty(UserRegisterCache.getType())) {
            notifySign(CompanyLoginCache.isSign());
            // 重新刷新消息数量
            mPresenter.companyCount();
        } else {
            notifySign(UserRegisterCache.isSign());
            // 重新刷新消息数量
            mPresenter.msgCount();
        }
    }

    /**
     * The badge shows the count from the response, replacing any previous number.
     */
    @Override
    public void msgCountSuccess(MessageCountEntity entity) {
        //  消息
        mBadge.setBadgeNumber(entity.getCount());
    }

    @Override
    public void companyMsgCountSuccess(MessageCountEntity entity) {
        //  消息
        mBadge.setBadgeNumber(entity.getCount());
    }


    @Override
    protected boolean isUseEventBus() {
        // Opts the fragment into event-bus delivery, which onEventReceive depends on.
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    //开始自动轮播
    @Override
    public void onStart() {
        super.onStart();
        // Starting in onStart and stopping in onStop keeps the carousel from running while the
        // fragment is not visible.
        banner.startAutoPlay();
    }

    //结束轮播
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The refresh is finished before the base error handling so a failed request does not
        // leave the header spinning.
        finishRefresh();
        super.showError(errorCode, errorMsg);
    }
}
