/*
 * Fills each income row with a company name, placed in the month text view, and the total income
 * after a plus sign, so 300 shows as + 300.
 */
package com.dalberio.haogongzuo.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;

public class MonthIncomeAdapter extends BaseQuickAdapter<MonthIncomeEntity.ContentBean, BaseViewHolder> {

    public MonthIncomeAdapter() {
        super(R.layout.item_mine_income);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonthIncomeEntity.ContentBean item) {
        holder.setText(R.id.tv_month, item.getCompanyName());
        holder.setText(R.id.tv_income_count, "+ " + item.getTotalIncome());
    }
}
