/*
 * Adds an optional loading dialog to ErrorObserver. onStart builds the dialog when a Context
 * exists and shows it only if setShowDialog(true) was called before subscribing. onComplete hides
 * the dialog after a 250 ms delay, while onError hides it at once and then reports the error.
 */
package com.dalberio.base_library.http.observer;

import android.os.Handler;

import com.dalberio.base_library.base.IView;
import com.dalberio.base_library.widget.TipDialog;

/**
 * 网络请求监听封装
 */

public abstract class HttpResultObserver<T> extends ErrorObserver<T> {
    private boolean isShowDialog;
    private TipDialog mTipDialog;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the observer must be
     * created on a thread that has one, such as the main thread.
     */
    private final Handler mHandler = new Handler();

    public HttpResultObserver(IView view){
        super(view);
    }

    /**
     * Returns this so the call can be chained before subscribe. Setting it after onStart has
     * already run does not affect the current request.
     */
    public HttpResultObserver<T> setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
        return this;
    }

    @Override
    public void onComplete() {
        if(mTipDialog != null && mTipDialog.isShowing()){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipDialog.dismiss();
                }
            },250);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(mTipDialog != null && mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
        super.onError(e);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mContext != null){
            if(mTipDialog == null){
                mTipDialog = new TipDialog.Builder(mContext)
                        .setTipType(TipDialog.TYPE_ICON_LOADING)
                        .setTipText("加载中")
                        .setAutoDismiss(false)
                        .build();
            }
            if(isShowDialog){
                mTipDialog.show();
            }
        }
    }
}
