/*
 * Shows one month's income. The month and its total come from the entry passed to open, and a
 * paged list of per-company income is loaded through MonthIncomePresenter. Pull-to-refresh asks
 * for page 1 and replaces the list; scrolling to the end asks for the presenter's last page plus
 * one and appends. companyIncome handles results and showError handles failures, and both read the
 * presenter's refresh flag to decide whether to replace, append or mark load-more as failed.
 * Tapping a row opens CompanyIncomeActivity with that row, stamped with this month.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MonthIncomeAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;
import com.dalberio.haogongzuo.util.TimeStampUtil;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class MonthIncomeActivity extends MediatorActivity<MonthIncomePresenter> implements MonthIncomeContract.View {

    @BindView(R.id.view_fake)
    View viewFake;
    @BindView(R.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R.id.tv_income_type)
    TextView tvIncomeType;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.rv_income)
    RecyclerView rvIncome;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Request parameters, created on first use and refilled for each load.
     */
    private Map<String, Object> map;
    private MonthIncomeAdapter monthIncomeAdapter;
    /**
     * The month entry from the intent. initView, getMonthIncome and the item click all read it, so
     * getBundle must have set it first.
     */
    private MineIncomeEntity.ContentBean entity;

    /**
     * The entry travels as a Serializable under the key "object", which is the key getBundle reads
     * back.
     */
    public static void open(Context context, MineIncomeEntity.ContentBean entity) {
        Intent intent = new Intent(context, MonthIncomeActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("object", entity);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle extras) {
        entity = (MineIncomeEntity.ContentBean) extras.getSerializable("object");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_income;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // The cast assumes viewFake sits in a LinearLayout. Its height becomes the status bar
        // height, so the toolbar starts below the now transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewFake.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewFake.setLayoutParams(layoutParams);
    }

    @Override
    protected MonthIncomePresenter createPresenter() {
        return new MonthIncomePresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw_white, "我的收益");
        flToolBar.setBackground(UiUtil.getDrawableRes(R.drawable.shape_mine_gradient));
        tvRight.setTextColor(UiUtil.getColorRes(R.color.c_white));
        tvToolBarTitle.setTextColor(UiUtil.getColorRes(R.color.c_white));

        tvIncomeType.setText(TimeStampUtil.getIncomeMonth(entity.getMonthly()));

        // For example, a total of 12.5 gives "12.5 元". The span covers the last two characters,
        // the space and 元, and draws them at 40% size.
        String totalIncome = entity.getTotalIncome() + " 元";
        SpannableString spannableString = new SpannableString(totalIncome);
        spannableString.setSpan(new RelativeSizeSpan(0.4f), totalIncome.length() - 2, totalIncome.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalIncome.setText(spannableString);

        monthIncomeAdapter = new MonthIncomeAdapter();
        monthIncomeAdapter.setLoadMoreView(new XLoadMoreView());

        rvIncome.setLayoutManager(new LinearLayoutManager(mContext));
        rvIncome.setAdapter(monthIncomeAdapter);
    }

    @Override
    protected void initData() {
        // Starts a refresh, which the refresh listener set in initListener turns into a page-1
        // request.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener((refreshLayout) ->
                getMonthIncome(1, true));

        // The next page is one past the page number the presenter last stored; after page 2 this
        // asks for 3.
        monthIncomeAdapter.setOnLoadMoreListener(() ->
                getMonthIncome(mPresenter.getPageNumber() + 1, false), rvIncome);
        // Stops load-more from firing when the first page does not fill the screen.
        monthIncomeAdapter.disableLoadMoreIfNotFullPage();

        monthIncomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MonthIncomeEntity.ContentBean contentBean = monthIncomeAdapter.getData().get(position);
                // The month is copied onto the row so the company screen knows which month the row
                // belongs to.
                contentBean.setMonthly(entity.getMonthly());
                CompanyIncomeActivity.open(mContext, contentBean);
            }
        });
    }

    @Override
    public void showError(int code, String message) {
        // Stops the refresh indicator for both kinds of load before the base class shows the
        // error.
        finishRefresh();
        // A failed next page shows the footer's retry instead of loading forever.
        if (!mPresenter.isRefresh()) {
            monthIncomeAdapter.loadMoreFail();
        }
        super.showError(code, message);
    }

    @Override
    public void companyIncome(MonthIncomeEntity monthIncomeEntity) {
        finishRefresh();
        if (mPresenter.isRefresh()) {
            // On a refresh the old rows are cleared first, so the new page 1 replaces them instead
            // of being appended.
            monthIncomeAdapter.getData().clear();
            monthIncomeAdapter.notifyDataSetChanged();
        }
        monthIncomeAdapter.addData(monthIncomeEntity.getContent());

        // Fewer items than the page size marks the last page. A full page keeps load-more
        // enabled, so one more request may return nothing.
        if (monthIncomeEntity.getContent().size() < BaseConstant.PAGE_SIZE_TWENTY) {
            monthIncomeAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            monthIncomeAdapter.loadMoreComplete();
        }
        // Checked after the add, so the empty view appears only when no rows are loaded at all.
        if (monthIncomeAdapter.getData().isEmpty()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvIncome.getParent(), false);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_data);
            tvEmpty.setText("暂无收益记录");
            monthIncomeAdapter.setEmptyView(emptyView);
        }
    }

    private void getMonthIncome(int pageNumber, boolean isRefresh) {
        // The map is reused across calls, so it is cleared before the new parameters go in.
        if (map == null) map = new HashMap<>();
        map.clear();
        map.put("monthly", entity.getMonthly());
        map.put("pageNumber", pageNumber);
        // pageSize must match the threshold used in companyIncome.
        map.put("pageSize", BaseConstant.PAGE_SIZE_TWENTY);
        mPresenter.companyIncome(map, isRefresh);
    }
}
