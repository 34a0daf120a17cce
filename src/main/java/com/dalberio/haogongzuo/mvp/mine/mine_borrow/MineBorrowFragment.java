/*
 * Shows the user's borrow records as a paged, pull-to-refresh list. A pull-to-refresh asks the
 * presenter for page 1, and load-more asks for the page after the one the presenter last stored.
 * The presenter answers through borrowListSuccess or showError. Both read the presenter's refresh
 * flag, which was set by the request that produced the reply, to decide whether to replace the
 * rows or append them. The adapter's load-more state ends when a short page arrives.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MineBorrowAdapter;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBorrowFragment extends MediatorFragment<MineBorrowPresenter> implements MineBorrowContract.View {

    @BindView(R.id.rv_borrow)
    RecyclerView rvBorrow;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MineBorrowAdapter mMineBorrowAdapter;

    public static MineBorrowFragment getInstance() {
        return new MineBorrowFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_borrow;
    }

    @Override
    protected MineBorrowPresenter createPresenter() {
        return new MineBorrowPresenter();
    }

    @Override
    protected void initView() {
        mMineBorrowAdapter = new MineBorrowAdapter();
        mMineBorrowAdapter.setLoadMoreView(new XLoadMoreView());
        rvBorrow.setLayoutManager(new LinearLayoutManager(mContext));
        rvBorrow.setAdapter(mMineBorrowAdapter);
    }

    @Override
    protected void initData() {
        // Starts a refresh through the layout, which reaches the refresh listener and loads page
        // 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.borrowList(1,true);
        });
        mMineBorrowAdapter.setOnLoadMoreListener(() -> {
            // The next page is one past the page number stored from the last reply. For example,
            // after page 2 arrives, load-more requests page 3.
            mPresenter.borrowList((mPresenter.getPageNumber() + 1),false);
        }, rvBorrow);
        // Keeps load-more from firing while the rows do not fill the list. The list is still empty
        // at this point.
        mMineBorrowAdapter.disableLoadMoreIfNotFullPage();

    }

    @Override
    public void borrowListSuccess(BorrowEntity entity) {
        finishRefresh();
        // On a refresh the old rows are dropped so that page 1 replaces them instead of being
        // appended after them.
        if (mPresenter.isRefresh()) {
            mMineBorrowAdapter.getData().clear();
            mMineBorrowAdapter.notifyDataSetChanged();
        }
        mMineBorrowAdapter.addData(entity.getContent());

        // This is the page size the presenter requests. A shorter page is taken as the last
        // one, so load-more stops.
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            mMineBorrowAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mMineBorrowAdapter.loadMoreComplete();
        }
        // The empty view is set only when no rows are left after the append, for example when a
        // refresh returns zero records.
        if (mMineBorrowAdapter.getData().isEmpty()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvBorrow.getParent(), false);
            TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无借支记录");
            mMineBorrowAdapter.setEmptyView(view);
        }

    }

    @Override
    public void showError(int code, String message) {
        finishRefresh();
        // A failed next page shows the footer's retry instead of loading forever.
        if (!mPresenter.isRefresh()) {
            mMineBorrowAdapter.loadMoreFail();
        }
        super.showError(code, message);
    }

    @Override
    public void isBorrowSuccess(Object bean) {

    }

}
