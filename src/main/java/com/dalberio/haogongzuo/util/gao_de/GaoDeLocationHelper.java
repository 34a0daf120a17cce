/*
 * Requests coarse and fine location permission through RxPermissions from a fragment or an
 * activity. Only when both are granted does it start a single or a continuous fix on the shared
 * GaoDeLocation. The callback is kept in a static field that is read when the permission result
 * arrives, so a second call made before the first result returns replaces the callback the first
 * request will use. On denial nothing happens and no callback fires. stopLocation forwards to the
 * shared instance.
 */
package com.dalberio.haogongzuo.util.gao_de;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/** 高德地图进行定位的帮助类
 */

public class GaoDeLocationHelper {

    /**
     * Shared by all four start methods; the last call made before a permission result decides
     * which callback is used.
     */
    private static ILocationCallBack<AMapLocation> sCallBack;

    /**
     * RxPermissions.request with several permissions emits a single true only when every one of
     * them is granted.
     */
    private static String[] sPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The returned Disposable is not kept, which is why the lint result check is suppressed; the
     * subscription is not cancelled when the fragment goes away.
     */
    @SuppressLint("CheckResult")
    public static void singleLocation(Fragment fragment, ILocationCallBack<AMapLocation> callBack) {
        sCallBack = callBack;
        new RxPermissions(fragment)
                .request(sPermissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Reads the static field at grant time rather than the callBack
                            // parameter.
                            GaoDeLocation.get().startSingleLocation(sCallBack);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void singleLocation(FragmentActivity activity, ILocationCallBack<AMapLocation> callBack) {
        sCallBack = callBack;
        new RxPermissions(activity)
                .request(sPermissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            GaoDeLocation.get().startSingleLocation(sCallBack);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void continueLocation(Fragment fragment, ILocationCallBack<AMapLocation> callBack) {
        sCallBack = callBack;
        new RxPermissions(fragment)
                .request(sPermissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Any session already running on the shared instance, single or
                            // continuous, is stopped by this start.
                            GaoDeLocation.get().startContinueLocation(sCallBack);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void continueLocation(FragmentActivity activity, ILocationCallBack<AMapLocation> callBack) {
        sCallBack = callBack;
        new RxPermissions(activity)
                .request(sPermissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            GaoDeLocation.get().startContinueLocation(sCallBack);
                        }
                    }
                });
    }

    /**
     * Stops whichever mode is running; harmless if none is.
     */
    public static void stopLocation() {
        GaoDeLocation.get().stopLocation();
    }

}
