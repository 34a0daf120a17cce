/*
 * Shows the user's team as a paged list with pull-to-refresh and load-more. Opening the screen
 * starts an automatic refresh, whose listener asks the presenter for page 1 flagged as a refresh,
 * while scrolling to the end asks for the page after the one the presenter last recorded. Results
 * arrive in teamsSuccess, which replaces or appends rows and decides whether more pages exist, and
 * failures arrive in showError. Both callbacks read the presenter's refresh flag, set by the
 * latest request, to tell a reload from a next page.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_team;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MineTeamAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.team.TeamEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的团队
 */

public class MineTeamActivity extends MediatorActivity<MineTeamPresenter> implements MineTeamContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    /**
     * Created in initView, and initListener attaches its load-more listener to it, so initView has
     * to run before initListener.
     */
    private MineTeamAdapter mMineTeamAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, MineTeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MineTeamPresenter createPresenter() {
        return new MineTeamPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "我的团队");

        mMineTeamAdapter = new MineTeamAdapter();
        mMineTeamAdapter.setLoadMoreView(new XLoadMoreView());
        rvTeam.setLayoutManager(new LinearLayoutManager(mContext));
        rvTeam.setAdapter(mMineTeamAdapter);
    }

    @Override
    protected void initData() {
        // Only starts the refresh; the actual page-1 request is made by the refresh listener
        // registered in initListener.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // A pull always reloads from page 1 and marks the request as a refresh, so teamsSuccess
        // drops the old rows.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.teams(1, true));

        // Asks for the page after the one the presenter recorded from the last response, flagged
        // as not a refresh so rows are appended; after page 2 has loaded, the next scroll asks for
        // page 3.
        mMineTeamAdapter.setOnLoadMoreListener(() ->
                mPresenter.teams(mPresenter.getPageNumber() + 1, false), rvTeam);

        mMineTeamAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void teamsSuccess(TeamEntity entity) {
        // Stops the pull spinner whether the request came from a pull or from load-more.
        finishRefresh();

        // Old rows are cleared only for a refresh; a next page keeps them and appends after them.
        if (mPresenter.isRefresh()) {
            mMineTeamAdapter.getData().clear();
            mMineTeamAdapter.notifyDataSetChanged();
        }
        mMineTeamAdapter.addData(entity.getContent());

        // This is the page size MineTeamPresenter requests. A shorter page means there are no
        // more pages; for example, 7 rows ends load-more.
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TWENTY) {
            mMineTeamAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mMineTeamAdapter.loadMoreComplete();
        }

        // Checked after adding, so the placeholder appears only when the list is still empty, such
        // as a refresh that returns zero rows; inflating against the list's parent without
        // attaching gives it proper layout params.
        if (mMineTeamAdapter.getData().isEmpty()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvTeam.getParent(), false);
            TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无团队信息");
            mMineTeamAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showError(int code, String message) {
        finishRefresh();
        // A failed next page shows the footer's retry instead of loading forever.
        if (!mPresenter.isRefresh()) {
            mMineTeamAdapter.loadMoreFail();
        }
        super.showError(code, message);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_team;
    }
}
