/*
 * Collects a new entry record: a name, an optional ID number, a phone number, a partner company
 * picked from a list the presenter fetches, and a date from a picker. Submitting checks the
 * required values, rebuilds mMap from the current inputs and passes it to the presenter's
 * addEntry. On success a tip dialog appears, and dismissing it opens the waiting-result screen for
 * entry management and finishes this screen. Both pickers are built on first use and reused after
 * that.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.dalberio.haogongzuo.util.TimeStampUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增入职
 */

public class NewEntryActivity extends MediatorActivity<NewEntryPresenter> implements NewEntryContract.View {

    @BindView(R.id.et_actual_name)
    EditText etActualName;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.fl_select_company)
    FrameLayout flSelectCompany;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;

    private TimePickerView mTimePickerView;
    /**
     * Holds the partners from the latest fetch, for use by both the picker and its selection
     * callback.
     */
    private List<PartnerEntity> mPartners;
    private OptionsPickerView<PartnerEntity> mPartnerPickerView;

    /**
     * mCompanyName and mPartnerId are set together from one picker choice. An empty mCompanyName
     * is how validation tells that no company has been chosen.
     */
    private String mCompanyName;
    private int mPartnerId;

    /**
     * Stays null until a date is confirmed in the picker, and validation refuses to submit while
     * it is null.
     */
    private Date mDate;
    private Map<String, Object> mMap = new HashMap<>();

    public static void open(Context c){
        Intent intent = new Intent(c, NewEntryActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected NewEntryPresenter createPresenter() {
        return new NewEntryPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "新增入职");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_entry;
    }

    @OnClick({R.id.fl_entry_time, R.id.btv_sumbit, R.id.fl_select_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_company:
                // Choosing a company starts a fetch, and the picker appears only when
                // enterpriseSuccess delivers the list, so each tap fetches again.
                mPresenter.enterprise();
                break;
            case R.id.btv_sumbit:
                if (!isSubmitEnabled()) {
                    return;
                }
                // The map is reused across submits, so it is cleared first; otherwise an ID number
                // from an earlier attempt would remain after the field is emptied.
                mMap.clear();
                mMap.put("name", etActualName.getText().toString());
                if (!TextUtils.isEmpty(etIdentificationNumber.getText().toString())) {
                    // The ID number is optional and is sent only when the user has typed one.
                    mMap.put("IdCard", etIdentificationNumber.getText().toString());
                }
                mMap.put("phone", etPhone.getText().toString());
                mMap.put("companyName", mCompanyName);
                // mPartnerId is set in the same picker step as mCompanyName, which validation has
                // already required.
                mMap.put("partnerId", mPartnerId);
                // The date is sent in the same year-month-day format that the date label shows.
                mMap.put("entryDate", TimeStampUtil.getDateStr(mDate, "yyyy-MM-dd"));

                mPresenter.addEntry(mMap);
                break;
            case R.id.fl_entry_time:
                showTimePickerView();
                break;
        }
    }

    private boolean isSubmitEnabled() {
        // The checks run in order and stop at the first missing value, so each submit attempt
        // shows only one tip.
        if (TextUtils.isEmpty(etActualName.getText().toString())) {
            showTipDialogWithNothing("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showTipDialogWithNothing("手机号码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mCompanyName)) {
            showTipDialogWithNothing("公司名称不能为空");
            return false;
        }
        if (mDate == null) {
            showTipDialogWithNothing("入职时间不能为空");
            return false;
        }
        return true;
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2050, 11, 31);

        // The range and starting date below are used only when the picker is first built; later
        // calls reuse that same picker.
        if (mTimePickerView == null) {
            // Confirming a date stores it in mDate and switches the label to the filled-in color.
            // Only the year, month and day columns are shown.
            mTimePickerView = new TimePickerBuilder(mContext, (date, v) -> {
                mDate = date;
                tvEntryTime.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
                tvEntryTime.setText(TimeStampUtil.getDateStr(date, "yyyy-MM-dd"));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("入职时间")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setOutSideCancelable(true)
                    .setDate(Calendar.getInstance())
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", null, null, null)
                    .build();
        }
        mTimePickerView.show();
    }

    @Override
    public void addEntrySuccess(String tipText) {
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("提交成功")
                .setOnTipDialogDismissListener(() -> {
                    // Navigation waits for the dialog to be dismissed, so the success tip is seen
                    // before this screen finishes.
                    WaitResultActivity.open(mContext, CommonConstant.TYPE_WAIT_RESULT_ENTRY_MANAGE);
                    finish();
                })
                .build()
                .show();
    }

    @Override
    public void enterpriseSuccess(List<PartnerEntity> partnerEntities) {
        mPartners = partnerEntities;

        showPartnerDialog();
    }

    private void showPartnerDialog() {
        // The picker is built once and given the partners just fetched on every show, so
        // options1 is an index into the mPartners it shows.
        if (mPartnerPickerView == null) {
            mPartnerPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Example: choosing the third option gives options1 = 2, and mPartners.get(2)
                    // supplies the id, the stored name and the label text.
                    mPartnerId = mPartners.get(options1).getPartnerId();
                    mCompanyName = mPartners.get(options1).getName();
                    tvCompanyName.setText(mPartners.get(options1).getPickerViewText());
                    tvCompanyName.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
                }
            })
                    .setTitleText("企业名称")
                    .build();
        }
        mPartnerPickerView.setPicker(mPartners);
        mPartnerPickerView.show();
    }
}
