/*
 * Opens other apps through Intents: a navigation route or a map marker through each map app's URI
 * scheme pinned to its package, the dialer, and a QQ chat. checkApkExist tells a caller beforehand
 * whether a package is installed. Every launch goes through start, which adds NEW_TASK when the
 * context is not an Activity.
 */
package com.dalberio.haogongzuo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalberio.haogongzuo.R;

/**
 * 跳转第三方应用：高德/百度地图、拨号、QQ
 */
public class AppJumpUtil {

    /**
     * 是否安装了该应用
     */
    public static boolean checkApkExist(Context context, String pkg) {
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德导航到 lat/lng，name 是终点名称
     */
    public static void openGaoDeNav(Context context, String name, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                + Uri.encode(context.getString(R.string.app_name)) + "&poiname=" + Uri.encode(name)
                + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
        // setPackage restricts resolution to that app, so if it is missing, startActivity fails;
        // checkApkExist can rule that out first.
        intent.setPackage("com.autonavi.minimap");
        start(context, intent);
    }

    /**
     * 百度地图标注 lat/lng
     */
    public static void openBaiDuLabel(Context context, String title, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location="
                + lat + "," + lng + "&title=" + Uri.encode(title)));
        intent.setPackage("com.baidu.BaiduMap");
        start(context, intent);
    }

    /**
     * 打开拨号界面
     */
    public static void openDial(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * QQ 临时会话
     */
    public static void openQQChat(Context context, String qq) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
