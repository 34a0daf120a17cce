/*
 * Binds each job in the employer's position list: title, salary range, image, company name,
 * welfare tags, an optional refresh button, up to three action buttons and a rejection remark. The
 * job's status string picks which action buttons show and how they are labelled and colored. All
 * four buttons are registered as child click targets, so the screen holding the adapter receives
 * the taps and decides what to do. Each known status re-sets every button's visibility, since rows
 * are recycled.
 */
package com.dalberio.haogongzuo.adapter.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PositionManageAdapter extends BaseQuickAdapter<RecruitListEntity.ContentBean, BaseViewHolder> {

    public PositionManageAdapter() {
        super(R.layout.item_position_manage);
        openLoadAnimation();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void convert(BaseViewHolder holder, RecruitListEntity.ContentBean item) {
        holder.setText(R.id.tv_job_name, item.getPositionName());
        // A negotiable job shows 面议 instead of a range, so its salary bounds are never read.
        if (item.isIsNegotiable()) {
            holder.setText(R.id.tv_salary, "面议");
        } else {
            // Salaries are shown in thousands. A value divisible by 1000 uses integer division, so
            // 8000 gives 8. Any other value goes through float division, so 8500 gives 8.5. With
            // those bounds the text reads 8k-8.5k.
            String minimumSalary = item.getMinimumSalary() % 1000 == 0 ? String.valueOf(item.getMinimumSalary() / 1000) : String.valueOf(item.getMinimumSalary() * 1.0f / 1000);
            String maximumSalary = item.getMaximumSalary() % 1000 == 0 ? String.valueOf(item.getMaximumSalary() / 1000) : String.valueOf(item.getMaximumSalary() * 1.0f / 1000);
            holder.setText(R.id.tv_salary, minimumSalary + "k-" + maximumSalary + "k");
        }
        // The position image URL is loaded into the company logo view.
        GlideUtil.get().loadPic(item.getPositionImageUrl(), holder.getView(R.id.iv_company_logo));
        holder.setText(R.id.tv_job_address, item.getCompanyName());

        //福利待遇
        TagFlowLayout flowLayout = holder.getView(R.id.tfl_welfare);
        // A fresh TagAdapter is set on each bind, so a recycled row shows only this job's welfare
        // list. Each tag is inflated from item_home_welfare with the FlowLayout as parent but not
        // attached, leaving attachment to the layout.
        flowLayout.setAdapter(new TagAdapter<String>(item.getWelfares()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_welfare, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // The refresh button shows only for jobs flagged hot. The styling below runs either way,
        // so the button is ready when the row is reused for a hot job.
        holder.setVisible(R.id.btv_position_manage_refresh, item.isHot());//判断是否需要刷新
        // The normal state draws a qb_px_1 stroke and the pressed state a thicker qb_px_2 stroke,
        // both in the same color as the text, which does not change on press.
        BgTextView bgTextView = holder.getView(R.id.btv_position_manage_refresh);
        bgTextView.setTextColor(UiUtil.getColorRes(R.color.c_5d6371));
        bgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_5d6371));//边框宽度和边框颜色
        bgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_5d6371));//边框宽度和边框颜色
        bgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_5d6371));

        //操作
        BgTextView leftBgTextView = holder.getView(R.id.btv_position_manage_left);
        BgTextView centerBgTextView = holder.getView(R.id.btv_position_manage_center);
        BgTextView rightBgTextView = holder.getView(R.id.btv_position_manage_right);
        TextView pmRemarkTv = holder.getView(R.id.tv_remark);
        // Status decides which action buttons show. Hidden buttons use INVISIBLE, so the visible
        // ones keep their slots, while the remark uses GONE to collapse. A switch on a null String
        // throws NullPointerException.
        switch (item.getStatus()) {
            case "Published":
                //已发布：左边-bftv-取消发布 中间-bftv-查看职位 右边-bftv-编辑职位
                leftBgTextView.setVisibility(View.VISIBLE);
                centerBgTextView.setVisibility(View.VISIBLE);
                rightBgTextView.setVisibility(View.VISIBLE);
                pmRemarkTv.setVisibility(View.GONE);
                //左边控件
                leftBgTextView.setText("取消发布");
                leftBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_5d6371));
                leftBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_5d6371));
                leftBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_5d6371));
                leftBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_5d6371));
                //中间控件
                centerBgTextView.setText("查看职位");
                centerBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_5d6371));
                centerBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_5d6371));
                centerBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_5d6371));
                centerBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_5d6371));
                //右边控件
                rightBgTextView.setText("编辑职位");
                rightBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                break;
            // Passed and PendingPublished share one layout: publish-now in the center and edit on
            // the right. The left button is hidden and not restyled.
            case "Passed":
            case "PendingPublished":
                //"待发布"
                leftBgTextView.setVisibility(View.INVISIBLE);
                centerBgTextView.setVisibility(View.VISIBLE);
                rightBgTextView.setVisibility(View.VISIBLE);
                pmRemarkTv.setVisibility(View.GONE);
                //中间控件
                centerBgTextView.setText("立即发布");
                centerBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_20c472));
                centerBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_20c472));
                centerBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_20c472));
                centerBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_20c472));
                //右边控件
                rightBgTextView.setText("编辑职位");
                rightBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                break;
            // While awaiting review only the right button stays, labelled as waiting, and no edit
            // action is offered.
            case "PendingReview":
                //待审核：右边-bftv-等待审核
                leftBgTextView.setVisibility(View.INVISIBLE);
                centerBgTextView.setVisibility(View.INVISIBLE);
                rightBgTextView.setVisibility(View.VISIBLE);
                pmRemarkTv.setVisibility(View.GONE);
                //右边控件
                rightBgTextView.setText("等待审核");
                rightBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_fe4c4a));
                rightBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_fe4c4a));
                rightBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_fe4c4a));
                rightBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_fe4c4a));
                break;
            // Rejected jobs show the item's remark and offer only editing.
            case "Rejected":
                //审核未通过：右边-bftv-编辑职位  remark
                leftBgTextView.setVisibility(View.INVISIBLE);
                centerBgTextView.setVisibility(View.INVISIBLE);
                rightBgTextView.setVisibility(View.VISIBLE);
                pmRemarkTv.setVisibility(View.VISIBLE);
                //显示备注
                pmRemarkTv.setText(item.getRemark());
                //右边控件
                rightBgTextView.setText("编辑职位");
                rightBgTextView.setTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setNormalStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_1), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedStroke((int) UiUtil.getDimensionRes(R.dimen.qb_px_2), UiUtil.getColorRes(R.color.c_0269b4));
                rightBgTextView.setPressedTextColor(UiUtil.getColorRes(R.color.c_0269b4));
                break;
            // An unrecognised status changes nothing, so the buttons and remark keep whatever
            // state the recycled row last had.
            default:
                break;
        }
        //添加监听事件
        holder.addOnClickListener(R.id.btv_position_manage_refresh);//刷新
        // Together with the refresh button, all three action buttons are registered as child click
        // targets. The same ids carry different labels per status, so the click handler has to
        // check the item's status to know which action was tapped.
        holder.addOnClickListener(R.id.btv_position_manage_left);//左边
        holder.addOnClickListener(R.id.btv_position_manage_center);//中间
        holder.addOnClickListener(R.id.btv_position_manage_right);//右边
    }
}
