/*
 * Shows filter options as a sectioned list. Header entries show their header text, and other
 * entries show a checkbox named and ticked from the wrapped option.
 */
package com.dalberio.haogongzuo.adapter.recruit;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterEntity;

import java.util.List;

public class RecruitFilterAdapter extends BaseSectionQuickAdapter<RecruitFilterEntity, BaseViewHolder> {

    public RecruitFilterAdapter(List<RecruitFilterEntity> data) {
        // The item layout comes first and the header layout second, matching convert and
        // convertHead.
        super(R.layout.item_recruit_filter,
                R.layout.item_recruit_filter_header,
                data);
        openLoadAnimation();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecruitFilterEntity item) {
        helper.setText(R.id.tv_recruit_filter, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitFilterEntity item) {
        helper.setText(R.id.cb_recruit_filter, item.t.getName());
        helper.setChecked(R.id.cb_recruit_filter, item.t.isChecked());
        // Checkbox taps go to the adapter's child click listener. The tick is redrawn from
        // isChecked on every bind, so the handler must update that flag for a change to survive
        // rebinding.
        helper.addOnClickListener(R.id.cb_recruit_filter);
    }
}
