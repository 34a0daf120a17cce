/*
 * Base presenter that holds its attached view and a context, and collects Rx subscriptions so that
 * detaching cancels them together. attachView stores the view and takes mContext from it when it
 * is an activity or a fragment. addSubscription runs the work on the io scheduler and delivers
 * results on the main thread. detachView drops the view and clears every pending subscription.
 */
package com.dalberio.base_library.base;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter<T extends IView> implements IPresenter<T> {

    protected Context mContext;

    protected int mPageNumber;
    protected boolean isRefresh;

    protected T mView;
    private CompositeDisposable mDisposables;

    public boolean isRefresh() {
        return isRefresh;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * The container is created lazily on first use. clear() in detachView disposes current entries
     * but keeps it usable, so subscriptions added after a detach still work.
     */
    protected void addSubscription(Observable observable, DisposableObserver observer) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        observable.unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        mDisposables.add(observer);
    }

    @Override
    public void attachView(T view) {
        mView = view;
        if (mView instanceof DynamicActivity) {
            // mContext stays null for a view that is neither a DynamicActivity nor a
            // DynamicFragment.
            mContext = (DynamicActivity) mView;
        } else if (mView instanceof DynamicFragment) {
            mContext = ((DynamicFragment) mView).getActivity();
        }
    }

    @Override
    public void detachView() {
        mView = null;
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }
}
