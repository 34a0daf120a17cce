/*
 * Lists the enterprise user's positions page by page and acts on rows. Pull-to-refresh and
 * load-more both go through PositionManagePresenter.myList, which records the refresh flag and the
 * server's page number; myListSuccess reads both back to replace or append rows and to end paging.
 * Row buttons publish, withdraw, refresh or open other screens, and each success, like an editor
 * event, reloads page one through autoRefresh.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.PositionManageAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.divider.PositionManageDivider;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 企业端 -- 职位管理
 */
public class PositionManageActivity extends MediatorActivity<PositionManagePresenter> implements PositionManageContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_position_manage)
    RecyclerView rvPositionManage;

    private PositionManageAdapter mPositionManageAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, PositionManageActivity.class));
    }

    @Override
    protected PositionManagePresenter createPresenter() {
        return new PositionManagePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_position_manage;
    }

    @Override
    protected void initView() {
        // The right toolbar text opens NewPositionActivity through onToolBarRightClick.
        initToolBar(R.drawable.ic_short_arraw, "职位管理", "发布职位");

        mPositionManageAdapter = new PositionManageAdapter();
        mPositionManageAdapter.setLoadMoreView(new XLoadMoreView());
        rvPositionManage.setLayoutManager(new LinearLayoutManager(mContext));
        rvPositionManage.addItemDecoration(new PositionManageDivider(mContext));
        rvPositionManage.setAdapter(mPositionManageAdapter);
    }

    @Override
    protected void initData() {
        // Shows the refresh header and fires the refresh listener, so the first page loads the
        // same way as a pull-down.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // A refresh always asks for page 1 and marks the request as a refresh, so myListSuccess
        // replaces the list instead of appending.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.myList(1, true));

        // The next page is one past the page number the last response reported; after page 3
        // arrives, load-more asks for 4.
        mPositionManageAdapter.setOnLoadMoreListener(() ->
                mPresenter.myList(mPresenter.getPageNumber() + 1, false), rvPositionManage);
        mPositionManageAdapter.disableLoadMoreIfNotFullPage();

        // The buttons' meaning follows the status, as PositionManageAdapter labels them.
        mPositionManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitListEntity.ContentBean item = mPositionManageAdapter.getData().get(position);
            String status = item.getStatus();
            boolean published = "Published".equals(status);
            switch (view.getId()) {
                case R.id.btv_position_manage_refresh:
                    mPresenter.refreshHot(item.getId());
                    break;
                case R.id.btv_position_manage_left:
                    // 取消发布 (only shown for Published)
                    if (published) {
                        mPresenter.release(item.getId(), false);
                    }
                    break;
                case R.id.btv_position_manage_center:
                    // Published opens the detail page; Passed or PendingPublished publishes
                    // instead; any other status ignores the tap.
                    if (published) {
                        // 查看职位
                        RecruitDetailActivity.open(mContext, item.getId());
                    } else if ("Passed".equals(status) || "PendingPublished".equals(status)) {
                        // 立即发布
                        mPresenter.release(item.getId(), true);
                    }
                    break;
                case R.id.btv_position_manage_right:
                    // 编辑职位; PendingReview shows 等待审核 and does nothing
                    if (!"PendingReview".equals(status)) {
                        // The row id passed here lets the editor load that position; a null status
                        // also opens it, since equals is called on the constant.
                        NewPositionActivity.open(mContext, item.getId());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onToolBarRightClick() {
        // -1 is passed in place of a row id when posting a new position from the toolbar.
        NewPositionActivity.open(mContext, -1);
    }

    @Override
    public void myListSuccess(RecruitListEntity entity) {
        // Stops the refresh header whether this response came from a pull or a load-more.
        finishRefresh();
        // The flag comes from the most recent myList call; a refresh clears the rows before the
        // new page is added.
        if (mPresenter.isRefresh()) {
            mPositionManageAdapter.getData().clear();
        }
        mPositionManageAdapter.addData(entity.getContent());

        // A page shorter than the one PositionManagePresenter requests ends load-more.
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            mPositionManageAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mPositionManageAdapter.loadMoreComplete();
        }

        // Checked after adding, so the empty view appears only when the adapter still has no rows
        // after this page.
        if (mPositionManageAdapter.getData().isEmpty()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvPositionManage.getParent(), false);
            TextView tvEmptyData = inflate.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无职位");
            mPositionManageAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void operateSuccess(Object data) {
        // Reloads from page one through the refresh listener, so the changed row is shown with its
        // new status.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showError(int code, String message) {
        // Clears the refresh header first, since a failed request never reaches myListSuccess.
        finishRefresh();
        super.showError(code, message);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onEventReceive(EventEntity eventEntity) {
        super.onEventReceive(eventEntity);
        // A position was added or edited in NewPositionActivity.
        if (eventEntity.getCode() == EventBusConstant.EVENT_UPDATE_POSITION_MANAGE) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
