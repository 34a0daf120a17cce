/*
 * A singleton that forwards connectivity broadcasts to a single listener. registerReceiver stores
 * the listener and registers one shared BroadcastReceiver for CONNECTIVITY_ACTION. On each
 * broadcast the receiver re-reads availability through NetWorkUtil and passes the result on.
 * unregisterReceiver clears the listener and unregisters the receiver.
 */
package com.dalberio.base_library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dalberio.base_library.util.NetWorkUtil;

/**
 * 网络状态变化广播接受
 */

public class NetWorkReceiver{

    private NetWorkBroadcastReceiver mNetWorkBroadcastReceiver;
    public OnNetWorkChangedListener mOnNetWorkChangedListener;

    private NetWorkReceiver(){}

    public static NetWorkReceiver get(){return NetWorkReceiverHolder.sNetWorkReceiver;}

    /**
     * 注册接受广播
     * @param context Context
     */
    public void registerReceiver(Context context, OnNetWorkChangedListener onNetWorkChangedListener){
        // Only one listener is held, so a second call replaces the first one. The same receiver
        // object is registered again with the new context.
        mOnNetWorkChangedListener = onNetWorkChangedListener;
        if(mNetWorkBroadcastReceiver == null){
            mNetWorkBroadcastReceiver = new NetWorkBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mNetWorkBroadcastReceiver,filter);
    }

    /**
     * 反注册广播
     * @param context Application
     */
    public void unregisterReceiver(Context context){
        // The listener is cleared first, so a broadcast that arrives afterwards is ignored. The
        // receiver field is kept so later registrations can reuse it.
        mOnNetWorkChangedListener = null;
        if(mNetWorkBroadcastReceiver != null){
            context.unregisterReceiver(mNetWorkBroadcastReceiver);
        }
    }

    private class NetWorkBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Availability comes from NetWorkUtil, not from the intent's extras.
                boolean isNetworkAvailable = NetWorkUtil.isNetworkAvailable();
                if(mOnNetWorkChangedListener != null){
                    mOnNetWorkChangedListener.onNetWorkChanged(isNetworkAvailable);
                }
            }
        }
    }

    private static class NetWorkReceiverHolder{
        private static final NetWorkReceiver sNetWorkReceiver = new NetWorkReceiver();
    }

    public interface OnNetWorkChangedListener {
        void onNetWorkChanged(boolean isAvailable);
    }
}
