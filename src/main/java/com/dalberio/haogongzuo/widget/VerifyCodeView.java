/*
 * Runs a resend countdown on a text view. setTime sets the number of seconds. startCountDown
 * subscribes to a one-second interval that counts from mTime down to 0 on the main thread,
 * disabling the view and writing the remaining seconds on every tick. On completion it shows the
 * retry text and enables the view again. Detaching from the window disposes the countdown.
 */
package com.dalberio.haogongzuo.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VerifyCodeView extends AppCompatTextView {

    private long mTime;

    private Disposable mDisposable;

    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read once when startCountDown builds the chain and again in each tick's mapping.
     */
    public VerifyCodeView setTime(long time) {
        mTime = time;
        return this;
    }

    public void startCountDown() {
        // A countdown still running (a second tap before the first tick) is replaced.
        cancelSubscribe();
        // take(mTime + 1) passes ticks 0 to mTime, and mapping each to mTime - tick counts down.
        // With mTime 60, the text shows 60s one second after the call and 0s at 61 seconds, then
        // completes. With the default 0, a single 0s tick appears after one second.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return mTime - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    // The view is disabled from the first tick, one second after the call, and
                    // stays disabled until onComplete.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //倒计时过程中设置为不可点击
                        setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setText(aLong + "s后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every tick has run; a countdown disposed by detaching
                        // or by a restart never gets here.
                        setText("重新获取");
                        setEnabled(true);
                    }
                });
    }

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
