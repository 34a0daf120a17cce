/*
 * Stand-in for Getui's PushManager (com.igexin.sdk), which is not served here and needs Getui's
 * push servers. initialize gives this process a random client id and hands it to the registered
 * GTIntentService (the two calls may come in either order); deliver(Context, byte[]) is the
 * host-side hook that tests and tries use to push a payload, passed on only while push is on.
 * The on/off switch is kept across restarts, as the real service keeps it.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_PUSH_ON = "push_on";

    private Context mContext;
    private String mClientId;
    private Class<? extends GTIntentService> mServiceClass;
    private GTIntentService mService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the push connection. userService is the app's own Service; the stand-in runs
     * nothing in it.
     */
    public void initialize(Context context, Class<? extends Service> userService) {
        attach(context);
        if (mClientId == null) {
            mClientId = UUID.randomUUID().toString().replace("-", "");
        }
        connect();
    }

    public void registerPushIntentService(Context context,
                                                       Class<? extends GTIntentService> service) {
        attach(context);
        if (service != mServiceClass) {
            mServiceClass = service;
            mService = null;
        }
        connect();
    }

    public void turnOnPush(Context context) {
        setPushOn(context, true);
    }

    public void turnOffPush(Context context) {
        setPushOn(context, false);
    }

    /**
     * Host-side hook (tests and tries): pushes a payload to the registered service, on the main
     * looper. Does nothing while push is off or before initialize and registration.
     */
    public void deliver(Context context, byte[] payload) {
        final GTIntentService service = mService;
        final Context app = mContext;
        if (service == null || !isPushOn(context)) {
            return;
        }
        final GTTransmitMessage message = new GTTransmitMessage(payload, UUID.randomUUID().toString());
        post(new Runnable() {
            @Override
            public void run() {
                service.onReceiveMessageData(app, message);
            }
        });
    }

    private void attach(Context context) {
        Context app = context.getApplicationContext();
        if (app != mContext) {
            // A new application (a new run) gets a new service instance.
            mContext = app;
            mService = null;
        }
    }

    // Once both calls have come, the service gets its pid, the client id and the online state.
    private void connect() {
        if (mClientId == null || mServiceClass == null || mService != null) {
            return;
        }
        try {
            mService = mServiceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + mServiceClass.getName(), e);
        }
        mService.attach(mContext);
        final GTIntentService service = mService;
        final Context context = mContext;
        final String clientId = mClientId;
        final boolean online = isPushOn(context);
        post(new Runnable() {
            @Override
            public void run() {
                service.onReceiveServicePid(context, Process.myPid());
                service.onReceiveClientId(context, clientId);
                service.onReceiveOnlineState(context, online);
            }
        });
    }

    private void setPushOn(Context context, final boolean on) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PUSH_ON, on).apply();
        final GTIntentService service = mService;
        final Context app = mContext;
        if (service != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    service.onReceiveOnlineState(app, on);
                }
            });
        }
    }

    private static boolean isPushOn(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_PUSH_ON, true);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
