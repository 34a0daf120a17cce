/*
 * Binds one row per monthly income summary: the month, formatted by TimeStampUtil from the
 * record's monthly value, and the total income with a leading plus sign. Unlike the sibling
 * adapters it does not turn on the load animation.
 */
package com.dalberio.haogongzuo.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;
import com.dalberio.haogongzuo.util.TimeStampUtil;

public class MineIncomeAdapter extends BaseQuickAdapter<MineIncomeEntity.ContentBean, BaseViewHolder> {

  public MineIncomeAdapter() {
    super(R.layout.item_mine_income);
  }

  @Override
  protected void convert(BaseViewHolder helper, MineIncomeEntity.ContentBean item) {
    helper.setText(R.id.tv_month, TimeStampUtil.getIncomeMonth(item.getMonthly()));
    helper.setText(R.id.tv_income_count,"+ " + item.getTotalIncome());
  }

}
