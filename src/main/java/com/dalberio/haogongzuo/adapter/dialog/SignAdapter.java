/*
 * Binds sign-in calendar cells, one per SignEntity, each showing its day of month. The Date taken
 * from the Calendar at construction is the reference month. Cells in that month get dark text and
 * all others pale text. Signed days get a marked background drawable instead of white.
 */
package com.dalberio.haogongzuo.adapter.dialog;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.sign_in.SignEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignEntity, BaseViewHolder> {

  /**
   * Fixed at construction, so later changes to the passed Calendar do not affect the cells.
   */
  private Date mCurDate;

  public SignAdapter(@Nullable List<SignEntity> data, Calendar calendar) {
    super(R.layout.item_sign_in, data);
    mCurDate = calendar.getTime();
  }

  @Override
  protected void convert(BaseViewHolder helper, SignEntity item) {
    // Date.getDate() is the deprecated day-of-month accessor, 1 to 31, so a date on the 15th shows
    // "15".
    helper.setText(R.id.tv_sign_date,String.valueOf(item.getDate().getDate()));

    if (mCurDate.getMonth() == item.getDate().getMonth()) {
      helper.setTextColor(R.id.tv_sign_date, UiUtil.getColorRes(R.color.c_101d37));
    } else {
      helper.setTextColor(R.id.tv_sign_date, UiUtil.getColorRes(R.color.c_e7ebf4));
    }

    if (item.isSign()) {
      helper.setBackgroundRes(R.id.tv_sign_date, R.drawable.ic_signed_bg);
    } else {
      helper.setBackgroundColor(R.id.tv_sign_date, UiUtil.getColorRes(R.color.c_white));
    }
  }


}
