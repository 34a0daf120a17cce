/*
 * Hosts three map fragments in one container and switches between them with a radio group.
 * initView registers a GPS listener and builds the mode-to-fragment table. initListener installs
 * the radio listener and checks the positions button, which drives setSelected and shows the first
 * fragment. Fragments are added once and then only hidden or shown, so each keeps its state across
 * switches, and mToFragment tracks the one on screen. The GPS receiver is unregistered in
 * onDestroy, and a tip dialog appears whenever it reports GPS as off.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.util.GpsReceiveHelper;

public class MapsModeActivity extends MediatorActivity implements GpsReceiveHelper.OnGpsOpenListener {

    @BindView(R.id.rb_nearby_positions)
    RadioButton rbNearbyPositions;
    @BindView(R.id.rb_nearby_service_station)
    RadioButton rbNearbyServiceStation;
    @BindView(R.id.rg_maps_mode)
    RadioGroup rgMapsMode;
    @BindView(R.id.rb_nearby_company)
    RadioButton rbNearbyCompany;

    /**
     * Maps a map mode (CommonConstant.MAPS_MODE_*) to its fragment. These keys must match the
     * radio-button mapping in initListener and in setSelected.
     */
    private SparseArray<Fragment> mFragmentSa = new SparseArray<>(3);
    /**
     * Fragment now on screen; it is null before the first switch, which is why switchFragment
     * checks fromFragment for null.
     */
    private Fragment mToFragment;

    public static void open(Context context) {
        Intent intent = new Intent(context, MapsModeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_maps_mode;
    }

    @Override
    protected IPresenter createPresenter() {
        // No presenter is created; this activity only hosts fragments and sends no requests of its
        // own.
        return null;
    }

    @Override
    protected void initView() {
        // This activity receives the receiver's onGpsOpen callbacks until onDestroy unregisters
        // it.
        GpsReceiveHelper.registerReceiver(mContext, this);
        setUpFragment();
    }


    @Override
    protected void onDestroy() {
        GpsReceiveHelper.unregisterReceiver(mContext);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        rgMapsMode.setOnCheckedChangeListener((group, checkedId) -> {
                    // An unknown checked id falls back to the positions tab.
                    int position = CommonConstant.MAPS_MODE_NEARBY_POSITIONS;
                    switch (checkedId) {
                        case R.id.rb_nearby_positions:
                            position = CommonConstant.MAPS_MODE_NEARBY_POSITIONS;
                            break;
                        case R.id.rb_nearby_company:
                            position = CommonConstant.MAPS_MODE_NEARBY_COMPANY;
                            break;
                        case R.id.rb_nearby_service_station:
                            position = CommonConstant.MAPS_MODE_NEARBY_SERVICE_STATION;
                            break;
                    }
                    setSelected(position);
                }
        );
        // Checking fires the listener above, so the positions fragment appears at once;
        // mFragmentSa must already be filled by setUpFragment, or the lookup in setSelected
        // returns null.
        rgMapsMode.check(R.id.rb_nearby_positions);
    }

    /**
     * After switching, re-checks the matching button. Called from the radio listener, that button
     * is already checked, so setChecked changes nothing and no loop starts. Called directly with
     * another mode, the check fires the listener, which calls back with the same position, and
     * switchFragment then sees from equal to to and does nothing.
     */
    public void setSelected(int position) {
        Fragment toFragment = mFragmentSa.get(position);
        switchFragment(mToFragment, toFragment);
        switch (position) {
            case CommonConstant.MAPS_MODE_NEARBY_POSITIONS:
                rbNearbyPositions.setChecked(true);
                break;
            case CommonConstant.MAPS_MODE_NEARBY_COMPANY:
                rbNearbyCompany.setChecked(true);
                break;
            case CommonConstant.MAPS_MODE_NEARBY_SERVICE_STATION:
                rbNearbyServiceStation.setChecked(true);
                break;
        }
    }

    private void setUpFragment() {
        // Clearing first means each call installs fresh fragment instances under the three mode
        // keys.
        mFragmentSa.clear();
        mFragmentSa.put(CommonConstant.MAPS_MODE_NEARBY_POSITIONS, NearbyPositionsFragment.getInstance());
        mFragmentSa.put(CommonConstant.MAPS_MODE_NEARBY_COMPANY, NearbyCompanyFragment.getInstance());
        mFragmentSa.put(CommonConstant.MAPS_MODE_NEARBY_SERVICE_STATION, NearbyServiceStationFragment.getInstance());
    }



    private void switchFragment(Fragment fromFragment, Fragment toFragment) {

        // Selecting the fragment already shown does nothing, which ends the re-entrant call from
        // setSelected.
        if (fromFragment != toFragment) {
            mToFragment = toFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //先判断是否被add过
            if (!toFragment.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                // commitAllowingStateLoss lets the switch run even after the activity state has
                // been saved, accepting that the transaction is not restored with that state.
                transaction.add(R.id.fl_maps_mode, toFragment).commitAllowingStateLoss();
            } else {
                //隐藏当前的fragment，显示下一个
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                transaction.show(toFragment).commitAllowingStateLoss();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon only closes this screen; onDestroy then unregisters the GPS receiver.
        finish();
    }


    @Override
    public void onGpsOpen(boolean open) {
        // Only a report of GPS being off shows a tip; turning it on shows nothing.
        if (!open) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_FAILURE)
                    .setTipText("Gps尚未打开")
                    .build()
                    .show();
        }
    }
}
