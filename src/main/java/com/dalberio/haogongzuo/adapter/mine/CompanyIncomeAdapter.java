/*
 * Binds one row per company income record, showing the recommended person's name, then real wage,
 * basic wage, bonus, social security and deduction lines, and the income total. Each line is a
 * fixed Chinese label, a space and the value. A SpannableString colors and enlarges only the value
 * part. The three span objects are created once per adapter and reused for every field and row.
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
import com.dalberio.haogongzuo.entity.income.CompanyIncomeEntity;

public class CompanyIncomeAdapter extends BaseQuickAdapter<CompanyIncomeEntity.ContentBean, BaseViewHolder> {

  /**
   * Dark color for the ordinary amounts; the red span below marks only the real wage, and all
   * values share one 1.07x size span.
   */
  private ForegroundColorSpan mForeSpanCommon = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_101d37));
  private ForegroundColorSpan mForeSpanRealHair = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_ff5d5d));
  private RelativeSizeSpan mRelativeSizeSpan = new RelativeSizeSpan(1.07f);

  public CompanyIncomeAdapter() {
    super(R.layout.item_company_income);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder holder, CompanyIncomeEntity.ContentBean item) {
    holder.setText(R.id.tv_username, item.getRecommendedName());

    // Offset 3 skips the two-character label and its space: for a real wage of 3500 the text "实发
    // 3500元" (length 8) gets red and larger on "3500元", unit included.
    String realHair = "实发 " + item.getRealWage() + "元";
    SpannableString spanReal = new SpannableString(realHair);
    spanReal.setSpan(mForeSpanRealHair, 3, realHair.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanReal.setSpan(mRelativeSizeSpan, 3, realHair.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.tv_real_hair, spanReal);

    // This label has four characters plus a space, hence offset 5; the remaining lines use
    // two-character labels and offset 3.
    String salary = "基本工资 " +  item.getBasicWage();
    SpannableString spanSalary = new SpannableString(salary);
    spanSalary.setSpan(mForeSpanCommon, 5, salary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanSalary.setSpan(mRelativeSizeSpan, 5, salary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.tv_basic_wage, spanSalary);

    String bonus = "奖金 " + item.getBonus();
    SpannableString spanBonus = new SpannableString(bonus);
    spanBonus.setSpan(mForeSpanCommon, 3, bonus.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanBonus.setSpan(mRelativeSizeSpan, 3, bonus.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.tv_bonus, spanBonus);

    String securityInsurance = "社保 " + item.getSocialSecurity();
    SpannableString spanSecurity = new SpannableString(securityInsurance);
    spanSecurity.setSpan(mForeSpanCommon, 3, securityInsurance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanSecurity.setSpan(mRelativeSizeSpan, 3, securityInsurance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.tv_social_security, spanSecurity);

    String deduction = "扣除 " +  item.getDeduction();
    SpannableString spanDeduction = new SpannableString(deduction);
    spanDeduction.setSpan(mForeSpanCommon, 3, deduction.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanDeduction.setSpan(mRelativeSizeSpan, 3, deduction.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.tv_deduction, spanDeduction);

    holder.setText(R.id.tv_income_count,"+ " + item.getIncome());
  }
}
