/*
 * Shows a calendar grid of the current month, marks the days found in a sign-in log and lets the
 * user sign in through a listener. show builds mData with one SignEntity per date of mCalendar's
 * month and feeds it to a seven-column grid. sign() is a separate public step that marks today,
 * adds the reward to the active account's cached total and refreshes the button. sign must come
 * after show, because show creates mSignAdapter and fills mData. Both sign and notifySignButton
 * pick the account the same way: an empty UserRegisterCache type selects CompanyLoginCache, and
 * anything else selects UserRegisterCache.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.dialog.SignAdapter;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.entity.sign_in.SignEntity;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;
import com.dalberio.haogongzuo.util.CalenderUtil;
import com.dalberio.haogongzuo.util.TimeStampUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 展示积分签到
 */

public class SignInDialog extends BaseDialog {
    @BindView(R.id.rv_sign)
    RecyclerView rvSign;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.btv_sign)
    BgTextView btvSign;
    @BindView(R.id.tv_integral_count)
    TextView tvIntegralCount;

    /**
     * Supplies the reward amount and the signed-day strings, which are compared in "yyyy-MM-dd"
     * form.
     */
    private SignLogEntity mSignLog;
    private List<SignEntity> mData = new ArrayList<>();
    /**
     * Set once in the constructor, so the displayed month and the index that sign() marks both
     * come from this one moment.
     */
    private Calendar mCalendar;
    private SignAdapter mSignAdapter;

    public SignInDialog(@NonNull Context context, SignLogEntity signLog) {
        super(context, R.style.DialogBgD);
        setCanceledOnTouchOutside(false);
        mCalendar = Calendar.getInstance();
        mSignLog = signLog;
        // Sets the button's state before the first show, so a day already signed shows as disabled
        // straight away.
        notifySignButton();
    }

    @Override
    public void show() {
        super.show();
        tvIntegralCount.setText("签到得" + mSignLog.getSignIntegral() + "积分");
        int curYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March is 2 and is shown as 3月.
        int curMonth = mCalendar.get(Calendar.MONTH) + 1;
        tvYearMonth.setText(curYear + "年" + curMonth + "月");
        // Clears the list so that showing the dialog again does not append a second month of days.
        mData.clear();
        List<Date> dateList = CalenderUtil.getCurMonthDate(mCalendar);
        for (int i = 0; i < dateList.size(); i++) {
            SignEntity se = new SignEntity(dateList.get(i), false);
            mData.add(se);
            // A date counts as signed if any log entry equals its formatted string. Duplicate
            // entries only set the flag again.
            for (int j = 0; j < mSignLog.getSignLog().size(); j++) {
                if (TimeStampUtil.getDateStr(dateList.get(i), "yyyy-MM-dd")
                        .equals(mSignLog.getSignLog().get(j))) {
                    se.setSign(true);
                }
            }
        }
        // The adapter is created on the first show only. Later shows hand over the rebuilt list
        // with setNewData instead of replacing the adapter.
        if (mSignAdapter == null) {
            mSignAdapter = new SignAdapter(mData, mCalendar);
            // Seven columns give one row per week.
            rvSign.setLayoutManager(new GridLayoutManager(mContext, 7));
            rvSign.setAdapter(mSignAdapter);
        } else {
            mSignAdapter.setNewData(mData);
        }
    }

    @OnClick({R.id.btv_sign, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btv_sign:
                // The button only notifies the listener. Nothing is marked until sign() is called.
                if (mOnSignListener != null) {
                    mOnSignListener.onSign();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sign_in;
    }

    public interface OnSignListener {
        void onSign();
    }

    public OnSignListener mOnSignListener;

    public void setOnSignListener(OnSignListener onSignListener) {
        mOnSignListener = onSignListener;
    }

    public void sign() {
        // The index is valid only because mData was built by show from this same calendar's month,
        // in date order.
        int index = CalenderUtil.getCurDateIndexInMonth(mCalendar);
        mData.get(index).setSign(true);
        mSignAdapter.notifyItemChanged(index);
        if (TextUtils.isEmpty(UserRegisterCache.getType())) {
            CompanyLoginCache.setSign(true);
            // The reward is added to the stored total: a total of 40 with a reward of 5 becomes
            // 45.
            CompanyLoginCache.setIntegralTotal(CompanyLoginCache.getIntegralTotal() +
                    mSignLog.getSignIntegral());
        } else {
            UserRegisterCache.setSign(true);
            UserRegisterCache.setIntegralTotal(UserRegisterCache.getIntegralTotal() +
                    mSignLog.getSignIntegral());
        }
        // Refreshes the button now that the cache says signed, so it turns into the disabled 已签到
        // state.
        notifySignButton();
    }

    /**
     * Both branches are the same apart from which cache they read. Signed gives a disabled, grey
     * button. Unsigned gives an enabled button with blue normal and pressed colours.
     */
    private void notifySignButton() {
        if (TextUtils.isEmpty(UserRegisterCache.getType())) {
            if (CompanyLoginCache.isSign()) {
                btvSign.setEnabled(false);
                btvSign.setText("已签到");
                btvSign.setTextColor(UiUtil.getColorRes(R.color.c_949aa6));
                btvSign.setNormalSolid(UiUtil.getColorRes(R.color.c_ebecf1));
            } else {
                btvSign.setEnabled(true);
                btvSign.setText("签到");
                btvSign.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvSign.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
                btvSign.setPressedSolid(UiUtil.getColorRes(R.color.c_550269b4));
            }
        } else {
            if (UserRegisterCache.isSign()) {
                btvSign.setEnabled(false);
                btvSign.setText("已签到");
                btvSign.setTextColor(UiUtil.getColorRes(R.color.c_949aa6));
                btvSign.setNormalSolid(UiUtil.getColorRes(R.color.c_ebecf1));
            } else {
                btvSign.setEnabled(true);
                btvSign.setText("签到");
                btvSign.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvSign.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
                btvSign.setPressedSolid(UiUtil.getColorRes(R.color.c_550269b4));
            }
        }
    }
}
