/*
 * Shows a paged list of entry records with pull-to-refresh and load-more, and the toolbar's right
 * button opens NewEntryActivity. A refresh asks the presenter for page 1 with isRefresh true.
 * Load-more asks for the presenter's stored page number plus one, with isRefresh false.
 * entryListSuccess uses that flag to decide whether to clear the adapter before appending, then
 * compares the page number with the total pages to continue or end load-more, and sets an empty
 * view when no rows are present.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.EntryManageApdater;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.entry_manage.EntryManageEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 入职管理
 */

public class EntryManageActivity extends MediatorActivity<EntryManagePresenter> implements EntryManageContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_entry_manage)
    RecyclerView rvEntryManage;

    private EntryManageApdater mEntryManageApdater;

    public static void open(Context c) {
        Intent intent = new Intent(c, EntryManageActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected EntryManagePresenter createPresenter() {
        return new EntryManagePresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "入职管理", "新增入职");

        mEntryManageApdater = new EntryManageApdater();
        mEntryManageApdater.setLoadMoreView(new XLoadMoreView());

        rvEntryManage.setLayoutManager(new LinearLayoutManager(mContext));
        rvEntryManage.setAdapter(mEntryManageApdater);
    }

    @Override
    protected void initData() {
        // The first load starts as a refresh, so it runs through the same refresh listener as a
        // pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.entryList(1, true);
        });

        mEntryManageApdater.setOnLoadMoreListener(() -> {
            // The page number comes from the last page the server reported: if page 2 was the last
            // loaded, the next request asks for page 3.
            mPresenter.entryList(mPresenter.getPageNumber() + 1, false);
        }, rvEntryManage);

        mEntryManageApdater.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entry_manage;
    }

    @Override
    protected void onToolBarRightClick() {
        NewEntryActivity.open(mContext);
    }

    @Override
    public void entryListSuccess(EntryManageEntity entryManageEntity) {
        finishRefresh();

        // On a refresh the old rows are cleared first, so page 1 replaces the list instead of
        // being added to it.
        if (mPresenter.isRefresh()) {
            mEntryManageApdater.getData().clear();
            mEntryManageApdater.notifyDataSetChanged();
        }
        mEntryManageApdater.addData(entryManageEntity.getContent());

        // Example: page 2 of 5 keeps load-more active, while page 5 of 5 ends it.
        if (entryManageEntity.getPageNumber() < entryManageEntity.getTotalPages()) {
            mEntryManageApdater.loadMoreComplete();
        } else {
            mEntryManageApdater.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        }
        // Checked after appending, so the empty view appears only when no rows at all have loaded,
        // such as an empty first page.
        if (mEntryManageApdater.getData().isEmpty()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvEntryManage.getParent(), false);
            TextView tvEmptyData = inflate.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无入职记录");
            mEntryManageApdater.setEmptyView(inflate);
        }
    }

    @Override
    public void showError(int errorCode, String error) {
        // Every failed request stops the refresh indicator before the base error handling runs.
        finishRefresh();
        // A failed next page shows the footer's retry instead of loading forever.
        if (!mPresenter.isRefresh()) {
            mEntryManageApdater.loadMoreFail();
        }
        super.showError(errorCode, error);
    }
}
