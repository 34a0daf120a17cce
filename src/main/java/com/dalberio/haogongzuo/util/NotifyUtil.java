/*
 * Posts one notification under a caller-chosen id. The constructor gets the system
 * NotificationManager and, on Android O and later, registers a high-importance channel before it
 * creates a builder bound to that channel id. notify_singleLine fills the shared builder through
 * setCompatBuilder and then posts it through sent(). Later calls reuse the same builder and id, so
 * each post replaces the one before it. clear() cancels all of the app's notifications, not only
 * this id.
 */
package com.dalberio.haogongzuo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/** 进行通知栏通知的工具类
 */

public class NotifyUtil {

    private static final String CHANNEL_ID = "channel_id";
    private static final String CHANNEL_NAME = "channel_name";
    /**
     * Every post from this instance uses this id, so the instance shows at most one notification
     * at a time.
     */
    private int NOTIFICATION_ID;
    private NotificationManager nm;
    private Context mContext;
    private NotificationCompat.Builder cBuilder;//兼容组件Builder

    public NotifyUtil(Context context, int id) {
        NOTIFICATION_ID = id;
        mContext = context;
        nm = (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 onward, and on those versions a notification is not
        // shown unless its channel is registered. Registering the same channel id again on each
        // construction does not create a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
        }
        // On versions before O the channel id passed here is ignored.
        cBuilder = new NotificationCompat.Builder(mContext,CHANNEL_ID);

    }

    /**
     * 给通知添加属性
     *
     * @param pi       点击跳转意图
     * @param bigIcon  大图标
     * @param smallIcon 　小图标
     * @param title　　标题文字
     * @param desc     描述
     * @param playSound     是否播放声音
     * @param shock        是否振动
     * @param flash        是否呼吸灯
     */
    private void setCompatBuilder(PendingIntent pi,  int bigIcon, int smallIcon, String title,
                                  String desc, boolean playSound, boolean shock, boolean flash) {
        //intent 点击之后作出动作
        cBuilder.setContentIntent(pi);

        //设置通知的图标
        cBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), bigIcon));
        //设置图标
        cBuilder.setSmallIcon(smallIcon);

        //设置通知的标题和内容
        cBuilder.setContentTitle(title);
        cBuilder.setContentText(desc);
        // Stamped at each call, so a replacing notification shows the time of the latest post.
        cBuilder.setWhen(System.currentTimeMillis());


        //设置点击后自动删除
        cBuilder.setAutoCancel(true);

        //设置通知的优先级
        cBuilder.setPriority(Notification.PRIORITY_MAX);
        //设置通知的模式 根据传入的boolean值组合铃声、振动、呼吸灯三种模式
        int defaults = 0;
        // The flags are combined with bitwise OR. For example, playSound=true, shock=false and
        // flash=true gives DEFAULT_SOUND|DEFAULT_LIGHTS, while all false gives 0. On O and later
        // the channel's own settings govern sound, vibration and lights instead.
        defaults = defaults | (playSound ? Notification.DEFAULT_SOUND : 0);
        defaults = defaults | (shock ? Notification.DEFAULT_VIBRATE : 0);
        defaults = defaults | (flash ? Notification.DEFAULT_LIGHTS : 0);
        cBuilder.setDefaults(defaults);
    }

    /**
     * 以单行文本样式发送通知
     */
    public void notify_singleLine(PendingIntent pi, int bigIcon, int smallIcon, String title,
                                  String desc, boolean playSound, boolean shock, boolean flash) {
        //调用Builder设置方法
        setCompatBuilder(pi, bigIcon, smallIcon, title, desc, playSound, shock, flash);
        sent();

    }

    /**
     * 发送通知
     */
    private void sent() {

        // Posting again with the same id updates the existing notification instead of adding a new
        // one.
        nm.notify(NOTIFICATION_ID, cBuilder.build());
    }

    public void clear() {
        // cancelAll removes every notification the app has posted, including those posted under
        // other ids by other instances.
        nm.cancelAll();
    }
}
