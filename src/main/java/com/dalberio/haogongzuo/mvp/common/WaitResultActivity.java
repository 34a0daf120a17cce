/*
 * Shows a waiting-for-review screen after a submission. The title, icon, top margin, text and
 * button label are chosen by the integer type code passed to open. There are three ways out: back,
 * the toolbar arrow and the bottom button. Each one switches on the same code. For verified,
 * become VIP and company info they post an EventBus event before leaving. The exception is the
 * button for become VIP, which instead closes every activity except MainActivity.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.mvp.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class WaitResultActivity extends StaticActivity{

    /**
     * Extra key that open writes and getBundle reads back.
     */
    private static final String TYPE_WAIT_RESULT="TYPE_WAIT_RESULT";

    /**
     * typeWaitResult must be one of the CommonConstant.TYPE_WAIT_RESULT_* codes, because only those
     * cases set the drawable used after the switch in initView.
     */
    public static void open(Context context, int typeWaitResult) {
        Intent intent = new Intent(context, WaitResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_WAIT_RESULT,typeWaitResult);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_wait_result)
    TextView tvWaitResult;
    @BindView(R.id.btv_wait_result)
    BgTextView btvWaitResult;
    private int mTypeWaitResult;

    @Override
    protected void getBundle(Bundle extras) {
        // getInt returns 0 if the extra is absent.
        mTypeWaitResult = extras.getInt(TYPE_WAIT_RESULT);
    }

    @Override
    protected void initView() {
        // Each case below sets this drawable; it becomes the icon drawn above the text.
        Drawable drawable=null;
        // The cast assumes tv_wait_result sits in a LinearLayout in activity_wait_result. Each
        // case then edits the top margin on this params object.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) tvWaitResult.getLayoutParams();

        switch (mTypeWaitResult){
            // Verified and company info use the ic_apply_verify icon with the qb_px_142 margin.
            // The other three use ic_submit_apply with qb_px_152.
            case CommonConstant.TYPE_WAIT_RESULT_VERIFIED://实名认证
                // initToolBar gets the back-arrow icon and the title shown for this case.
                initToolBar(R.drawable.ic_short_arraw, "实名认证");
                drawable = UiUtil.getDrawableRes(R.drawable.ic_apply_verify);
                layoutParams.topMargin=(int)UiUtil.getDimensionRes(R.dimen.qb_px_142);
                tvWaitResult.setText(UiUtil.getStringRes(R.string.mine_resume_apply_review_intro));
                btvWaitResult.setText("返回认证界面");
                break;
            case CommonConstant.TYPE_WAIT_RESULT_BECOME_VIP://成为VIP
                initToolBar(R.drawable.ic_short_arraw, "成为VIP");
                drawable = UiUtil.getDrawableRes(R.drawable.ic_submit_apply);
                layoutParams.topMargin=(int)UiUtil.getDimensionRes(R.dimen.qb_px_152);
                tvWaitResult.setText(UiUtil.getStringRes(R.string.mine_become_vip_apply_review_intro));
                btvWaitResult.setText("返回个人中心");
                break;
            case CommonConstant.TYPE_WAIT_RESULT_APPLY_BORROW://借款申请
                initToolBar(R.drawable.ic_short_arraw, "申请成功");
                drawable = UiUtil.getDrawableRes(R.drawable.ic_submit_apply);
                layoutParams.topMargin=(int)UiUtil.getDimensionRes(R.dimen.qb_px_152);
                tvWaitResult.setText(UiUtil.getStringRes(R.string.mine_borrow_apply_review_intro));
                btvWaitResult.setText("返回");
                break;
            case CommonConstant.TYPE_WAIT_RESULT_ENTRY_MANAGE://入场管理
                initToolBar(R.drawable.ic_short_arraw, "提交成功");
                drawable = UiUtil.getDrawableRes(R.drawable.ic_submit_apply);
                layoutParams.topMargin=(int)UiUtil.getDimensionRes(R.dimen.qb_px_152);
                tvWaitResult.setText(UiUtil.getStringRes(R.string.mine_entry_manage_apply_review_intro));
                btvWaitResult.setText("返回");
                break;
            case CommonConstant.TYPE_WAIT_RESULT_COMPANY_INFO://企业中心
                initToolBar(R.drawable.ic_short_arraw, "企业资料");
                drawable = UiUtil.getDrawableRes(R.drawable.ic_apply_verify);
                layoutParams.topMargin=(int)UiUtil.getDimensionRes(R.dimen.qb_px_142);
                tvWaitResult.setText(UiUtil.getStringRes(R.string.mine_company_apply_review_intro));
                btvWaitResult.setText("返回");
                break;
        }
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size. The drawable goes in the top slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvWaitResult.setCompoundDrawables(null, drawable, null, null);
        // Setting the params back applies the changed top margin; editing the object alone doesn't
        // request a new layout.
        tvWaitResult.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_result;
    }

    @Override
    public void onBackPressedSupport() {
        // Uses the same codes as onToolBarLeftClick and onViewClicked: verified, become VIP and
        // company info post an event before leaving, while apply borrow and entry manage just
        // leave. Keep the three switches in step.
        switch (mTypeWaitResult){
            case CommonConstant.TYPE_WAIT_RESULT_VERIFIED:
                // The event carries only its EventBusConstant code and is posted on the default
                // bus.
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_UPDATE_VERIFIED_STATUS));
                break;
            case CommonConstant.TYPE_WAIT_RESULT_BECOME_VIP:
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_UPDATE_VIP_STATUS));
                break;
            case CommonConstant.TYPE_WAIT_RESULT_APPLY_BORROW://借款申请
                // Borrow and entry manage post nothing and leave through super.
                break;
            case CommonConstant.TYPE_WAIT_RESULT_ENTRY_MANAGE://入场管理
                break;
            case CommonConstant.TYPE_WAIT_RESULT_COMPANY_INFO://企业信息
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_MODIFY_COMPANY_STATUS));
                break;
        }
        // The event is posted before the default back handling closes the screen.
        super.onBackPressedSupport();
    }

    @Override
    protected void onToolBarLeftClick() {
        switch (mTypeWaitResult){
            case CommonConstant.TYPE_WAIT_RESULT_VERIFIED:
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_UPDATE_VERIFIED_STATUS));
                break;
            case CommonConstant.TYPE_WAIT_RESULT_BECOME_VIP:
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_UPDATE_VIP_STATUS));
                break;
            case CommonConstant.TYPE_WAIT_RESULT_APPLY_BORROW://借款申请
                break;
            case CommonConstant.TYPE_WAIT_RESULT_ENTRY_MANAGE://入场管理
                break;
            case CommonConstant.TYPE_WAIT_RESULT_COMPANY_INFO://企业信息
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_MODIFY_COMPANY_STATUS));
                break;
        }
        finish();
    }

    @OnClick(R.id.btv_wait_result)
    public void onViewClicked() {
        // Each case calls finish itself, so a code outside these five leaves the screen open.
        switch (mTypeWaitResult){
            case CommonConstant.TYPE_WAIT_RESULT_VERIFIED:
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_UPDATE_VERIFIED_STATUS));
                // Verified posts its status event and closes only this screen.
                finish();
                break;
            case CommonConstant.TYPE_WAIT_RESULT_BECOME_VIP:
                // For become VIP no event is posted. Every activity except MainActivity is closed
                // instead.
                ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
                break;
            case CommonConstant.TYPE_WAIT_RESULT_APPLY_BORROW:
                finish();
                break;
            case CommonConstant.TYPE_WAIT_RESULT_ENTRY_MANAGE:
                finish();
                break;
            case CommonConstant.TYPE_WAIT_RESULT_COMPANY_INFO:
                // Company info posts EVENT_MODIFY_COMPANY_STATUS before finishing, the same event
                // that back and the toolbar arrow send.
                EventBus.getDefault().post(new EventEntity<>(EventBusConstant.EVENT_MODIFY_COMPANY_STATUS));
                finish();
                break;
        }
    }
}
