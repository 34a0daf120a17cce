package com.dalberio.haogongzuo.mvp.recruit.maps;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.maps.TextureMapView;
import com.dalberio.base_library.base.IPresenter;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;

/**
 * 地图模式 Fragment 基类
 * Holds the map view of fragment_maps_mode and forwards the fragment lifecycle to it.
 */
public abstract class BaseMapsModeFragment<T extends IPresenter> extends MediatorFragment<T> {

    @BindView(R.id.map_view)
    TextureMapView mMapView;

    @Override
    protected void onMapCreated(Bundle savedInstanceState) {
        super.onMapCreated(savedInstanceState);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy unbinds mMapView, so the map goes first.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
