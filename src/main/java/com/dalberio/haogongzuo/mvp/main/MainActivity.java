/*
 * Hosts three tab fragments switched by a radio group, a right-hand drawer for picking a city, an
 * area and two typed bounds, and a double-back exit. On start, the place names from one location
 * fix go to the presenter, and provinceSuccess stores the province id it returns. The first drawer
 * opening after that requests the province's cities, and tapping a city requests that city's
 * areas. Both answers land in areaSuccess, which tells them apart by the presenter's isCity flag
 * and rebuilds the one list the adapter shows. Confirm posts the chosen id and bounds on EventBus,
 * and reset clears them and posts a reset event.
 */
package com.dalberio.haogongzuo.mvp.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.recruit.RecruitFilterAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.filter.FilterConditionEntity;
import com.dalberio.haogongzuo.entity.filter.ProviceEntity;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterCategoryEntity;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterEntity;
import com.dalberio.haogongzuo.mvp.home.HomeFragment;
import com.dalberio.haogongzuo.mvp.mine.MineFragment;
import com.dalberio.haogongzuo.mvp.recruit.RecruitFragment;
import com.dalberio.haogongzuo.util.gao_de.GaoDeLocationHelper;
import com.dalberio.haogongzuo.util.gao_de.ILocationCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends MediatorActivity<MainPresenter> implements MainContract.View{

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_recruit)
    RadioButton rbRecruit;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rv_recruit_filter)
    RecyclerView rvRecruitFilter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_lowest)
    EditText etLowest;
    @BindView(R.id.et_highest)
    EditText etHighest;


    private boolean isRequestOnce = true;   //标识是否需要请求，第一次请求，之后切换为false
    /**
     * The first areaSuccess builds this and keeps it, so later responses only hand it the same
     * list again.
     */
    private RecruitFilterAdapter mRecruitFilterAdapter;
    /**
     * Stays 0 until provinceSuccess runs, and the drawer listener checks for that before asking
     * for cities.
     */
    private int mProviceId;
    private List<RecruitFilterEntity> mRecruitFilterTotalData;  //总共的数据
    private List<RecruitFilterEntity> mRecruitFilterCityData;   //城市数据
    /**
     * Counts the header and the "不限" row too, so it is the number of cities plus 2. When areas are
     * shown, it is also the index of the area header in the total list.
     */
    private int mCityCount; // 当前城市个数
    /**
     * 0 means no city has been chosen yet, since position 0 is the city header.
     */
    private int mCheckedPos;    //标识哪个城市被选中
    /**
     * -1 means no limit; confirm sends it as a string, so it is "-1" when nothing is chosen.
     */
    private int mAreaId = -1;
    /**
     * Keyed by the CommonConstant.MODULE_* keys, matching the radio buttons.
     */
    private SparseArray<Fragment> mFragmentSa = new SparseArray<>(3);   //缓存fragment
    /**
     * The fragment now shown; null until the first switch.
     */
    private Fragment mToFragment;

    public static void open(Context context){
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null);
    }

    @Override
    protected void initView() {
        setUpFragment();
        closeDrawerLayoutGesture();
    }

    @Override
    protected void initData() {
        // Takes a single location fix. On success the province, city and district names are joined
        // into one string and sent to the presenter to look up the province id.
        GaoDeLocationHelper.singleLocation(this, new ILocationCallBack<AMapLocation>() {
            @Override
            public void onLocationSuccess(AMapLocation info) {
                LogUtil.e("onLocationSuccess",info.getProvince() + info.getCity() + info.getDistrict());
                mPresenter.province(info.getProvince() + info.getCity() + info.getDistrict());

            }

            @Override
            public void onLocationFailure(int code, String extraInfo) {
                ToastUtil.showToast(extraInfo);
            }
        });
    }

    @Override
    protected void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An unknown id falls back to the home module.
                int position = CommonConstant.MODULE_HOME;
                switch (checkedId){
                    case R.id.rb_home:
                        position = CommonConstant.MODULE_HOME;
                        break;
                    case R.id.rb_recruit:
                        position = CommonConstant.MODULE_RECRUIT;
                        break;
                    case R.id.rb_mine:
                        position = CommonConstant.MODULE_MINE;
                        break;
                }
                setSelected(position,false);
            }
        });
        // The listener is set first, so that this check, when it changes the selection, goes
        // through setSelected and shows the home fragment.
        rgMain.check(R.id.rb_home);

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                //侧边栏打开时加载数据
                // Until provinceSuccess has run, mProviceId is still 0 and the cities wait for a
                // later opening.
                if (isRequestOnce && mProviceId != 0){
                    mPresenter.area(mProviceId,true);
                    isRequestOnce = false;
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Relocking after every close keeps the user from swiping the drawer open; only
                // openDrawer shows it.
                closeDrawerLayoutGesture();

            }
        });
    }

    private void closeDrawerLayoutGesture() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void openDrawerLayoutGesture() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void openDrawer(){
        // Unlocks first, so that while it is open the drawer is not in locked-closed mode and can
        // be swiped shut.
        openDrawerLayoutGesture();
        drawerLayout.openDrawer(GravityCompat.END);
    }

    public void closeDrawer(){
        closeDrawerLayoutGesture();
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * haveSetCheckedRb is true when a caller outside the radio group picks a tab, so the matching
     * button is checked too. Checking it fires the radio listener, which calls back here with
     * false. switchFragment then sees that the fragment is already shown and does nothing.
     */
    public void setSelected(int pos, boolean haveSetCheckedRb){
        Fragment toFragment = mFragmentSa.get(pos);
        switchFragment(mToFragment, toFragment);
        if (haveSetCheckedRb){
            switch (pos){
                case CommonConstant.MODULE_HOME:
                    rbHome.setChecked(true);
                    break;
                case CommonConstant.MODULE_RECRUIT:
                    rbRecruit.setChecked(true);
                    break;
                case CommonConstant.MODULE_MINE:
                    rbMine.setChecked(true);
                    break;
            }
        }

        switch (pos){
            case CommonConstant.MODULE_HOME:
                StatusBarUtil.setDarkMode(MainActivity.this);
                break;
            case CommonConstant.MODULE_RECRUIT:
                StatusBarUtil.setLightMode(MainActivity.this);
                break;
            case CommonConstant.MODULE_MINE:
                StatusBarUtil.setDarkMode(MainActivity.this);
                break;
        }
    }

    private void setUpFragment() {
        mFragmentSa.clear();
        mFragmentSa.put(CommonConstant.MODULE_HOME,HomeFragment.getInstance());
        mFragmentSa.put(CommonConstant.MODULE_RECRUIT,RecruitFragment.getInstance());
        mFragmentSa.put(CommonConstant.MODULE_MINE,MineFragment.getInstance());
    }

    /**
     * Hides the old fragment rather than removing it, so each tab keeps its views. A fragment is
     * added into fl_main only the first time it is shown, and switching to the fragment already
     * shown does nothing. commitAllowingStateLoss lets the commit run even after the activity
     * state is saved, though the change can then be lost when the activity is restored.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (from != to) {
            mToFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.add(R.id.fl_main, to).commitAllowingStateLoss();

            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mPressedTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 1000 ms finish every activity. Other keys (volume and the rest)
        // keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Example: a press at 5000 ms shows the toast, and one at 5600 ms (600 < 1000) finishes
        // all activities. A press at 6200 ms instead shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - mPressedTime < 1000) {
            ActivityManager.get().finishAll();
        } else {
            ToastUtil.showToast("再按一次退出");
            mPressedTime = System.currentTimeMillis();
        }
        // Back is always consumed here, so the default back handling never runs.
        return true;
    }

    @OnClick({R.id.btv_reset, R.id.btv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btv_confirm:
                closeDrawer();
                //发送搜索信息
                EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_FILTER, new FilterConditionEntity(mAreaId + "", etLowest.getText().toString(), etHighest.getText().toString())));

                break;
            case R.id.btv_reset:
                closeDrawer();
                //去除选中状态; nothing is shown before the first cities arrive
                for (int i = 0; mRecruitFilterTotalData != null && i < mRecruitFilterTotalData.size(); i++) {
                    // Once areas are in the list, index mCityCount is the area header and is
                    // skipped as well. For example, with mCityCount 5 and 9 rows, rows 1–4 and 6–8
                    // are unchecked. The area rows stay in the list.
                    if (mRecruitFilterTotalData.size() > mCityCount) {
                        //跳过第1项和地区标题项
                        if (i == 0 || i == mCityCount) continue;
                        mRecruitFilterTotalData.get(i).t.setChecked(false);
                    } else if (mRecruitFilterTotalData.size() <= mCityCount) {
                        if (i == 0) continue;
                        mRecruitFilterTotalData.get(i).t.setChecked(false);
                    }
                }
                if (mRecruitFilterAdapter != null) {
                    mRecruitFilterAdapter.notifyDataSetChanged();
                }
                mAreaId = -1;
                // A city chosen again after the reset loads its areas and counts again.
                mCheckedPos = 0;
                etLowest.setText("");
                etHighest.setText("");
                // This event tells listeners the filter was cleared.
                EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_RESET_FILTER));

                break;
        }
    }

    @Override
    public void provinceSuccess(ProviceEntity entity) {
        mProviceId = entity.getProvinceId();
    }

    @Override
    public void areaSuccess(List<RecruitFilterCategoryEntity> list) {
        // Both lists are created on the first response and kept after that.
        if (mRecruitFilterTotalData == null){
            mRecruitFilterTotalData = new ArrayList<>();
        }

        if (mRecruitFilterCityData == null){
            mRecruitFilterCityData = new ArrayList<>();
        }

        // Relies on the flag the presenter set in its latest area call.
        if (mPresenter.isCity()){   //传进来的是城市列表
            mRecruitFilterCityData.add(new RecruitFilterEntity(true,"城市"));
            mRecruitFilterCityData.add(new RecruitFilterEntity(new RecruitFilterCategoryEntity(-1,"不限")));

            for (int i = 0; i < list.size(); i++) {
                mRecruitFilterCityData.add(new RecruitFilterEntity(list.get(i)));
            }
            // Example: 3 cities give 5 rows, with the header at 0, "不限" at 1 and the cities at 2
            // to 4.
            mCityCount = mRecruitFilterCityData.size();
            mRecruitFilterTotalData.addAll(mRecruitFilterCityData);         //加入总数据中 放置city
        }else{ //传进来的是地区列表

            // Rebuilding from the cached city rows drops the previous city's areas but keeps the
            // same city objects, and with them their checked state. Example: 5 city rows and 4
            // areas give 11 rows, with the area header at 5, "不限" at 6 and the areas at 7 to 10.
            mRecruitFilterTotalData.clear();
            mRecruitFilterTotalData.addAll(mRecruitFilterCityData);         //重置总数据中的地区，把缓存的城市数据放入

            mRecruitFilterTotalData.add(new RecruitFilterEntity(true,"地区"));
            mRecruitFilterTotalData.add(new RecruitFilterEntity(new RecruitFilterCategoryEntity(-1,"不限")));

            for (int i = 0; i < list.size(); i++) {
                mRecruitFilterTotalData.add(new RecruitFilterEntity(list.get(i)));
            }
        }


        // Later responses pass this same list to the adapter again through setNewData.
        if (mRecruitFilterAdapter == null){
            mRecruitFilterAdapter = new RecruitFilterAdapter(mRecruitFilterTotalData);
            rvRecruitFilter.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvRecruitFilter.setAdapter(mRecruitFilterAdapter);
            mRecruitFilterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The city list is a prefix of the total list, so positions below mCityCount
                    // index both lists. Position 0 and position mCityCount are headers and check
                    // nothing.
                    if (position < mCityCount) {
                        if (position > 0) {
                            //保证一次只能选中一个
                            for (int i = 1; i < mCityCount; i++) {
                                if (i == position) {
                                    mRecruitFilterCityData.get(i).t.setChecked(true);
                                    continue;
                                }
                                mRecruitFilterCityData.get(i).t.setChecked(false);
                            }
                        }
                    } else if (position > mCityCount) {
                        if (position < mRecruitFilterTotalData.size()) {
                            //保证一次只能选中一个
                            for (int i = mCityCount + 1; i < mRecruitFilterTotalData.size(); i++) {
                                if (i == position) {
                                    mRecruitFilterTotalData.get(i).t.setChecked(true);
                                    continue;
                                }
                                mRecruitFilterTotalData.get(i).t.setChecked(false);
                            }
                        }
                    }

                    mRecruitFilterAdapter.notifyDataSetChanged();


                    int cityId = -1;
                    // Only a newly checked city gets here, so tapping the checked city again
                    // requests nothing. Tapping "不限" (id -1) records its position without a
                    // request.
                    if (position > 0 && position < mCityCount && mRecruitFilterCityData.get(position).t.isChecked() && mCheckedPos != position) {
                        //点击了城市
                        cityId = mRecruitFilterCityData.get(position).t.getId();
                        if (cityId != -1) {
                            //选中具体城市时请求该城市的地区
                            mPresenter.area(cityId,false);
                        }
                        mCheckedPos = position;
                        // "不限" (-1) drops the city chosen before.
                        mAreaId = cityId;
                    }

                    int areaId = -1;
                    // Example: with the city at row 2 (id 10) chosen, tapping the area's "不限"
                    // gives areaId -1 and sets mAreaId to 10.
                    if (position > mCityCount && position < mRecruitFilterTotalData.size() && mRecruitFilterTotalData.get(position).t.isChecked()) {
                        //点击了区域
                        areaId = mRecruitFilterTotalData.get(position).t.getId();
                        // The area's "不限" (-1) means the whole chosen city.
                        mAreaId = areaId != -1 || mCheckedPos == 0 ? areaId : mRecruitFilterCityData.get(mCheckedPos).t.getId();
                    }

                    //记录筛选结果
                    if (cityId != -1){
                        mAreaId = cityId;
                    }
                    if (areaId != -1){
                        mAreaId = areaId;
                    }
                    LogUtil.e("xxxxxx",mAreaId);
                }
            });
        }else {
            mRecruitFilterAdapter.setNewData(mRecruitFilterTotalData);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
