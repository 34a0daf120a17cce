/*
 * Hosts a job search screen that swaps two fragments in one container: a keyword page with history
 * and hot tags, and a result list. A search can start from the search button or from a tag click
 * in the keyword fragment, which calls search. It writes the key into the text field, saves it to
 * history, shows the result fragment and asks it to load page 1. Clearing the text field swaps
 * back to the keyword page and reloads its history. switchFragment records the shown fragment in
 * mLastFragment and hides the other fragment rather than removing it, so both keep their views and
 * data.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.util.SearchHistoryUtil;

/**
 * @desc RecruitSearchActivity
 */
public class RecruitSearchActivity extends StaticActivity {

    /**
     * No extras are passed, and the screen always opens on the keyword page.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, RecruitSearchActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.et_recruit_search)
    EditText etRecruitSearch;
    /**
     * MODULE_SEARCH_KEY holds the search page with history and hot tags. MODULE_SEARCH_RESULT holds
     * the result page. Other methods cast by these keys.
     */
    private SparseArray<Fragment> mFragmentSa = new SparseArray<>(2);
    /**
     * The fragment currently shown. It is null until initFragment runs and is then updated by
     * every switchFragment call that changes fragments.
     */
    private Fragment mLastFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_recruit_search;
    }

    @Override
    protected void initView() {
        initFragment();
    }

    /**
     * Both fragments are created new on each call. The first switch adds the result fragment. The
     * second hides it and adds the keyword fragment. Both end up added with only the keyword page
     * visible, so later switches only hide and show.
     */
    private void initFragment() {
        mFragmentSa.clear();
        mFragmentSa.put(CommonConstant.MODULE_SEARCH_KEY, RecruitSearchFragment.getInstance());
        mFragmentSa.put(CommonConstant.MODULE_SEARCH_RESULT, RecruitSearchResultFragment.getInstance());

        switchFragment(mLastFragment, mFragmentSa.get(CommonConstant.MODULE_SEARCH_RESULT));
        switchFragment(mFragmentSa.get(CommonConstant.MODULE_SEARCH_RESULT), mFragmentSa.get(CommonConstant.MODULE_SEARCH_KEY));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        etRecruitSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field acts here. Typing leaves the current page alone, while
                // deleting all text returns to the keyword page.
                if (etRecruitSearch.getText().toString().length() > 0) {
                    return;
                }
                RecruitSearchFragment recruitSearchFragment = (RecruitSearchFragment) mFragmentSa.get(CommonConstant.MODULE_SEARCH_KEY);
                // from is always the result fragment, even when the keyword page is already
                // visible. Hiding a hidden fragment and showing a shown one leaves the screen as
                // it is.
                switchFragment(mFragmentSa.get(CommonConstant.MODULE_SEARCH_RESULT), recruitSearchFragment);

                // History is reloaded because a search run since the page was last visible may
                // have added a key.
                recruitSearchFragment.setHistorySearchData();
            }
        });
    }

    /**
     * Does nothing when from and to are the same fragment. A fragment not yet added is added into
     * fl_recruit_search, and one already added is shown. from is hidden and never removed, and a
     * null from is skipped. commitAllowingStateLoss lets the switch go through even after the
     * activity's state was saved.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (from != to) {
            mLastFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.add(R.id.fl_recruit_search, to).commitAllowingStateLoss();
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.show(to).commitAllowingStateLoss();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_recruit_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recruit_search:
                if (isCanSearch()) {
                    search(etRecruitSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * TextUtils.isEmpty treats zero length as empty. In that case a toast is shown and the search
     * does not start.
     */
    private boolean isCanSearch() {
        boolean isCan = true;
        String search = etRecruitSearch.getText().toString();
        if (TextUtils.isEmpty(search)) {
            ToastUtil.showToast("搜索内容不能为空");
            isCan = false;
        }
        return isCan;
    }

    /**
     * Public so RecruitSearchFragment can start a search from a tag click. searchKey must not be
     * null, because its length places the cursor. setText fires the text watcher, which leaves the
     * page alone for any non-empty key. Old rows are cleared before page 1 loads with the dialog,
     * so new results never append to the previous search.
     */
    public void search(String searchKey) {
        etRecruitSearch.setText(searchKey);
        etRecruitSearch.setSelection(searchKey.length());
        // Saved under the same search_history key that RecruitSearchFragment reads and clears.
        SearchHistoryUtil.put(searchKey, "search_history");

        RecruitSearchResultFragment recruitSearchResultFragment = (RecruitSearchResultFragment) mFragmentSa.get(CommonConstant.MODULE_SEARCH_RESULT);
        switchFragment(mFragmentSa.get(CommonConstant.MODULE_SEARCH_KEY), recruitSearchResultFragment);
        recruitSearchResultFragment.clearOldData();
        recruitSearchResultFragment.startSearch(1, searchKey, true);
    }
}
