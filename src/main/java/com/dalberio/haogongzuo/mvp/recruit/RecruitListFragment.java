/*
 * Shows one category's recruit list, with pull-to-refresh and load-more, in one of two modes. In
 * common mode paging goes by item ids: a refresh sends the first shown id and puts newer items on
 * top, and load-more sends the last id and adds items at the end. An EVENT_FILTER bus event
 * switches to filter mode, which pages by page number and replaces the list on refresh.
 * EVENT_RESET_FILTER switches back to common mode with an empty list. The presenter stores the
 * isRefresh flag and the page number that the success callbacks read back, and the fragment is
 * registered on the event bus only while it is visible.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.recruit.RecruitAdapter;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.divider.HomeDivider;
import com.dalberio.haogongzuo.entity.filter.FilterConditionEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecruitListFragment extends MediatorFragment<RecruitListPresenter> implements RecruitListContract.View {

    @BindView(R.id.template_recycler_view)
    RecyclerView templateRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * This is set in the same step that switches to filter mode, and it is read by both refresh
     * and load-more in that mode.
     */
    private FilterConditionEntity mFilterConditionEntity;

    /**
     * One map is reused for every request and cleared first each time, so a request carries only
     * the keys added for it.
     */
    private Map<String, Object> mMap;
    private static final int TYPE_COMMON_RECRUIT_LIST = 1;
    private static final int TYPE_FILTER_RECRUIT_LIST = 2;

    /**
     * The mode decides which request the refresh and load-more listeners send.
     */
    private int mCurType = TYPE_COMMON_RECRUIT_LIST;

    private RecruitAdapter mRecruitAdapter;

    /**
     * This is a second copy of the shown items, given to the divider. Every add and clear is made
     * on both this list and the adapter's data so they keep the same order.
     */
    private List<RecruitListEntity.ContentBean> mRecruitData = new ArrayList<>();

    /**
     * -1 stands for the "全部" tab. getBundle reads it back from the arguments; if the key were
     * missing, Bundle.getInt would give 0.
     */
    private int mCategoryId;

    public static RecruitListFragment getInstance(int categoryId) {
        RecruitListFragment fragment = new RecruitListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mCategoryId = bundle.getInt("categoryId");
    }

    @Override
    protected RecruitListPresenter createPresenter() {
        return new RecruitListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_list;
    }

    @Override
    protected void initView() {
        mRecruitAdapter = new RecruitAdapter();
        mRecruitAdapter.setLoadMoreView(new XLoadMoreView());
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider gets the same list object that the callbacks later change in place, never a
        // replaced one.
        templateRecyclerView.addItemDecoration(new HomeDivider(mContext, mRecruitData));
        templateRecyclerView.setAdapter(mRecruitAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh starts the refresh listener, which sends the first request for this tab.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            switch (mCurType) {
                case TYPE_COMMON_RECRUIT_LIST:
                    // Example: if the shown ids are 50, 49 and so on, firstId is 50 and the server
                    // is asked for newer items; with an empty list -1 leaves firstId out.
                    int firstId = mRecruitAdapter.getData().size() > 0 ? mRecruitAdapter.getData().get(0).getId() : -1;
                    requestServer(firstId, -1, true);
                    break;
                case TYPE_FILTER_RECRUIT_LIST:
                    // A filter refresh always starts again from page 1.
                    filter(1, mFilterConditionEntity, true);
                    break;
            }

        });

        mRecruitAdapter.setOnLoadMoreListener(() -> {
            switch (mCurType) {
                case TYPE_COMMON_RECRUIT_LIST:
                    // Example: if the last shown id is 41, lastId 41 asks for older items; with an
                    // empty list -1 leaves lastId out.
                    int lastId = mRecruitAdapter.getData().size() > 0 ? mRecruitAdapter.getData().get(mRecruitAdapter.getData().size() - 1).getId() : -1;
                    requestServer(-1, lastId, false);
                    break;
                case TYPE_FILTER_RECRUIT_LIST:
                    // The presenter holds the page number of the last filter response, so after
                    // page 2 has loaded this asks for page 3.
                    int pageNumber = mPresenter.getPageNumber() + 1;
                    filter(pageNumber, mFilterConditionEntity, false);
                    break;
            }
        }, templateRecyclerView);
        mRecruitAdapter.disableLoadMoreIfNotFullPage();

        mRecruitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so the detail screen gets the id of the row
                // that was tapped.
                RecruitDetailActivity.open(mContext, mRecruitAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * 列表
     * @param firstId 首部的id
     * @param lastId 尾部的Id
     */
    private void requestServer(int firstId, int lastId, boolean isRefresh) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mMap.clear();
        // -1 is the "absent" marker for both ids, so a request may carry firstId, lastId or
        // neither.
        if (firstId != -1) {
            mMap.put("firstId", firstId);
        }
        if (lastId != -1) {
            mMap.put("lastId", lastId);
        }
        // The page size must match the checks in the success callbacks, which end paging on a
        // short page.
        mMap.put("pageSize", BaseConstant.PAGE_SIZE_TEN);
        if (mCategoryId != -1) {
            mMap.put("positionCategoryId", mCategoryId);
        }
        mPresenter.list(mMap, isRefresh);
    }

    /**
     * 招聘列表请求成功
     * @param entity 招聘列表
     */
    @Override
    public void listSuccess(RecruitListEntity entity) {
        finishRefresh();

        if (mPresenter.isRefresh()) {
            // Newer items go to the top of both lists in the same order, which keeps the divider's
            // copy in line with the rows.
            mRecruitData.addAll(0, entity.getContent());
            mRecruitAdapter.addData(0, entity.getContent());
            // The list scrolls to the top so the rows just added there can be seen.
            templateRecyclerView.scrollToPosition(0);
        } else {
            mRecruitData.addAll(entity.getContent());
            mRecruitAdapter.addData(entity.getContent());
        }

        // A short page means there is nothing more to load. Example: 7 items end paging, while a
        // full page keeps load-more active. A refresh that put newer items above shown rows says
        // nothing about older ones.
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN && !(mPresenter.isRefresh() && mRecruitData.size() > entity.getContent().size())) {
            mRecruitAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mRecruitAdapter.loadMoreComplete();
        }

        // 显示空数据
        if (mRecruitAdapter.getData().isEmpty()) {
            // The view is inflated against the list's parent for its layout params but not
            // attached; the adapter shows it only while it has no rows.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) templateRecyclerView.getParent(),false);
            TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无招聘");
            mRecruitAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 筛选招聘数据
     * @param pageNumber 页码
     * @param entity 筛选条件
     * @param isRefresh 是否刷新
     */
    private void filter(int pageNumber, FilterConditionEntity entity, boolean isRefresh) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mMap.clear();
        mMap.put("pageNumber", pageNumber);
        mMap.put("pageSize", BaseConstant.PAGE_SIZE_TEN);
        //职位类别
        if (mCategoryId != -1) {
            mMap.put("positionCategoryId", mCategoryId); // 默认 或者 自定义类型
        }

        //地区
        if (!(TextUtils.isEmpty(entity.getAreaId()) || Integer.parseInt(entity.getAreaId()) == -1)) {
            mMap.put("areaId", entity.getAreaId());
        }
        //薪资待遇
        if (!TextUtils.isEmpty(entity.getMinimumSalary())) {
            // The salary bounds are sent one by one, so a range open at one end leaves out only
            // that key.
            mMap.put("minimumSalary", entity.getMinimumSalary());
        }
        if (!TextUtils.isEmpty(entity.getMaximumSalary())) {
            mMap.put("maximumSalary", entity.getMaximumSalary());
        }

        mPresenter.filter(mMap, isRefresh);
    }

    /**
     * 筛选招聘列表请求成功
     * @param entity 招聘列表
     */
    @Override
    public void filterSuccess(RecruitListEntity entity) {
        finishRefresh();
        // 当前是下拉刷新
        if (mPresenter.isRefresh()) {
            //先清空原有数据
            mRecruitData.clear();
            // Unlike listSuccess, a filter refresh empties both lists, so the response takes the
            // place of the rows rather than being put on top of them.
            mRecruitAdapter.getData().clear();
        }

        mRecruitData.addAll(entity.getContent());
        mRecruitAdapter.addData(entity.getContent());

        // 没有更多数据
        if (entity.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            mRecruitAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mRecruitAdapter.loadMoreComplete();
        }

        // 显示空数据
        if (mRecruitAdapter.getData().isEmpty()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) templateRecyclerView.getParent(),false);
            TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无招聘");
            mRecruitAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void onEventReceive(EventEntity entity) {
        super.onEventReceive(entity);
        switch (entity.getCode()) {
            // 筛选条件
            case EventBusConstant.EVENT_FILTER:
                // The mode is set before autoRefresh so the refresh listener takes the filter
                // branch.
                mCurType = TYPE_FILTER_RECRUIT_LIST;
                mFilterConditionEntity = (FilterConditionEntity) entity.getObject();
                smartRefreshLayout.autoRefresh();
                break;
            // 全部招聘
            case EventBusConstant.EVENT_RESET_FILTER:
                mCurType = TYPE_COMMON_RECRUIT_LIST;
                // Emptying both lists makes the next common refresh find no first id, send no
                // firstId, and reload from the top.
                mRecruitData.clear();
                mRecruitAdapter.getData().clear();
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the visible tab is registered, so a filter or reset event changes just the list
            // the user is looking at.
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }
}
