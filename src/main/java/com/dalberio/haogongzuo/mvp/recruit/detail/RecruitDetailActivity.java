/*
 * Shows one job posting. The position id passed to open is read back in getBundle, initData asks
 * the presenter for that position, and detailSuccess fills the picture, welfare tags, salary,
 * address, company, gender rule and head count, then loads a page into the web view. The entity
 * passed to detailSuccess is kept in mRecruitDetailEntity. The tab listener, the click handlers
 * and the share action each check it for null, so taps made before the response arrives do
 * nothing. The WeChat share helper is registered in initView and unregistered in onDestroy.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.dialog.ShareDialog;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;
import com.dalberio.haogongzuo.util.AppJumpUtil;
import com.dalberio.haogongzuo.util.HxChatHelper;
import com.dalberio.haogongzuo.util.SingleClickUtil;
import com.dalberio.haogongzuo.wxapi.WxShareUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 职位详情
 */
public class RecruitDetailActivity extends DynamicActivity<RecruitDetailPresenter> implements RecruitDetailContract.View {

    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.iv_recruit) ImageView ivRecruit;
    @BindView(R.id.tv_job_name) TextView tvJobName;
    @BindView(R.id.tfl_welfare) TagFlowLayout tflWelfare;
    @BindView(R.id.tv_salary) TextView tvSalary;
    @BindView(R.id.tv_job_address_directory) TextView tvJobAddressDirectory;
    @BindView(R.id.tv_job_address) TextView tvJobAddress;
    @BindView(R.id.tv_company_name) TextView tvCompanyName;
    @BindView(R.id.tv_company_type) TextView tvCompanyType;
    @BindView(R.id.tv_gender_require) TextView tvGenderRequire;
    @BindView(R.id.tv_recruit_number) TextView tvRecruitNumber;
    @BindView(R.id.rg_recruit_detail) RadioGroup rgRecruitDetail;
    @BindView(R.id.super_web_view) SuperWebView superWebView;
    @BindView(R.id.iv_customer_service) ImageView ivCustomerService;
    @BindView(R.id.btv_online_consultation) BgTextView btvOnlineConsultation;
    @BindView(R.id.btv_telephone_consultation) BgTextView btvTelephoneConsultation;
    @BindView(R.id.ll_consultation) LinearLayout llConsultation;

    /**
     * Id read from the launch extras; it is 0 when the extra is absent and is sent unchanged to
     * the presenter.
     */
    private int mPositionId;
    /**
     * Null until detailSuccess stores the fetched detail; every later reader checks it first.
     */
    private RecruitDetailEntity mRecruitDetailEntity;
    /**
     * Built on the first toolbar share click and reused on later clicks.
     */
    private ShareDialog mShareDialog;

    /**
     * Starts this screen for the given position id, stored under the same "positionId" key that
     * getBundle reads.
     */
    public static void open(Context context, int positionId) {
        Intent intent = new Intent(context, RecruitDetailActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, if an instance already exists in the task, the activities
        // above it are finished and that instance receives the intent through onNewIntent instead
        // of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        bundle.putInt("positionId", positionId);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected RecruitDetailPresenter createPresenter() {
        return new RecruitDetailPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recruit_detail;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // A missing key falls back to 0, which is then requested as is.
        mPositionId = bundle.getInt("positionId", 0);
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "职位详情", "");
        Drawable drawable = UiUtil.getDrawableRes(R.drawable.ic_share);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its intrinsic size here; without them the share icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvRight.setCompoundDrawables(drawable, null, null, null);
        // Paired with the unregister call in onDestroy.
        WxShareUtil.getWxShareUtil().register(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the register made in initView before the base class tears the screen down.
        WxShareUtil.getWxShareUtil().unregister();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        mPresenter.detail(mPositionId);
    }

    @Override
    protected void initListener() {
        // Each tab swaps the web view to the matching page URL from the fetched entity; a tab
        // checked before the detail arrives is ignored.
        rgRecruitDetail.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.rb_job_introduction: {
                    if (mRecruitDetailEntity != null) {
                        superWebView.loadHtmlByX5(mRecruitDetailEntity.getPositionIntroductionUrl());
                    }
                    break;
                }
                case R.id.rb_company_profile: {
                    if (mRecruitDetailEntity != null) {
                        superWebView.loadHtmlByX5(mRecruitDetailEntity.getCompanyIntroductionUrl());
                    }
                    break;
                }
                case R.id.rb_salary_welfare: {
                    if (mRecruitDetailEntity != null) {
                        superWebView.loadHtmlByX5(mRecruitDetailEntity.getWelfareIntroductionUrl());
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }

    @Override
    public void detailSuccess(RecruitDetailEntity entity) {
        // Stored first so the click, tab and share handlers can read it later.
        mRecruitDetailEntity = entity;
        //岗位图片
        GlideUtil.get().loadPic(mRecruitDetailEntity.getPositionImageUrl(), ivRecruit);
        //岗位名称
        tvJobName.setText(mRecruitDetailEntity.getPositionName());
        //福利标签设置
        tflWelfare.setAdapter(new TagAdapter<String>(entity.getWelfares()) {
            // Builds one tag view for each welfare string in the entity's list.
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Inflated against parent with attachToRoot false, so the item layout's params
                // apply while the flow layout adds the view itself.
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_welfare, parent, false);
                view.setText(t);
                return view;
            }
        });
        //薪资范围
        if (entity.isIsNegotiable()) {
            tvSalary.setText("面议");
        } else {
            String minimumSalary;
            // Salaries are shown in thousands: an exact multiple uses integer division, and
            // anything else uses float division to keep the fraction. For 4500 and 6000, 4500 %
            // 1000 is 500, so the minimum becomes 4.5; 6000 % 1000 is 0, so the maximum becomes 6,
            // giving "4.5k-6k".
            if (mRecruitDetailEntity.getMinimumSalary() % 1000 == 0) {
                minimumSalary = String.valueOf(mRecruitDetailEntity.getMinimumSalary() / 1000);
            } else {
                minimumSalary = String.valueOf((mRecruitDetailEntity.getMinimumSalary() * 1.0f / 1000));
            }
            String maxSalary;
            if (mRecruitDetailEntity.getMaximumSalary() % 1000 == 0) {
                maxSalary = String.valueOf(mRecruitDetailEntity.getMaximumSalary() / 1000);
            } else {
                maxSalary = String.valueOf((mRecruitDetailEntity.getMaximumSalary() * 1.0f / 1000));
            }
            tvSalary.setText(minimumSalary + "k-" + maxSalary + "k");
        }
        //公司地址
        tvJobAddress.setText(entity.getDetail());
        //公司类型（国企/民营企业）
        switch (entity.getCompanyType()) {
            // Only "Private" and "Nationalized" are mapped; any other value leaves tvCompanyType
            // as it was.
            case "Private": {
                tvCompanyType.setText("民营企业");
                break;
            }
            case "Nationalized": {
                tvCompanyType.setText("国有企业");
                break;
            }
            default:
                break;
        }
        tvCompanyName.setText(entity.getCompanyName());
        //性别要求
        switch (entity.getGenderClaim()) {
            // Maps the five known gender codes to display text; an unknown code leaves the field
            // unchanged.
            case "Unlimited": {
                tvGenderRequire.setText("男女不限");
                break;
            }
            case "MenOnly": {
                tvGenderRequire.setText("仅限男士");
                break;
            }
            case "LadyOnly": {
                tvGenderRequire.setText("仅限女士");
                break;
            }
            case "MenPriority": {
                tvGenderRequire.setText("男士优先");
                break;
            }
            case "LadyPriority": {
                tvGenderRequire.setText("女士优先");
                break;
            }
            default:
                break;
        }
        // A count of 5 is shown as "招5人".
        tvRecruitNumber.setText("招" + entity.getRecruitmentNumber() + "人");
        //如果未设置群组则隐藏客服图标
        ivCustomerService.setVisibility(TextUtils.isEmpty(entity.getGroupName()) ? View.GONE : View.VISIBLE);
        //如果未设置QQ咨询
        if (TextUtils.isEmpty(entity.getCustomerServiceQQ())) {
            //设置布局居中
            llConsultation.setGravity(Gravity.CENTER);
            //隐藏QQ咨询
            btvOnlineConsultation.setVisibility(View.GONE);
            //给电话咨询设置宽度,右边距
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btvTelephoneConsultation.getLayoutParams();
            // With only the phone button left, its weight is dropped and it gets a fixed width
            // instead of sharing the row.
            params.rightMargin = (int) UiUtil.getDimensionRes(R.dimen.qb_px_30);
            params.weight = 0;
            // The width is half of the screen width less two side margins and the gap dimension;
            // for example, a 1080 px screen with dimensions of 30 and 22 px gives (1080 - 60 - 22)
            // / 2 = 499 px.
            params.width = (int) ((DensityUtil.getScreenWidth() - UiUtil.getDimensionRes(R.dimen.qb_px_30) * 2 - UiUtil.getDimensionRes(R.dimen.qb_px_22)) / 2);
            // Reassigning the params makes the view apply the changed margin, weight and width.
            btvTelephoneConsultation.setLayoutParams(params);
        } else {
            //显示QQ咨询
            btvOnlineConsultation.setVisibility(View.VISIBLE);
        }
        /*
         * 监听webview加载，加载完成后重新测量
         */
        superWebView.setOnWebViewPageListener(new SuperWebView.OnWebViewPageListener() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {
                // UNSPECIFIED in both directions lets the web view report its full content size
                // instead of a size capped by its parent.
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                superWebView.measure(widthMeasureSpec, heightMeasureSpec);
            }
        });

        // The welfare page is loaded first; the radio group listener replaces it when a tab is
        // checked.
        superWebView.loadHtmlByX5(mRecruitDetailEntity.getWelfareIntroductionUrl());
    }

    /**
     * One handler serves the four click-bound views; each branch needs the fetched detail and does
     * nothing while it is null.
     */
    @OnClick({R.id.iv_customer_service, R.id.btv_online_consultation, R.id.btv_telephone_consultation, R.id.rl_gaode_nav})
    public void onViewClicked(View view) {
        // Returns without acting when SingleClickUtil.isSingleClick() is false.
        if (!SingleClickUtil.isSingleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_customer_service: {
                if (mRecruitDetailEntity == null) {
                    break;
                }
                // An empty group name shows a tip dialog and stops instead of opening the chat.
                if (TextUtils.isEmpty(mRecruitDetailEntity.getGroupName())) {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("GroupName is Null！").build().show();
                    return;
                }
                //进入环信群聊
                HxChatHelper.goToChat(mContext, mRecruitDetailEntity.getGroupName());
                break;
            }
            // Passes the QQ number as stored; detailSuccess hides this button when that value is
            // empty.
            case R.id.btv_online_consultation: {
                if (mRecruitDetailEntity == null) {
                    break;
                }
                //QQ咨询
                AppJumpUtil.openQQChat(mContext, mRecruitDetailEntity.getCustomerServiceQQ());
                break;
            }
            case R.id.btv_telephone_consultation: {
                if (mRecruitDetailEntity == null) {
                    break;
                }
                //电话咨询
                AppJumpUtil.openDial(mContext, mRecruitDetailEntity.getAdvisoryPhone());
                break;
            }
            // Prefers the Gaode map app, falls back to Baidu, and shows a toast when neither
            // package is installed; both apps receive the address text and the entity's latitude
            // and longitude.
            case R.id.rl_gaode_nav: {
                if (mRecruitDetailEntity == null) {
                    break;
                }
                //高德导航
                if (AppJumpUtil.checkApkExist(mContext, "com.autonavi.minimap")) {
                    AppJumpUtil.openGaoDeNav(mContext, mRecruitDetailEntity.getDetail(),
                            mRecruitDetailEntity.getLatitude(), mRecruitDetailEntity.getLongitude());
                    break;
                }
                //百度导航
                if (AppJumpUtil.checkApkExist(mContext, "com.baidu.BaiduMap")) {
                    AppJumpUtil.openBaiDuLabel(mContext, mRecruitDetailEntity.getDetail(),
                            mRecruitDetailEntity.getLatitude(), mRecruitDetailEntity.getLongitude());
                    break;
                }
                ToastUtil.showToast("请先安装高德/百度地图");
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onToolBarRightClick() {
        // Sharing needs the position id and name, so the toolbar button does nothing until the
        // detail is loaded.
        if (mRecruitDetailEntity == null) {
            return;
        }
        //分享弹框
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();

        // The listener is set after each show and reads mRecruitDetailEntity when a share option
        // is tapped.
        mShareDialog.setOnWxShareListener(new ShareDialog.OnWxShareListener() {
            @Override
            public void onWxFriendShare() {
                // When WeChat is not available, a tip dialog is shown instead of sharing.
                if (WxShareUtil.getWxShareUtil().isWxEabled()) {
                    // The first argument, false here and true in onWxRoomShare, is the only
                    // difference between the two share paths.
                    WxShareUtil.getWxShareUtil().shareUrl(false,
                            "http://share.example/app/h5/share?id=" + mRecruitDetailEntity.getId(),
                            mRecruitDetailEntity.getPositionName(), "找工作就找好工作");
                } else {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("请先安装微信~").build().show();
                }
            }

            @Override
            public void onWxRoomShare() {
                if (WxShareUtil.getWxShareUtil().isWxEabled()) {
                    WxShareUtil.getWxShareUtil().shareUrl(true,
                            "http://share.example/app/h5/share?id=" + mRecruitDetailEntity.getId(),
                            mRecruitDetailEntity.getPositionName(), "找工作就找好工作");
                } else {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("请先安装微信~").build().show();
                }
            }
        });
    }
}
