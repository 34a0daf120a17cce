/*
 * Empty service whose onBind returns null, so no component can bind to it.
 */
package com.dalberio.haogongzuo.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的用户自定义推送服务，交给 PushManager.initialize 使用
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
