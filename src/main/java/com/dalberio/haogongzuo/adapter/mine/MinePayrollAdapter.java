/*
 * Binds one row per payroll slip: company name, six labeled amounts, and a date formatted by
 * TimeStampUtil from the monthly value. Labels default to one set and switch to a staff set when
 * the record's type is "staffPayroll". Each label is followed by a space, and only the value with
 * its unit is dark and enlarged 1.07x, with the real wage in red.
 */
package com.dalberio.haogongzuo.adapter.mine;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.payroll.PayrollEntity;
import com.dalberio.haogongzuo.util.TimeStampUtil;

public class MinePayrollAdapter extends BaseQuickAdapter<PayrollEntity.ContentBean, BaseViewHolder> {

  private ForegroundColorSpan mForeSpanCommon = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_101d37));
  private ForegroundColorSpan mForeSpanRealHair = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_ff5d5d));
  private RelativeSizeSpan mRelativeSizeSpan = new RelativeSizeSpan(1.07f);

  public MinePayrollAdapter() {
    super(R.layout.item_mine_payroll);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder helper, PayrollEntity.ContentBean item) {
    helper.setText(R.id.tv_company_name, item.getCompanyName());

    // Default label set; the six strings are built first so the type check below can replace three
    // of them before any span is applied.
    String salary = "基本工资 " + item.getBasicWage() + "元";
    String borrow = "借支 " + item.getBonus() + "元";
    String insurance = "保险 " + item.getSocialSecurity() + "元";
    String compulsory = "扣除 " + item.getDeduction() + "元";
    String actual = "实发 " + item.getRealWage() + "元";
    String attendance = "工时 " + item.getWorkingHours() + "小时";

    // Staff payroll relabels the second and third lines and swaps working hours for attendance
    // days; those two relabeled lines read the same getters either way. A null type throws
    // NullPointerException here.
    if (item.getType().equals("staffPayroll")) {
      borrow = "奖金 " + item.getBonus() + "元";
      insurance = "社保 " + item.getSocialSecurity() + "元";
      attendance = "出勤 " + item.getAttendanceDays() + "天";
    }

    SpannableString spanSalary = new SpannableString(salary);
    // Offset 5 skips the four-character label and its space; the other lines have two-character
    // labels and use offset 3.
    spanSalary.setSpan(mForeSpanCommon, 5, salary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanSalary.setSpan(mRelativeSizeSpan, 5, salary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_basic_wage, spanSalary);

    SpannableString spanBorrow = new SpannableString(borrow);
    spanBorrow.setSpan(mForeSpanCommon, 3, borrow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanBorrow.setSpan(mRelativeSizeSpan, 3, borrow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_bonus, spanBorrow);

    SpannableString spanInsurance = new SpannableString(insurance);
    spanInsurance.setSpan(mForeSpanCommon, 3, insurance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanInsurance.setSpan(mRelativeSizeSpan, 3, insurance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_social_security, spanInsurance);

    SpannableString spanCompulsory = new SpannableString(compulsory);
    spanCompulsory.setSpan(mForeSpanCommon, 3, compulsory.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanCompulsory.setSpan(mRelativeSizeSpan, 3, compulsory.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_deduction, spanCompulsory);

    SpannableString spanAttendance = new SpannableString(attendance);
    // For 22 attendance days the text "出勤 22天" (length 6) is styled on "22天"; for working hours
    // the unit "小时" is styled as well.
    spanAttendance.setSpan(mForeSpanCommon, 3, attendance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanAttendance.setSpan(mRelativeSizeSpan, 3, attendance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_work_time, spanAttendance);

    SpannableString spanActual = new SpannableString(actual);
    spanActual.setSpan(mForeSpanRealHair, 3, actual.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanActual.setSpan(mRelativeSizeSpan, 3, actual.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_real_hair, spanActual);

    helper.setText(R.id.tv_time, TimeStampUtil.getPayrollDate(item.getMonthly()));
  }


}
