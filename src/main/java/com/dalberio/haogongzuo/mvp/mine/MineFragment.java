/*
 * Drives the profile tab for three states: logged out, a personal account (Vip, Ordinary or Staff)
 * and a company account. The Hawk flag "is_Login" decides whether anyone is logged in, and an
 * empty UserRegisterCache type marks the account as a company. initView paints the header from the
 * local caches right away. onLazyInitView then asks the presenter for a fresh profile and message
 * count, and the success callbacks write into the caches before repainting. Every repaint also
 * swaps the child fragment in fl_content to match the account kind, and bus events rerun the same
 * sync methods.
 */
package com.dalberio.haogongzuo.mvp.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.lottery.LotteryWebViewActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.CorporateInfoActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.EnterpriseUserFragment;
import com.dalberio.haogongzuo.mvp.mine.general_user.GeneralUserFragment;
import com.dalberio.haogongzuo.mvp.mine.message.MessageActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.ResumeActivity;
import com.dalberio.haogongzuo.mvp.mine.staff.StaffFragment;
import com.dalberio.haogongzuo.mvp.mine.vip_user.VipUserFragment;
import com.dalberio.haogongzuo.mvp.sign_in.SignInFragment;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 我的
 */
public class MineFragment extends SignInFragment<MineInPresenter> implements MineContract.MineView {

