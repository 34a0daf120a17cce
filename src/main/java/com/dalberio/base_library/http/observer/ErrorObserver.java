/*
 * A base RxJava observer that routes any stream error to the view. The Throwable is printed,
 * converted by ExceptionFactory and shown through IView.showError. The constructor derives a
 * Context from the view when it is an activity, or from a fragment's activity.
 */
package com.dalberio.base_library.http.observer;

import android.content.Context;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.base.DynamicFragment;
import com.dalberio.base_library.base.IView;
import com.dalberio.base_library.http.exception.BaseException;
import com.dalberio.base_library.http.exception.ExceptionFactory;

import io.reactivex.observers.DisposableObserver;

/**
 * 错误监听
 */

public abstract class ErrorObserver<T> extends DisposableObserver<T> {

    protected Context mContext;
    private IView mView;

    /**
     * mContext stays null for any other kind of IView, so subclasses check it before using it.
     */
    public ErrorObserver(IView view){
        mView = view;
        if(mView instanceof DynamicActivity){
            mContext = (DynamicActivity)mView;
        }else if(mView instanceof DynamicFragment){
            mContext = ((DynamicFragment)mView).getActivity();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        BaseException exception = ExceptionFactory.create(e);
        if (exception!=null){
            mView.showError(exception.getCode(),exception.getErrorText());
        }
    }
}
