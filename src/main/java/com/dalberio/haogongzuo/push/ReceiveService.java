/*
 * Receives callbacks from the push SDK's intent service. Most callbacks only log. The client id is
 * kept in Hawk under BaseConstant.CLIENT_ID. Each transparent message's payload is decoded as
 * UTF-8 and shown as a notification whose tap opens MainActivity. The callbacks share no state
 * with each other.
 */
package com.dalberio.haogongzuo.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.util.NotifyUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.hawk.Hawk;

import java.nio.charset.Charset;

/**
 * 个推消息接收服务：保存 cid，透传消息以通知栏展示
 */
public class ReceiveService extends GTIntentService {

    private static final String TAG = "ReceiveService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.e(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtil.e(TAG, "onReceiveClientId -> " + clientid);
        // RequestHeaderInterceptor sends it as X-DEVICE-ID.
        Hawk.put(BaseConstant.CLIENT_ID, clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload shows nothing and returns before any intent is built.
        if (payload == null) {
            return;
        }
        // The charset is named so the text does not depend on the device's default charset.
        String content = new String(payload, Charset.forName("UTF-8"));
        LogUtil.e(TAG, "onReceiveMessageData -> " + content);
        // 点击通知打开首页
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because the activity is started from a service context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and the same intent give every notification one shared PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes each time instead of adding a new one.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Each message gets its own id, so a new one does not replace the last.
        new NotifyUtil(context, msg.getMessageId().hashCode()).notify_singleLine(pi,
                R.drawable.ic_launcher, R.drawable.ic_launcher,
                context.getString(R.string.app_name), content, true, true, false);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtil.e(TAG, "onReceiveOnlineState -> " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtil.e(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }
}
