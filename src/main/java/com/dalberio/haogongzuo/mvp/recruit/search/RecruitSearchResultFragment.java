/*
 * Shows paged search results for RecruitSearchActivity. The activity calls clearOldData and then
 * startSearch for page 1. Scrolling to the end asks for the page after the presenter's stored page
 * number. Each page that reaches searchSuccess is appended both to mRecruitData, which the divider
 * reads, and to the adapter. A page shorter than the page size ends loading, and a search with no
 * rows shows an empty view.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.recruit.RecruitAdapter;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.divider.HomeDivider;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc RecruitSearchResultFragment
 */
public class RecruitSearchResultFragment extends MediatorFragment<RecruitSearchResultPresenter> implements RecruitSearchResultContract.View {

    public static RecruitSearchResultFragment getInstance() {
        return new RecruitSearchResultFragment();
    }

    @BindView(R.id.rv_recruit_search_result)
    RecyclerView rvRecruitSearchResult;
    /**
     * Reused for every request and cleared first, so no key from an earlier request stays behind.
     */
    private Map<String, Object> mMap;
    /**
     * The last key searched. Load-more reuses it for the following pages.
     */
    private String mSearchKey;
    /**
     * A copy of the adapter's rows kept for HomeDivider. Both are filled and cleared together.
     */
    private List<RecruitListEntity.ContentBean> mRecruitData = new ArrayList<>();
    private RecruitAdapter mRecruitAdapter;

    @Override
    protected RecruitSearchResultPresenter createPresenter() {
        return new RecruitSearchResultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_search_result;
    }

    @Override
    protected void initView() {
        mRecruitAdapter = new RecruitAdapter();
        mRecruitAdapter.setLoadMoreView(new XLoadMoreView());

        rvRecruitSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecruitSearchResult.addItemDecoration(new HomeDivider(mContext, mRecruitData));
        rvRecruitSearchResult.setAdapter(mRecruitAdapter);
    }

    @Override
    protected void initListener() {
        // The next page is the presenter's page number from the last response plus one, with no
        // dialog. For example, after page 1 arrives this requests page 2.
        mRecruitAdapter.setOnLoadMoreListener(() -> startSearch(mPresenter.getPageNumber() + 1, mSearchKey, false), rvRecruitSearchResult);

        mRecruitAdapter.disableLoadMoreIfNotFullPage();

        mRecruitAdapter.setOnItemClickListener((adapter, view, position) -> RecruitDetailActivity.open(mContext, mRecruitAdapter.getData().get(position).getId()));
    }

    public void startSearch(int pageNumber, String searchKey, boolean isShowDialog) {
        mSearchKey = searchKey;
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mMap.clear();
        mMap.put("searchValue", searchKey);
        mMap.put("pageNumber", pageNumber);
        // Must match the page size used in searchSuccess to spot the last page.
        mMap.put("pageSize", BaseConstant.PAGE_SIZE_TEN);

        mPresenter.search(mMap, isShowDialog);
    }

    /**
     * The adapter is null until initView runs, so before that only mRecruitData is cleared.
     */
    public void clearOldData() {
        mRecruitData.clear();
        if (mRecruitAdapter != null) {
            // Empties the adapter's own list in place, so the next addData starts from zero rows.
            mRecruitAdapter.getData().clear();
            mRecruitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchSuccess(RecruitListEntity recruitListEntity) {
        finishRefresh();
        mRecruitData.addAll(recruitListEntity.getContent());
        mRecruitAdapter.addData(recruitListEntity.getContent());

        // A short page means the end. For example, 7 rows stop load-more. A last page that is
        // exactly full costs one more request that returns 0.
        if (recruitListEntity.getContent().size() < BaseConstant.PAGE_SIZE_TEN) {
            mRecruitAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mRecruitAdapter.loadMoreComplete();
        }

        // The old rows were cleared before page 1, so an empty adapter here means the search found
        // nothing.
        if (mRecruitAdapter.getData().isEmpty()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvRecruitSearchResult.getParent(), false);
            TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无招聘");
            mRecruitAdapter.setEmptyView(emptyView);
        }
    }
}