    /**
     * Spacer whose height setStatusBar sets to the status bar height, so the header starts below
     * the status bar.
     */
    @BindView(R.id.view_fake)
    View viewFake;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_vip_logo)
    BgTextView tvVipLogo;
    @BindView(R.id.tv_character_logo)
    BgTextView tvCharacterLogo;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.ll_badge)
    LinearLayout llBadge;

    /**
     * Unread-message badge on llBadge. It is created in initView, and the count callbacks use it
     * without a null check.
     */
    private Badge mBadge;

    public static MineFragment getInstance() {
        return new MineFragment();
    }


    @Override
    protected MineInPresenter createPresenter() {
        return new MineInPresenter();
    }

    @Override
    protected void setStatusBar() {
        // The cast requires viewFake's parent to be a LinearLayout; any other parent makes this
        // throw ClassCastException.
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewFake.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewFake.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        // Paints only from cached data, with no network call. A missing login flag defaults to
        // false, and an empty personal type selects the company branch.
        if (Hawk.get("is_Login", false)) {
            if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                syncCompanyLoginSuccessData();
            } else {
                syncUserLoginSuccessData();
            }
        } else {
            // On the logged-out path this runs before mBadge is assigned below, which is why
            // syncLogoutSuccessData null-checks the badge.
            syncLogoutSuccessData();
        }

        // The badge sits 36dp and 8dp away from its gravity corner. Both offsets are already
        // converted to pixels by dp2px, so the false flag tells the badge not to treat them as dp.
        mBadge = new QBadgeView(mContext).bindTarget(llBadge).setShowShadow(false)
                .setGravityOffset(DensityUtil.dp2px(36), DensityUtil.dp2px(8), false);
    }

    /**
     * replace drops whatever child is in fl_content. commitAllowingStateLoss lets event and
     * network callbacks swap the child even after state is saved, at the cost of the swap being
     * lost if the fragment is restored.
     */
    private void showTargetFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only a logged-in account triggers requests. Company accounts load the company profile
        // and company count, and personal accounts load info and msgCount; results arrive in the
        // matching success callbacks below.
        if (Hawk.get("is_Login", false)) {
            if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                mPresenter.companyInfo();
                mPresenter.companyCount();
            } else {
                mPresenter.info();
                mPresenter.msgCount();
            }
        }
    }

    @OnClick({R.id.tv_sign_in, R.id.fl_member, R.id.tv_lucky_draw, R.id.tv_msg})
    public void onViewClicked(View view) {
        // All four targets first send a logged-out user to LoginActivity and return without doing
        // anything else.
        switch (view.getId()) {
            case R.id.tv_sign_in:
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }

                // The presenter methods split by account kind: companySignLog for a company,
                // signLog for any personal type.
                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    mPresenter.companySignLog();
                } else {
                    mPresenter.signLog();
                }
                break;
            case R.id.fl_member:
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }

                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    // A company opens its corporate profile; any personal type opens the resume
                    // screen.
                    CorporateInfoActivity.open(mContext);
                } else {
                    ResumeActivity.open(mContext);
                }
                break;
            case R.id.tv_lucky_draw:
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }

                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    // The saved token is appended unencoded as the code parameter, with "" when
                    // absent. Vip and Staff users fall into the else branch too, so they also get
                    // type=Ordinary.
                    LotteryWebViewActivity.open(mContext, "https://jobs.example/app/h5/lottery?code="
                            + Hawk.get("token", "") + "&type=Company");
                } else {
                    LotteryWebViewActivity.open(mContext, "https://jobs.example/app/h5/lottery?code="
                            + Hawk.get("token", "") + "&type=Ordinary");
                }
                break;
            case R.id.tv_msg:
                if (!Hawk.get("is_Login", false)) {
                    LoginActivity.open(mContext);
                    return;
                }

                MessageActivity.open(mContext);
                break;
        }
    }

    /**
     * Each event code only triggers a refresh. A user or company login redraws for that account,
     * an invalid login or a user or company logout resets to the logged-out view, a changed resume
     * redraws the header only, a changed message count reloads the count for the current account
     * kind, and a changed company status reloads the company profile.
     */
    @Override
    public void onEventReceive(EventEntity event) {
        super.onEventReceive(event);
        switch (event.getCode()) {
            case EventBusConstant.EVENT_USER_REGISTER_OR_LOGIN_SUCCESS:
                syncUserLoginSuccessData();
                break;
            case BaseConstant.EVENT_LOGIN_INVALID:
            case EventBusConstant.EVENT_USER_LOGOUT_SUCCESS:
            case EventBusConstant.EVENT_COMPANY_LOGOUT_SUCCESS:
                syncLogoutSuccessData();
                break;
            case EventBusConstant.EVENT_MODIFY_RESUME_SUCCESS:
                notifyTopInfo();
                break;
            case EventBusConstant.EVENT_COMPANY_LOGIN_SUCCESS:
                syncCompanyLoginSuccessData();
                break;
            case EventBusConstant.EVENT_UPDATE_MESSAGE_COUNT:
                if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                    mPresenter.companyCount();
                } else {
                    mPresenter.msgCount();
                }
                break;
            case EventBusConstant.EVENT_MODIFY_COMPANY_STATUS:
                mPresenter.companyInfo();
                break;
        }
    }

    /**
     * Fills the header from CompanyLoginCache, using the default name and signature when a value
     * is empty. It always hides the VIP tag and shows the green 企业 tag, then mounts
     * EnterpriseUserFragment.
     */
    private void syncCompanyLoginSuccessData() {
        GlideUtil.get().loadPic(CompanyLoginCache.getCompanyAvatar(), civAvatar, R.drawable.ic_avatar);
        tvUsername.setText(TextUtils.isEmpty(CompanyLoginCache.getCompanyName()) ? "好工作" :
                CompanyLoginCache.getCompanyName());
        tvSignature.setText(TextUtils.isEmpty(CompanyLoginCache.getCompanyProfile()) ? "这个人很懒，什么都没写~" :
                CompanyLoginCache.getCompanyProfile());

        tvVipLogo.setVisibility(View.GONE);
        tvCharacterLogo.setVisibility(View.VISIBLE);
        tvCharacterLogo.setText("企业");
        tvCharacterLogo.setNormalSolid(UiUtil.getColorRes(R.color.c_20c472));
        tvCharacterLogo.setPressedSolid(UiUtil.getColorRes(R.color.c_20c472));

        notifySign(CompanyLoginCache.isSign());

        showTargetFragment(EnterpriseUserFragment.getInstance());
    }

    /**
     * Personal-account counterpart: header, then sign icon, then the child fragment chosen by
     * type.
     */
    private void syncUserLoginSuccessData() {
        notifyTopInfo();
        notifySign(UserRegisterCache.isSign());
        notifyFragment();
    }

    private void notifyTopInfo() {
        GlideUtil.get().loadPic(UserRegisterCache.getAvatar(), civAvatar, R.drawable.ic_avatar);
        tvUsername.setText(TextUtils.isEmpty(UserRegisterCache.getNickName()) ? "好工作" :
                UserRegisterCache.getNickName());
        tvSignature.setText(TextUtils.isEmpty(UserRegisterCache.getIntroduction()) ? "这个人很懒，什么都没写~" :
                UserRegisterCache.getIntroduction());

        // A null type would make this string switch throw NullPointerException. Any value other
        // than the three cases leaves both tags as they were.
        switch (UserRegisterCache.getType()) {
            case "Vip":
                tvVipLogo.setVisibility(View.VISIBLE);
                tvCharacterLogo.setVisibility(View.GONE);
                break;
            case "Ordinary":
                tvVipLogo.setVisibility(View.GONE);
                tvCharacterLogo.setVisibility(View.GONE);
                break;
            case "Staff":
                tvVipLogo.setVisibility(View.GONE);
                tvCharacterLogo.setVisibility(View.VISIBLE);
                tvCharacterLogo.setText("员工");
                tvCharacterLogo.setNormalSolid(UiUtil.getColorRes(R.color.c_52c9c3));
                tvCharacterLogo.setPressedSolid(UiUtil.getColorRes(R.color.c_52c9c3));
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
     * from its minimum size first.
     */
    private void notifySign(boolean isSign) {
        Drawable drawable = null;
        if (isSign) {
            drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in);
        } else {
            drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in_no);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSignIn.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Only Vip, Ordinary and Staff swap the child; any other type keeps the current one.
     */
    private void notifyFragment() {
        switch (UserRegisterCache.getType()) {
            case "Vip":
                showTargetFragment(VipUserFragment.getInstance());
                break;
            case "Ordinary":
                showTargetFragment(GeneralUserFragment.getInstance());
                break;
            case "Staff":
                showTargetFragment(StaffFragment.getInstance());
                break;
        }
    }

    /**
     * Clears both account caches, then resets every header view to its default, zeroes the badge
     * and shows GeneralUserFragment as the logged-out content.
     */
    private void syncLogoutSuccessData() {
        CompanyLoginCache.clear();
        UserRegisterCache.clear();

        civAvatar.setImageResource(R.drawable.ic_avatar);
        tvUsername.setText("好工作");

        tvVipLogo.setVisibility(View.GONE);
        tvCharacterLogo.setVisibility(View.GONE);

        tvSignature.setText("这个人很懒，什么都没写~");

        Drawable drawable = UiUtil.getDrawableRes(R.drawable.ic_sign_in_no);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvSignIn.setCompoundDrawables(null, drawable, null, null);

        // mBadge is still null when initView takes the logged-out path, because the badge is
        // created after this call.
        if (mBadge != null) {
            mBadge.setBadgeNumber(0);
        }

        showTargetFragment(GeneralUserFragment.getInstance());
    }

    /**
     * Hook from the SignInFragment base for a personal sign-in; it forwards to the presenter.
     */
    @Override
    protected void onSignIn() {
        mPresenter.sign();
    }

    @Override
    protected void onCompanySignIn() {
        mPresenter.companySign();
    }

    /**
     * The icon is read from the cache rather than derived from dayNumber. The child fragment is
     * rebuilt and the count re-requested for the current account kind.
     */
    @Override
    public void signInSuccess(int dayNumber) {
        if (TextUtils.isEmpty(UserRegisterCache.getType())) {
            notifySign(CompanyLoginCache.isSign());
            showTargetFragment(EnterpriseUserFragment.getInstance());
            mPresenter.companyCount();
        } else {
            notifySign(UserRegisterCache.isSign());
            notifyFragment();
            mPresenter.msgCount();
        }
    }

    @Override
    public void infoSuccess(UserRegisterEntity entity) {
        // The cache is written first because syncUserLoginSuccessData reads only from
        // UserRegisterCache.
        UserRegisterCache.put(entity);

        syncUserLoginSuccessData();
    }

    @Override
    public void companyInfoSuccess(CorporateInfoEntity entity) {
        // Same order as infoSuccess: cache first, since the sync reads CompanyLoginCache.
        CompanyLoginCache.put(entity);

        syncCompanyLoginSuccessData();
    }

    @Override
    public void msgCountSuccess(MessageCountEntity entity) {
        // Personal and company counts both land on the one shared badge.
        mBadge.setBadgeNumber(entity.getCount());
    }

    @Override
    public void companyMsgCountSuccess(MessageCountEntity entity) {
        mBadge.setBadgeNumber(entity.getCount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isUseEventBus() {
        // Opting in here is what makes onEventReceive receive the bus events above.
        return true;
    }
}
