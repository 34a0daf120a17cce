/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not
 * served here. A layout around one content view with the default header above it: pulling the
 * content down from its top past the header's height, or autoRefresh, starts a refresh
 * (OnRefreshListener.onRefresh) that lasts until finishRefresh. It has no load-more footer: the
 * app's lists load more through their adapters.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader mHeader;
    private OnRefreshListener mOnRefreshListener;
    private float mDragRate = 0.5f;
    private float mHeaderMaxDragRate = 2f;
    private int mReboundDuration = 300;

    private final int mTouchSlop;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    /** How far the content (and the header with it) is pushed down. */
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(context, this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Makes the header of every SmartRefreshLayout built afterwards.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    @Override
    public void setDragRate(float rate) {
        mDragRate = rate;
    }

    @Override
    public void setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
    }

    @Override
    public void setReboundDuration(int duration) {
        mReboundDuration = duration;
    }

    /**
     * Nothing to move: this layout has no footer.
     */
    public void setEnableFooterTranslationContent(boolean enabled) {
    }

    /**
     * Starts a refresh as if pulled, once the layout is attached (so listeners set right after
     * this call are used). Does nothing while a refresh is running.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing) {
                    startRefresh();
                }
            }
        });
    }

    public void finishRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        setHeaderState(RefreshHeader.STATE_FINISHED);
        animateOffset(0, 300);
    }

    /**
     * Nothing to finish: this layout has no footer.
     */
    public void finishLoadMore() {
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderState(RefreshHeader.STATE_REFRESHING);
        animateOffset(getHeaderHeight(), 0);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    private void setHeaderState(int state) {
        if (mHeader != null) {
            mHeader.onStateChanged(state);
        }
    }

    private int getHeaderHeight() {
        return mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null || child != mHeader.getView()) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateOffset(float to, long delay) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, to);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.setStartDelay(delay);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mRefreshing && !mDragging) {
                    setHeaderState(RefreshHeader.STATE_PULL);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        View content = getContent();
        int width = content == null ? 0 : content.getMeasuredWidth();
        int height = content == null ? 0 : content.getMeasuredHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(0, -header.getMeasuredHeight(), r - l, 0);
        }
        // A refresh started before the first layout shows the header once its height is known.
        if (mRefreshing && !mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            setOffset(getHeaderHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (mDragging) {
                    float offset = (ev.getY() - mDownY) * mDragRate;
                    setOffset(Math.max(0, Math.min(offset, getHeaderHeight() * mHeaderMaxDragRate)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getHeaderHeight() > 0 && mOffset >= getHeaderHeight()) {
                        startRefresh();
                    } else {
                        animateOffset(0, 0);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * A pull starts when the finger moves down past the touch slop while the content is at its
     * top and no refresh is running.
     */
    private void checkDragStart(MotionEvent ev) {
        View content = getContent();
        if (!mDragging && !mRefreshing && content != null && ev.getY() - mDownY > mTouchSlop
                && !content.canScrollVertically(-1)) {
            mDragging = true;
            mDownY = ev.getY();
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }
}
