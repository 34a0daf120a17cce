/*
 * Stand-in for Hyphenate Kefu's IntentBuilder (com.hyphenate.helpdesk.easeui.util), which is not
 * served here: an Intent to the chat screen carrying the chat settings as extras (read back by
 * ChatFragment from its arguments).
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;

public class IntentBuilder {

    public static final String EXTRA_SERVICE_IM_NUMBER = "im_service_number";
    public static final String EXTRA_QUEUE_NAME = "queue_name";
    public static final String EXTRA_TITLE_NAME = "title_name";
    public static final String EXTRA_SHOW_USER_NICK = "show_user_nick";

    private final Context mContext;
    private final Intent mIntent = new Intent();

    public IntentBuilder(Context context) {
        mContext = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        mIntent.setClass(mContext, targetClass);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        mIntent.putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        return this;
    }

    public IntentBuilder setScheduleQueue(QueueIdentityInfo queue) {
        mIntent.putExtra(EXTRA_QUEUE_NAME, queue.getQueueName());
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        mIntent.putExtra(EXTRA_TITLE_NAME, titleName);
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        mIntent.putExtra(EXTRA_SHOW_USER_NICK, showUserNick);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}
