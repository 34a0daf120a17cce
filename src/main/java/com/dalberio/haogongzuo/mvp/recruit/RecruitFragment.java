/*
 * Builds the recruit screen's tab strip from the job categories the server returns. After lazy
 * init the presenter fetches the categories, and categoryListSuccess turns them into one "全部" tab
 * plus one tab per category. Each tab is a RecruitListFragment keyed by a category id, and the
 * tabs are attached to the ViewPager through SlidingTabLayout. The header's three clickable views
 * open search, open map mode, or open the host activity's drawer. setStatusBar gives a placeholder
 * view the status bar's height so the content starts below it.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.recruit.maps.MapsModeActivity;
import com.dalberio.haogongzuo.mvp.recruit.search.RecruitSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class RecruitFragment extends MediatorFragment<RecruitPresenter> implements RecruitContract.View {

    @BindView(R.id.stl_recruit)
    SlidingTabLayout stlRecruit;
    @BindView(R.id.vp_recruit)
    ViewPager vpRecruit;
    @BindView(R.id.view_fake)
    View fakeView;

    public static RecruitFragment getInstance(){
        return new RecruitFragment();
    }

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter();
    }

    @Override
    protected void setStatusBar() {
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // The cast needs the placeholder's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fakeView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fakeView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The tabs are built only when the answer arrives in categoryListSuccess, so until then
        // the pager is empty.
        mPresenter.categoryList();
    }

    @OnClick({R.id.tv_recruit_search, R.id.iv_recruit_search_loc, R.id.tv_recruit_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recruit_search:
                RecruitSearchActivity.open(mContext);
                break;
            case R.id.iv_recruit_search_loc:
                MapsModeActivity.open(mContext);
                break;
            case R.id.tv_recruit_filter:
                ((MainActivity)mContext).openDrawer();
                break;
        }
    }

    /**
     * 分类列表请求成功
     */
    @Override
    public void categoryListSuccess(List<RecruitCategoryEntity> list) {
        //标题集合
        List<String> titleList = new ArrayList<>();
        titleList.clear();
        // The "全部" title pairs with the category -1 fragment added first below, so title i and
        // fragment i always match. Example: 3 categories give 4 titles and 4 fragments.
        titleList.add("全部");
        for (int i = 0; i < list.size(); i++) {
            titleList.add(list.get(i).getName());
        }
        //Fragments集合
        ArrayList<Fragment> fragmentList = new ArrayList<>(titleList.size());
        fragmentList.clear();
        // The -1 id makes the list fragment leave out positionCategoryId, so this tab lists all
        // categories.
        fragmentList.add(RecruitListFragment.getInstance(-1));
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(RecruitListFragment.getInstance(list.get(i).getId()));
        }

        // The titles array and the fragment list must have the same length and order. The cast
        // needs mContext to be a FragmentActivity.
        stlRecruit.setViewPager(vpRecruit, titleList.toArray(new String[titleList.size()]), (FragmentActivity) mContext, fragmentList);
    }
}
