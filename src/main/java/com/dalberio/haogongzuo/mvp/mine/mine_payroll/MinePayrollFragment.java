/*
 * Lists the user's payroll records ten at a time, with pull-to-refresh and load-more. initData
 * triggers a refresh that asks for page 1, and reaching the end asks for the presenter's stored
 * page number plus one. payrollSuccess clears the list on a refresh, appends the page, and stops
 * paging when fewer than ten items arrive. When nothing is left it shows an empty view and the
 * divider. On errors, the refresh indicator is stopped before the base error handling runs.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_payroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MinePayrollAdapter;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.entity.payroll.PayrollEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePayrollFragment extends MediatorFragment<MinePayrollPresenter> implements MinePayrollContract.View {
    @BindView(R.id.rv_payroll)
    RecyclerView rvPayroll;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_divider)
    View viewDivider;

    private MinePayrollAdapter mMinePayrollAdapter;

    public static MinePayrollFragment getInstance() {
        return new MinePayrollFragment();
    }

    @Override
    protected MinePayrollPresenter createPresenter() {
        return new MinePayrollPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_payroll;
    }

    @Override
    protected void initView() {
        mMinePayrollAdapter = new MinePayrollAdapter();
        mMinePayrollAdapter.setLoadMoreView(new XLoadMoreView());
        rvPayroll.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayroll.setAdapter(mMinePayrollAdapter);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // Refresh always restarts at page 1 and marks the request as a refresh, so old rows are
        // cleared.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.payroll(1, true));
        mMinePayrollAdapter.setOnLoadMoreListener(() -> mPresenter.payroll(mPresenter.getPageNumber() + 1, false), rvPayroll);
        // Asks the adapter to turn load-more off when the loaded items don't fill the
        // RecyclerView.
        mMinePayrollAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void payrollSuccess(PayrollEntity result) {
        finishRefresh();
        if (mPresenter.isRefresh()) {
            mMinePayrollAdapter.getData().clear();
        }
        mMinePayrollAdapter.addData(result.getContent());
        // The divider shows only while the list is empty, for example after a refresh that returns
        // 0 items, and it hides once any row exists.
        viewDivider.setVisibility(mMinePayrollAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // This is the page size the presenter requests. A shorter page marks the last one, so 7
        // items ends loading and a full page leaves it open.
        if (result.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            setEnableFooterTranslationContent(true);
            mMinePayrollAdapter.loadMoreEnd();
        } else {
            mMinePayrollAdapter.loadMoreComplete();
        }
        // This is tested after adding, so an empty later page leaves the existing rows alone and
        // sets no empty view.
        if (mMinePayrollAdapter.getData().isEmpty()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvPayroll.getParent(), false);
            TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无工资单查看");
            mMinePayrollAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showError(int status, String errorMsg) {
        finishRefresh();
        super.showError(status, errorMsg);
    }
}
