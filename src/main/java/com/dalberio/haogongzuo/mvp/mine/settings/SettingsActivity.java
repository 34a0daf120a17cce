/*
 * Settings screen for push notifications, the sign-in reminder, feedback and logout. initView
 * restores state from Hawk and the login caches. Clicks either change push locally or go through
 * SettingsPresenter, whose success callbacks update the caches and the UI. An empty
 * UserRegisterCache type is treated as a company account everywhere in this class; it chooses the
 * cache, the reminder type and the logout call. Logout clears the stored login state, posts a
 * logout event, and returns to MainActivity. A login-invalid event hides the logout button.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.SystemUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends MediatorActivity<SettingsPresenter> implements SettingsContract.View {
    public static void open(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.cb_msg_push)
    CheckBox cbMsgPush;
    @BindView(R.id.cb_check_reminder)
    CheckBox cbCheckReminder;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.btv_logout)
    BgTextView btvLogout;

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "系统设置");
        // Push defaults to on when no value has been saved. The reminder row shows only while push
        // is on.
        cbMsgPush.setChecked(Hawk.get("isOpenMsgPush", true));
        cbCheckReminder.setVisibility(Hawk.get("isOpenMsgPush",true)?View.VISIBLE:View.GONE);
        // An empty user type means a company login, so the reminder state comes from
        // CompanyLoginCache.
        if(TextUtils.isEmpty(UserRegisterCache.getType())){
            cbCheckReminder.setChecked(CompanyLoginCache.isRemindSign());
        }else{
            cbCheckReminder.setChecked(UserRegisterCache.isRemindSign());
        }
        tvVersionCode.setText(SystemUtil.getVersionName());
        // INVISIBLE rather than GONE keeps the button's space in the layout. A login-invalid event
        // uses the same state.
        btvLogout.setVisibility(Hawk.get("is_Login",false)?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * All four clickable views share this handler, and the view id chooses the branch.
     */
    @OnClick({R.id.cb_msg_push, R.id.cb_check_reminder, R.id.tv_feedback, R.id.btv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btv_logout:
                // Chooses company or user logout with the same empty-type rule used in initView.
                if(TextUtils.isEmpty(UserRegisterCache.getType())){
                    mPresenter.companyLogout();
                }else{
                    mPresenter.userLogout();
                }
                break;
            case R.id.cb_msg_push:
                cbMsgPush.setChecked(cbMsgPush.isChecked());
                // Expands or collapses the reminder row to match the new push state.
                showCheckReminder(cbMsgPush.isChecked());
                if(cbMsgPush.isChecked()) {
                    PushManager.getInstance().turnOnPush(mContext);
                }else {
                    PushManager.getInstance().turnOffPush(mContext);
                }
                // Saves the push choice so initView restores it the next time the screen opens.
                Hawk.put("isOpenMsgPush",cbMsgPush.isChecked());
                break;
            case R.id.cb_check_reminder:
                // Sends the account type as "Company" or "Ordinary". The checkbox is then set from
                // the server's reply in remindSignSuccess.
                if(TextUtils.isEmpty(UserRegisterCache.getType())){
                    mPresenter.remindSign("Company");
                }else{
                    mPresenter.remindSign("Ordinary");
                }
                break;
            case R.id.tv_feedback:
                FeedBackActivity.open(mContext);
                break;
        }
    }

    /**
     * Makes the row VISIBLE if it was GONE, then animates its height over 250 ms between 0 and the
     * qb_px_116 dimension: upward when checked, downward otherwise. A collapsed row stays VISIBLE
     * with height 0. The cast requires the row's parent to be a LinearLayout. The divider is set
     * on every frame, so it shows from the first expand frame and hides from the first collapse
     * frame.
     */
    private void showCheckReminder(boolean isChecked) {
        if (cbCheckReminder.getVisibility() == View.GONE) {
            cbCheckReminder.setVisibility(View.VISIBLE);
        }

        if (isChecked) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) UiUtil.getDimensionRes(R.dimen.qb_px_116));
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(animation -> {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cbCheckReminder.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                cbCheckReminder.setLayoutParams(layoutParams);
                viewDivider.setVisibility(View.VISIBLE);
            });
            valueAnimator.start();
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt((int) UiUtil.getDimensionRes(R.dimen.qb_px_116), 0);
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(animation -> {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cbCheckReminder.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                cbCheckReminder.setLayoutParams(layoutParams);
                viewDivider.setVisibility(View.GONE);
            });
            valueAnimator.start();
        }
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }

    /**
     * Returning true turns on event delivery in the base class; onEventReceive below relies on it.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Clears the login flag, the token both in memory and in Hawk, and the user cache before the
     * dialog appears. The local logout state therefore does not depend on the dialog being
     * dismissed.
     */
    @Override
    public void userLogoutSuccess() {
        Hawk.put("is_Login",false);
        Http.sToken = "";
        Hawk.put("token", "");
        UserRegisterCache.clear();
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("已退出登录")
                .setOnTipDialogDismissListener(() -> {
                    // User logout and company logout post different events, so receivers can tell
                    // them apart. Finishing every activity except MainActivity returns there.
                    EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_USER_LOGOUT_SUCCESS));
                    ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
                })
                .build()
                .show();
    }

    /**
     * Saves the server's answer to the cache that matches the account type, then sets the checkbox
     * from it. The checkbox then shows what the server returned.
     */
    @Override
    public void remindSignSuccess(boolean result) {
        if(TextUtils.isEmpty(UserRegisterCache.getType())){
            CompanyLoginCache.setRemindSign(result);
        }else{
            UserRegisterCache.setRemindSign(result);
        }
        cbCheckReminder.setChecked(result);
    }

    /**
     * Does the same as userLogoutSuccess, but clears CompanyLoginCache and posts the company
     * logout event.
     */
    @Override
    public void companyLogoutSuccess() {
        Hawk.put("is_Login",false);
        Http.sToken = "";
        Hawk.put("token", "");
        CompanyLoginCache.clear();
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("已退出登录")
                .setOnTipDialogDismissListener(() -> {
                    EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_COMPANY_LOGOUT_SUCCESS));
                    ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
                })
                .build()
                .show();
    }

    @Override
    public void onEventReceive(EventEntity eventEntity) {
        super.onEventReceive(eventEntity);

        // Only the login-invalid event is handled here. Every event still reaches super first.
        switch (eventEntity.getCode()){
            case BaseConstant.EVENT_LOGIN_INVALID:
                btvLogout.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
