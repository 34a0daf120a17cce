/*
 * Shows one company's member income rows for one month, under a header with the company name and
 * total. open() passes a MonthIncomeEntity.ContentBean as the serializable extra "object", and
 * getBundle reads it back into mData. initView and every request take their values from mData.
 * Refresh and load-more both go through getCompanyIncome, which builds the query map for the
 * presenter. The presenter then calls memberIncome or showError, holding the refresh flag and the
 * last page number in between.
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

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.CompanyIncomeAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.income.CompanyIncomeEntity;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CompanyIncomeActivity extends MediatorActivity<CompanyIncomePresenter> implements CompanyIncomeContract.View {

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

    private CompanyIncomeAdapter mCompanyIncomeAdapter;
    /**
     * Set from the launching intent in getBundle. initView and getCompanyIncome read it with no
     * null check.
     */
    private MonthIncomeEntity.ContentBean mData;
    /**
     * A single map is created on first use and refilled for each request.
     */
    private Map<String, Object> mMap;

    public static void open(Context context, MonthIncomeEntity.ContentBean data) {
        Intent intent = new Intent(context, CompanyIncomeActivity.class);
        Bundle bundle = new Bundle();
        // The key "object" must match the one getBundle reads.
        bundle.putSerializable("object", data);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void setStatusBar() {
        // The status bar is made transparent, and viewFake takes its height so the toolbar content
        // starts below it.
        StatusBarUtil.setTransparentForImageView(this, null);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // The cast requires viewFake's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewFake.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewFake.setLayoutParams(layoutParams);
    }

    @Override
    protected void getBundle(Bundle extras) {
        mData = (MonthIncomeEntity.ContentBean) extras.getSerializable("object");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_income;
    }

    @Override
    protected CompanyIncomePresenter createPresenter() {
        return new CompanyIncomePresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw_white, "我的收益");
        flToolBar.setBackground(UiUtil.getDrawableRes(R.drawable.shape_mine_gradient));
        tvRight.setTextColor(UiUtil.getColorRes(R.color.c_white));
        tvToolBarTitle.setTextColor(UiUtil.getColorRes(R.color.c_white));

        tvIncomeType.setText(mData.getCompanyName());

        // A total of 1200.5 gives the string "1200.5 元".
        String income = mData.getTotalIncome() + " 元";

        SpannableString spannableString = new SpannableString(income);
        // The span covers the last two characters, the space and the unit, at 40% size. For
        // "1200.5 元", whose length is 8, that is range 6 to 8.
        spannableString.setSpan(new RelativeSizeSpan(0.4f), income.length() - 2, income.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalIncome.setText(spannableString);

        mCompanyIncomeAdapter = new CompanyIncomeAdapter();
        mCompanyIncomeAdapter.setLoadMoreView(new XLoadMoreView());
        rvIncome.setLayoutManager(new LinearLayoutManager(mContext));
        rvIncome.setAdapter(mCompanyIncomeAdapter);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and clears the list when the reply arrives.
                getCompanyIncome(1, true);
            }
        });
        mCompanyIncomeAdapter.setOnLoadMoreListener(() -> {
            // Requests one page past the number the presenter stored from the previous reply.
            getCompanyIncome(mPresenter.getPageNumber() + 1, false);
        }, rvIncome);
        mCompanyIncomeAdapter.disableLoadMoreIfNotFullPage();
    }

    private void getCompanyIncome(int pageNumber, boolean isRefresh) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        // Cleared so that each request sends only the keys put below.
        mMap.clear();
        mMap.put("companyName", mData.getCompanyName());
        // Company name and month come from the row that opened this screen, so every page stays
        // within that company and month.
        mMap.put("monthly", mData.getMonthly());
        mMap.put("pageNumber", pageNumber);
        // The page size must stay in step with the end-of-list check in memberIncome.
        mMap.put("pageSize", BaseConstant.PAGE_SIZE_TWENTY);
        mPresenter.memberIncome(mMap, isRefresh);
    }

    @Override
    public void memberIncome(CompanyIncomeEntity bean) {
        finishRefresh();
        // The flag belongs to the request that produced this reply. On refresh the previous rows
        // are removed before the new page is added.
        if (mPresenter.isRefresh()) {
            mCompanyIncomeAdapter.getData().clear();
        }
        mCompanyIncomeAdapter.addData(bean.getContent());

        // A page with fewer rows than the page size is treated as the last one, so further
        // load-more is disabled.
        if (bean.getContent().size() < BaseConstant.PAGE_SIZE_TWENTY) {
            mCompanyIncomeAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mCompanyIncomeAdapter.loadMoreComplete();
        }
        // Set only when no rows remain, for example when a first page comes back with zero
        // entries.
        if (mCompanyIncomeAdapter.getData().isEmpty()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvIncome.getParent(), false);
            TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无收益记录");
            mCompanyIncomeAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showError(int code, String message) {
        // Stops the refresh header before the base class reports the error.
        finishRefresh();
        super.showError(code, message);
    }
}
