/*
 * Shows the keyword page: a flow of past search keys read from local history and a flow of hot
 * tags loaded by RecruitSearchPresenter. Both load on the first lazy init. Tapping any tag passes
 * its text to the host activity's search, so this fragment must live inside RecruitSearchActivity.
 * The clear button wipes the history, redraws the now empty flow and shows a success tip.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicFragment;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.search.SearchTagEntity;
import com.dalberio.haogongzuo.util.SearchHistoryUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc RecruitSearchFragment
 */
public class RecruitSearchFragment extends DynamicFragment<RecruitSearchPresenter> implements RecruitSearchContract.View {

    public static RecruitSearchFragment getInstance() {
        return new RecruitSearchFragment();
    }

    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.tfl_history_search_record)
    TagFlowLayout tflHistorySearchRecord;
    @BindView(R.id.tfl_hot_search_record)
    TagFlowLayout tflHotSearchRecord;
    /**
     * Built on the first history load and reused after that. It wraps mHistoryTagData, so later
     * loads only notify it.
     */
    private TagAdapter<String> mHistoryTagAdapter;
    /**
     * A single list for the fragment's whole life. It is refilled and never replaced, so the
     * adapter built on it sees each change.
     */
    private List<String> mHistoryTagData = new ArrayList<>();
    /**
     * Null until hotTagSuccess runs. The hot tag click listener reads from it by position.
     */
    private List<SearchTagEntity> mHotTagData;

    @Override
    protected RecruitSearchPresenter createPresenter() {
        return new RecruitSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_search;
    }

    @Override
    protected void initView() {
    }

    /**
     * Runs after the views are bound, which both loads need because they touch the tag layouts.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setHistorySearchData();
        mPresenter.hotTag();
    }

    /**
     * Called on first init, by the activity when the field is cleared, and after the history is
     * cleared. The clear button turns INVISIBLE when there is no history, which keeps its space in
     * the layout.
     */
    public void setHistorySearchData() {
        mHistoryTagData.clear();
        mHistoryTagData.addAll(SearchHistoryUtil.get("search_history"));
        tvClearHistory.setVisibility(mHistoryTagData.size() > 0 ? View.VISIBLE : View.INVISIBLE);

        if (mHistoryTagAdapter == null) {
            mHistoryTagAdapter = new TagAdapter<String>(mHistoryTagData) {
                @Override
                public View getView(FlowLayout parent, int position, String historySearchKey) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_key, parent, false);
                    tv.setText(historySearchKey);
                    return tv;
                }
            };
            tflHistorySearchRecord.setAdapter(mHistoryTagAdapter);
        } else {
            // Redraws every tag from the refilled list.
            mHistoryTagAdapter.notifyDataChanged();
        }

    }

    @Override
    protected void initListener() {
        // mContext is cast to RecruitSearchActivity, so any other host makes the click fail.
        // position indexes mHistoryTagData, the same list the adapter draws from. Returning true
        // marks the click as handled.
        tflHistorySearchRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((RecruitSearchActivity) mContext).search(mHistoryTagData.get(position));
                return true;
            }
        });

        tflHotSearchRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((RecruitSearchActivity) mContext).search(mHotTagData.get(position).getTagName());
                return true;
            }
        });
    }

    @Override
    public void hotTagSuccess(List<SearchTagEntity> searchTagEntityList) {
        mHotTagData = searchTagEntityList;
        tflHotSearchRecord.setAdapter(new TagAdapter<SearchTagEntity>(searchTagEntityList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchTagEntity searchTagEntity) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_key, parent, false);
                tv.setText(searchTagEntity.getTagName());
                return tv;
            }
        });
    }

    /**
     * Clears the stored history first, so the redraw finds no keys and also hides the clear
     * button.
     */
    @OnClick(R.id.tv_clear_history)
    public void onViewClicked() {
        SearchHistoryUtil.clearSearchHistory("search_history");
        setHistorySearchData();
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("清空完成")
                .build()
                .show();
    }
}
