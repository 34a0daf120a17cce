/*
 * Binds one row per entry record: name, a status badge, ID card number, company and entry date.
 * The server's status string picks the badge text, its text and border color, and whether the
 * rejection reason line is visible. The row at position 0 also gets a top margin.
 */
package com.dalberio.haogongzuo.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.entry_manage.EntryManageEntity;

public class EntryManageApdater extends BaseQuickAdapter<EntryManageEntity.ContentBean, BaseViewHolder> {

  public EntryManageApdater() {
    super(R.layout.item_entry_manage);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder helper, EntryManageEntity.ContentBean item) {
    LinearLayout llEntryManage = helper.getView(R.id.ll_entry_manage);
    // Only the row at layout position 0 gets the extra top margin; a recycled row loses it.
    // The cast requires ll_entry_manage to be the item's root view, placed directly in the
    // RecyclerView.
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llEntryManage.getLayoutParams();
    params.topMargin = helper.getLayoutPosition() == 0 ? (int) UiUtil.getDimensionRes(R.dimen.qb_px_26) : 0;
    llEntryManage.setLayoutParams(params);

    helper.setText(R.id.tv_nickname, item.getName());

    BgTextView btvStatus = helper.getView(R.id.btv_entry_status);
    // Matching is exact and case-sensitive on four values; a null status throws
    // NullPointerException, and any other string leaves the badge and reason view as the recycled
    // holder last set them.
    switch (item.getStatus()) {
      case "PendingConfirmed":
        btvStatus.setText("待确认");
        btvStatus.setTextColor(UiUtil.getColorRes(R.color.c_0269b4));
        btvStatus.setNormalStroke((int)UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_0269b4));
        // setGone with false makes the reason view GONE, so only the Rejected case, which passes
        // true, shows it, filled with the record's remark.
        helper.setGone(R.id.tv_not_pass_reason, false);
        break;

      case "Confirmed":
        btvStatus.setText("已入职");
        btvStatus.setTextColor(UiUtil.getColorRes(R.color.c_20c472));
        btvStatus.setNormalStroke((int)UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_20c472));
        helper.setGone(R.id.tv_not_pass_reason, false);
        break;

      case "Leaved":
        btvStatus.setText("已离职");
        btvStatus.setTextColor(UiUtil.getColorRes(R.color.c_5d6371));
        btvStatus.setNormalStroke((int)UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_5d6371));
        helper.setGone(R.id.tv_not_pass_reason, false);
        break;

      case "Rejected":
        btvStatus.setText("未通过");
        btvStatus.setTextColor(UiUtil.getColorRes(R.color.c_fe4c4a));
        btvStatus.setNormalStroke((int)UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_fe4c4a));
        helper.setGone(R.id.tv_not_pass_reason, true);
        helper.setText(R.id.tv_not_pass_reason, item.getRemark());
        break;
    }

    // Labels and values are joined as plain text, so a null field prints "null" after the label.
    helper.setText(R.id.tv_identification_number, "身份证号码 : " + item.getIdCard());
    helper.setText(R.id.tv_company_name, "入职公司 : " + item.getCompanyName());
    helper.setText(R.id.tv_time, "入职时间 : " + item.getEntryDate());
  }
}
