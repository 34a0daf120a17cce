/*
 * Binds one row per points transaction: description, time, and the signed point change, whose
 * number is enlarged 1.5x and colored red for gains, dark for losses.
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
import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;

public class MineIntegralAdapter extends BaseQuickAdapter<IntegralStreamEntity.ContentBean, BaseViewHolder> {

  private RelativeSizeSpan mRelativeSizeSpan = new RelativeSizeSpan(1.5f);
  private ForegroundColorSpan mObtainForeS = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_fe4c4a));
  private ForegroundColorSpan mLoseForeS = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_101d37));

  public MineIntegralAdapter() {
    super(R.layout.item_mine_integral);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder helper, IntegralStreamEntity.ContentBean item) {
    helper.setText(R.id.tv_integral_intro, item.getDetail());
    helper.setText(R.id.tv_integral_time, item.getCreateDate());

    // A positive credit shows "+credit"; a credit of zero or less falls through to "-debit", so
    // credit 5 gives "+5 积分" and credit 0 with debit 3 gives "-3 积分".
    String countText = (item.getCredit() > 0 ? "+" + item.getCredit() : "-" + item.getDebit()) + " 积分";
    SpannableString spanCount = new SpannableString(countText);
    // The suffix " 积分" is three characters, so length - 3 ends the spans just before it: in "+5
    // 积分" (length 5) they cover "+5".
    spanCount.setSpan(mRelativeSizeSpan, 0, countText.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanCount.setSpan(item.getCredit() > 0 ? mObtainForeS : mLoseForeS, 0, countText.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_integral_count_changed, spanCount);
  }
}
