/*
 * Shows the current time as ticking text. setPattern builds the SimpleDateFormat, and start
 * subscribes to a one-second interval whose ticks are delivered on the Android main thread. Each
 * tick formats System.currentTimeMillis() into the text. The Disposable is kept so that
 * onDetachedFromWindow can stop the ticking when the view leaves the window.
 */
package com.dalberio.haogongzuo.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class TimeView extends AppCompatTextView {

    private SimpleDateFormat mSimpleDateFormat;
    private Disposable mDisposable;

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before start, since every tick formats with this object. The pattern uses the
     * default locale.
     */
    public TimeView setPattern(String pattern) {
        mSimpleDateFormat = new SimpleDateFormat(pattern);
        return this;
    }

    public void start() {
        // The first tick comes one second after start, so the text keeps its previous value until
        // then.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setText(mSimpleDateFormat.format(System.currentTimeMillis()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when start was never called or the subscription has already ended.
     */
    private void cancelSubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelSubscribe();
    }
}
