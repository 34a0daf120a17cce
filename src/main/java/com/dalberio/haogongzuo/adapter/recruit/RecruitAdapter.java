/*
 * Binds one job-list entry per RecyclerView row into the item_home layout. The base adapter calls
 * convert for each row it shows. convert fills in the job name, a salary range or the negotiable
 * label, the position image, the company name and a tag cloud of welfare labels.
 */
package com.dalberio.haogongzuo.adapter.recruit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecruitAdapter extends BaseQuickAdapter<RecruitListEntity.ContentBean, BaseViewHolder> {

    public RecruitAdapter() {
        super(R.layout.item_home);
        // Turns on the base adapter's load animation for rows as they appear.
        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitListEntity.ContentBean item) {
        helper.setText(R.id.tv_job_name, item.getPositionName());
        // Example: a minimum of 4500 and a maximum of 6000 give 4.5 and 6, shown as 4.5k-6k. 4500
        // % 1000 is 500, so the minimum takes the float division, while 6000 divides evenly and
        // uses integer division.
        if (item.isIsNegotiable()) {
            // 面议
            helper.setText(R.id.tv_salary, "面议");
        } else {
            // whole thousands show as integers, otherwise as a decimal "k" value
            helper.setText(R.id.tv_salary,
                    (item.getMinimumSalary() % 1000 != 0 ?
                            String.valueOf(1.0f * item.getMinimumSalary() / 1000) : String.valueOf(item.getMinimumSalary() / 1000))
                            + "k" + "-" +
                            (item.getMaximumSalary() % 1000 != 0 ?
                                    String.valueOf(1.0f * item.getMaximumSalary() / 1000) : String.valueOf(item.getMaximumSalary() / 1000))
                            + "k");
        }

        GlideUtil.get().loadPic(item.getPositionImageUrl(), helper.getView(R.id.iv_company_logo));
        // The company name, not an address, is written into tv_job_address.
        helper.setText(R.id.tv_job_address, item.getCompanyName());

        TagFlowLayout mFlowLayout = helper.getView(R.id.tfl_welfare);
        // A new TagAdapter is set on every bind, so a recycled row drops the previous entry's
        // welfare tags.
        mFlowLayout.setAdapter(new TagAdapter<String>(item.getWelfares()) {
            @Override
            public View getView(FlowLayout parent, int position, String welfare) {
                // Inflating with the parent but attachToRoot false gives the tag its layout params
                // and leaves adding it to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_welfare, parent, false);
                tv.setText(welfare);
                return tv;
            }
        });
    }

}
