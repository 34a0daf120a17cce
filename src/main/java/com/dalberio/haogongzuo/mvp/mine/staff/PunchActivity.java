/*
 * Shows a staff attendance screen: today's date, a running clock, the current place, the on-work
 * and off-work punch states, and a month grid that marks the punched days. On start it asks for
 * one location fix and loads the punch log. The log's status ("Not", "On" or "Off") sets the
 * button text and both status lines, and it decides which punch an upload posts. A punch runs as a
 * chain: the click checks state, asks for permissions and opens the camera; onActivityResult
 * compresses and uploads the photo; uploadSuccess posts the location and image URL; the success
 * dialog's dismissal reloads the log. mAMapLocation and mPunchLogEntity are the state this chain
 * shares.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.dialog.SignAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.punch.PunchLogEntity;
import com.dalberio.haogongzuo.entity.sign_in.SignEntity;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.util.CalenderUtil;
import com.dalberio.haogongzuo.util.CameraUtil;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.TimeStampUtil;
import com.dalberio.haogongzuo.util.gao_de.GaoDeLocationHelper;
import com.dalberio.haogongzuo.util.gao_de.ILocationCallBack;
import com.dalberio.haogongzuo.widget.TimeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PunchActivity extends MediatorActivity<PunchPresenter> implements PunchContract.View {

    @BindView(R.id.view_fake)
    View viewFake;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R.id.rv_sign)
    RecyclerView rvSign;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cur_time)
    TextView tvCurTime;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_on_work)
    TextView tvOnWork;
    @BindView(R.id.tv_off_work)
    TextView tvOffWork;
    @BindView(R.id.tv_punch_time)
    TimeView tvPunchTime;
    @BindView(R.id.tv_punch)
    TextView tvPunch;

    /**
     * One SignEntity per date of the current month. It is rebuilt in place on each log load, so
     * the adapter keeps pointing at this same list instance.
     */
    private List<SignEntity> mData = new ArrayList<>();
    private SignAdapter mSignAdapter;

    /**
     * Requested together before the camera opens. RxPermissions emits a single Boolean that is
     * true only when all three are granted.
     */
    private String[] mPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    //上下班打卡的定位
    private AMapLocation mAMapLocation;

    //富文本
    private RelativeSizeSpan mRelativeSizeSpan;
    /**
     * Created once in initView and reused on every redraw of the two status lines. The prefix
     * colour covers the four-character label, and the punched or not-punched colour covers the
     * rest of the text.
     */
    private ForegroundColorSpan mFsPrefix;
    private ForegroundColorSpan mFsPunched;//已打卡
    private ForegroundColorSpan mFsNoPunched;//未打卡

    /**
     * Stays null until the first punchLogSuccess. Its status picks the button text, blocks a
     * repeat punch once it is "Off", and makes uploadSuccess choose between onWork and offWork.
     */
    private PunchLogEntity mPunchLogEntity;//当前的打卡状态

    /**
     * Starts the screen with a plain intent carrying no extras, so all the state comes from the
     * location request and the punch log.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, PunchActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_punch;
    }

    @Override
    protected PunchPresenter createPresenter() {
        return new PunchPresenter();
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent with dark icons, then gives the placeholder view the
        // bar's height so the toolbar sits below the bar. The cast requires viewFake's parent to
        // be a LinearLayout.
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setDarkMode(this);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewFake.getLayoutParams();
        params.height = statusBarHeight;
        viewFake.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw_white, "打卡");
        flToolBar.setBackgroundResource(R.drawable.shape_mine_gradient);
        tvToolBarTitle.setTextColor(UiUtil.getColorRes(R.color.c_white));
        //顶部日期时间
        tvCurTime.setText(TimeStampUtil.getDateStr(new Date(), "yyyy年MM月dd号 EEEE"));
        // The clock keeps ticking in TimeView. The date line above is written only here, so it
        // does not roll over while the screen stays open.
        tvPunchTime.setPattern("HH : mm : ss")
                .start();

        mRelativeSizeSpan = new RelativeSizeSpan(1.15f);
        mFsPrefix = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_101d37));
        mFsPunched = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_20c472));
        mFsNoPunched = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_fe4c4a));
        // Default state until the log arrives: neither punch is done and the button offers the
        // on-work punch.
        onWorkPunch("上班打卡 尚未打卡", false);
        offWorkPunch("下班打卡 尚未打卡", false);
        tvPunch.setText("上班打卡");
        //定位
        location();
    }

    /**
     * Requests one fix. On success the location is stored even when it has no place name. On
     * failure only the text changes: mAMapLocation keeps its earlier value, which is null on the
     * first attempt, and the punch click then stops at its location check.
     */
    private void location() {
        tvPosition.setText("获取定位...");
        GaoDeLocationHelper.singleLocation(this, new ILocationCallBack<AMapLocation>() {
            @Override
            public void onLocationSuccess(AMapLocation location) {
                mAMapLocation = location;
                tvPosition.setText(TextUtils.isEmpty(location.getPoiName()) ? "获取地址失败，点击重新定位"
                        : location.getPoiName());
                // tvPosition is clickable only while the place name is empty, so tapping it
                // retries location() through onViewClicked; once a name is known, taps are
                // ignored.
                tvPosition.setEnabled(TextUtils.isEmpty(location.getPoiName()));
            }

            @Override
            public void onLocationFailure(int code, String msg) {
                tvPosition.setText("定位失败");
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 上班打卡提示
     *
     * @param prompt
     * @param isPunched 是否已经打卡
     */
    private void onWorkPunch(String prompt, boolean isPunched) {
        // Indices 0 to 4 cover a four-character label such as 上班打卡. Green or red runs from index
        // 4, the space, to the end, so the prompt must have at least four characters.
        SpannableString ss = new SpannableString(prompt);
        ss.setSpan(mRelativeSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(mFsPrefix, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isPunched) {//已经打卡
            ss.setSpan(mFsPunched, 4, prompt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(mFsNoPunched, 4, prompt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvOnWork.setText(ss);
    }

    /**
     * 下班打卡提示
     *
     * @param prompt
     * @param isPunched 是否已经打卡
     */
    private void offWorkPunch(String prompt, boolean isPunched) {
        // Mirrors onWorkPunch, but writes to tvOffWork.
        SpannableString ss = new SpannableString(prompt);
        ss.setSpan(mRelativeSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(mFsPrefix, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isPunched) {//已经打卡
            ss.setSpan(mFsPunched, 4, prompt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(mFsNoPunched, 4, prompt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvOffWork.setText(ss);
    }

    @Override
    protected void initData() {
        // The first log load; the presenter shows a loading dialog while it runs.
        mPresenter.punchLog();
    }

    /**
     * 获取打卡的状态
     *
     * @param punchLogEntity
     */
    @Override
    public void punchLogSuccess(PunchLogEntity punchLogEntity) {
        // Stored before the views change, so a click that arrives after this sees the new status.
        mPunchLogEntity = punchLogEntity;
        //公司名称
        tvCompanyName.setText(TextUtils.isEmpty(punchLogEntity.getPartnerName()) ? "好工作" :
                punchLogEntity.getPartnerName());
        //打卡状态
        /**
         * On :已打上班卡
         * Off :已打下班卡
         * Not :未打上班卡
         */
        switch (punchLogEntity.getPunchStatus()) {
            // Only the on-work punch is done: its line shows the start time as hour and minute,
            // and the button now offers the off-work punch.
            case "On"://已打上班卡
                tvPunch.setText("下班打卡");
                //打了上班卡
                onWorkPunch("上班打卡 已打卡" +
                        TimeStampUtil.getHourMinute(punchLogEntity.getStartTime()), true);
                //可打下班卡
                offWorkPunch("下班打卡 尚未打卡", false);
                break;
            // Both punches are done, each shown with its own time; onViewClicked refuses further
            // punches in this state.
            case "Off"://已打下班卡
                tvPunch.setText("已打卡");
                //已打上班卡
                onWorkPunch("上班打卡 已打卡" +
                        TimeStampUtil.getHourMinute(punchLogEntity.getStartTime()), true);
                //已打下班卡
                offWorkPunch("下班打卡 已打卡" +
                        TimeStampUtil.getHourMinute(punchLogEntity.getEndTime()), true);
                break;
            case "Not"://可打上班卡
                tvPunch.setText("上班打卡");
                onWorkPunch("上班打卡 尚未打卡", false);
                offWorkPunch("下班打卡 尚未打卡", false);
                break;
        }
        //当前日历
        Calendar calendar = Calendar.getInstance();
        // Cleared and refilled rather than replaced, because the adapter holds this same list.
        mData.clear();
        List<Date> curMonthDate = CalenderUtil.getCurMonthDate(calendar);
        for (int i = 0; i < curMonthDate.size(); i++) {
            SignEntity signEntity = new SignEntity(curMonthDate.get(i), false);
            mData.add(signEntity);
            // Each month date is formatted as yyyy-MM-dd and compared exactly with every entry in
            // the punch list. A match marks the day signed, and an entry in any other format never
            // matches. An empty list leaves every day unsigned, and the list must not be null.
            for (int j = 0; j < punchLogEntity.getPunchList().size(); j++) {
                // List<String> punchList 打卡日
                String punchDay = punchLogEntity.getPunchList().get(j);
                String day = TimeStampUtil.getDateStr(curMonthDate.get(i), "yyyy-MM-dd");
                if (day.equals(punchDay)) {
                    signEntity.setSign(true);
                }
            }
        }
        // The adapter is created once, with the calendar from this first load and seven columns so
        // each row is a week. Later loads only hand over the refilled list, so that first calendar
        // stays in the adapter.
        if (mSignAdapter == null) {
            mSignAdapter = new SignAdapter(mData, calendar);
            rvSign.setLayoutManager(new GridLayoutManager(mContext, 7));
            rvSign.setAdapter(mSignAdapter);
        } else {
            mSignAdapter.setNewData(mData);
        }
    }

    @Override
    public void onWorkSuccess(Object object) {
        // Both punch kinds end in the same dialog and reload.
        punchSuccess();
    }

    @Override
    public void offWorkSuccess(Object object) {
        punchSuccess();
    }

    private void punchSuccess() {
        // Reloading the log when the dialog closes moves the status from Not to On, or from On to
        // Off. This updates the button, the lines and the grid without reopening the screen.
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("打卡成功")
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        mPresenter.punchLog();
                    }
                })
                .build()
                .show();
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint warning about the ignored
     * result is suppressed.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.tv_position, R.id.ll_punch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                location();
                break;
            case R.id.ll_punch://打卡
                // uploadSuccess builds the punch parameters from this location, so a punch cannot
                // start without one.
                if (mAMapLocation == null) {
                    ToastUtil.showToast("定位信息获取失败");
                    return;
                }
                // Until the punch log has loaded the punch to take is unknown: it is asked for
                // again.
                if (mPunchLogEntity == null) {
                    mPresenter.punchLog();
                    return;
                }
                // "Off" means both punches are done, so a notice is shown and the click stops
                // before permissions or the camera.
                if (mPunchLogEntity.getPunchStatus().equals("Off")) {//已经打过卡了
                    new TipDialog.Builder(mContext)
                            .setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("亲，今天已经打过卡了~")
                            .build()
                            .show();
                    return;
                }
                // The chain continues only when accept gets true; denying any one permission shows
                // the toast and ends the punch.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(mPermissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The result returns through onActivityResult, which handles
                                    // only the code the camera is opened with.
                                    CameraUtil.get().toOpenCamera(((FragmentActivity)
                                            mContext));
                                } else {
                                    ToastUtil.showToast("获取权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera result returns before any compression or upload, so the
        // punch is simply not made.
        if (resultCode != RESULT_OK) return;
        //拍照返回
        if (requestCode == CommonConstant.TYPE_OPEN_CAMERA_TAKE_PHOTO) {
            // The photo path is read back from CameraUtil, which set it when it opened the camera.
            // The compressed file is uploaded, and the result arrives in uploadSuccess.
            String tagPhotoPath = CameraUtil.get().getTagPhotoPath();
            LubanUtil.get().compress(tagPhotoPath, new LubanUtil.OnLuBanCompressListener() {
                @Override
                public void onCompressSuccess(File file) {
                    //压缩成功，上传图片
                    mPresenter.upload(CommonConstant.TYPE_UPLOAD_TAG_PHOTO, "image", file);
                }
            });
        }
    }

    @Override
    public void uploadSuccess(FileEntity fileEntity) {
        // Assumes the click's checks already passed, so mAMapLocation and mPunchLogEntity are both
        // set. areaName joins province, city and district with no separator.
        Map<String, Object> param = new HashMap<>();
        param.put("areaName", mAMapLocation.getProvince() + mAMapLocation.getCity() +
                mAMapLocation.getDistrict());    //区域名称
        param.put("detail", mAMapLocation.getPoiName());//详细地址
        param.put("latitude", mAMapLocation.getLatitude());       //纬度
        param.put("longitude", mAMapLocation.getLongitude());     //经度
        param.put("punchImageUrl", fileEntity.getFileUrl());//打卡照片地址

        /**
         * On :已打上班卡
         * Off :已打下班卡
         * Not :未打上班卡
         */
        switch (mPunchLogEntity.getPunchStatus()) {
            case "Not"://可打上班卡
                mPresenter.onWork(param);
                break;
            case "On"://可打下班卡
                mPresenter.offWork(param);
                break;
        }
    }
}
