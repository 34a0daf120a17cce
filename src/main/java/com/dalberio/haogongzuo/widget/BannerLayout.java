/*
 * Shows a list of image URLs as an endlessly swipeable, self-advancing banner with dot indicators.
 * setImages copies the list and installs an adapter that reports MAX_VALUE pages and maps each
 * page to an image by modulo. It then starts the pager near the middle, rebuilds the dots and
 * starts the timer. A Handler advances one page every mDelayTime ms and reposts itself. Touches
 * stop the timer and scroll-state changes restart it, so auto-play resumes after the user lets go.
 * Page selection moves the selected dot, and taps report the image index through
 * OnBannerClickListener. Touch routing keeps horizontal swipes away from a scrolling parent, and
 * with fewer than two images keeps all touches away from the pager.
 */
package com.dalberio.haogongzuo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public class BannerLayout extends FrameLayout {
    private ViewPager mViewPager;
    private LinearLayout mLlIndicator;

    private Context mContext;
    private List<String> mImages = new ArrayList<>();

    private Drawable mIndicatorSelectedDrawable;
    private Drawable mIndicatorUnselectedDrawable;
    /**
     * 指示器之间的距离
     */
    private float mIndicatorMargin;
    /**
     * 指示器离底部距离
     */
    private float mIndicatorBottomMargin;

    /**
     * Page count the adapter reports. position % image count picks the image, which makes the list
     * look endless.
     */
    private static int MAX_VALUE = 500000;
    /**
     * Coordinates of the previous DOWN or MOVE event, compared in dispatchTouchEvent to tell
     * horizontal from vertical movement.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Milliseconds between automatic page advances, read from banner_delay_time.
     */
    private int mDelayTime;

    public BannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // Defaults are a 3dp gap, an 11dp bottom margin and a 3000 ms delay.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        mIndicatorMargin = typedArray.getDimension(R.styleable.BannerLayout_banner_indicator_space, DensityUtil.dp2px(3f));
        mIndicatorBottomMargin = typedArray.getDimension(R.styleable.BannerLayout_banner_indicator_bottom_margin, DensityUtil.dp2px(11f));
        // A drawable given in XML wins; otherwise the built-in shape is used. The selected dot
        // below follows the same rule.
        mIndicatorUnselectedDrawable = typedArray.getDrawable(R.styleable.BannerLayout_banner_indicator_unselected);
        if (mIndicatorUnselectedDrawable == null) {
            mIndicatorUnselectedDrawable = UiUtil.getDrawableRes(R.drawable.shape_banner_indicator_unselected);
        }
        mIndicatorSelectedDrawable = typedArray.getDrawable(R.styleable.BannerLayout_banner_indicator_selected);
        if (mIndicatorSelectedDrawable == null) {
            mIndicatorSelectedDrawable = UiUtil.getDrawableRes(R.drawable.shape_banner_indicator_selected);
        }
        mDelayTime = typedArray.getInteger(R.styleable.BannerLayout_banner_delay_time, 3000);
        // Recycled only after every attribute has been read, since a TypedArray can't be used
        // after recycle.
        typedArray.recycle();

        mViewPager = new ViewPager(context);
        FrameLayout.LayoutParams lpViewPager = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The pager is added first so that the indicator row, added next, is drawn on top of it.
        addView(mViewPager, lpViewPager);

        mLlIndicator = new LinearLayout(context);
        LayoutParams lpIndicator = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpIndicator.bottomMargin = (int) mIndicatorBottomMargin;
        lpIndicator.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(mLlIndicator, lpIndicator);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Writes the measured size back into the layout params, so values such as MATCH_PARENT
        // become fixed pixel sizes from then on.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        setLayoutParams(layoutParams);
    }

    public void setImages(List<String> images) {
        // A null list throws. An empty list returns early and leaves any earlier images and timer
        // as they were.
        if (images == null) {
            throw new IllegalArgumentException("Images cannot be empty!");
        }

        if (images.isEmpty()) {
            return;
        }

        //仅有一张图片时
        if (images.size() == 1) {
            // With one image the pager never receives touches (see onInterceptTouchEvent), so the
            // banner itself takes the click and reports index 0.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerClickListener != null) {
                        mOnBannerClickListener.onClick(0);
                    }
                }
            });
        }

        // setData must run first, since the adapter, the start position, the dots and auto-play
        // all read mImages.
        setData(images);
        setViewPager();
        setIndicator();
        startAutoPlay();
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        // Clearing pending messages first keeps repeated calls from stacking several timers, and
        // stops the timer of earlier images when a single one is left.
        mHandler.removeCallbacksAndMessages(null);
        if (mImages.size() > 1) {
            mHandler.sendEmptyMessageDelayed(0, mDelayTime);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        // Removing every message also drops the one that handleMessage reposts, which ends the
        // loop.
        mHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = mViewPager.getCurrentItem();
            index++;
            // Changing the page fires onPageSelected and scroll-state changes, which update the
            // dots and reset the timer.
            mViewPager.setCurrentItem(index);
            mHandler.sendEmptyMessageDelayed(0, mDelayTime);
        }
    };

    private void setData(List<String> images) {
        // Copied into this view's own list, so later changes to the caller's list do not reach the
        // adapter.
        mImages.clear();
        mImages.addAll(images);
    }

    private void setViewPager() {
        mViewPager.setAdapter(new BannerAdapter());
        //起始位置取 MAX_VALUE / 2 附近且为图片数的整数倍，以便左右都能滑动
        int currentItem = MAX_VALUE / 2 - (MAX_VALUE / 2) % mImages.size();
        // With 3 images, 250000 % 3 = 1, so the pager starts at 249999. Since 249999 % 3 = 0, it
        // shows the first image, matching the dot that setIndicator selects.
        mViewPager.setCurrentItem(currentItem);
        // This listener returns false, so the pager still handles every touch; the listener only
        // pauses and resumes auto-play.
        mViewPager.setOnTouchListener(mOnTouchListener);
        // Removed first, so images set again keep one listener.
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Receives the image index of a tap; while it is null, taps are ignored.
     */
    public OnBannerClickListener mOnBannerClickListener;

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        mOnBannerClickListener = onBannerClickListener;
    }

    public interface OnBannerClickListener {
        /**
         * selectedPos is an index into the image list, from 0 to size - 1.
         */
        void onClick(int selectedPos);
    }

    /**
     * Pages are created on demand, so despite MAX_VALUE pages only the few the pager keeps alive
     * exist at once.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the ImageView itself as the page key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // mImages is never empty while the adapter exists, because setImages returns on an
            // empty list before installing it. With 3 images, position 250001 maps to 250001 % 3 =
            // 2, the third image.
            final int newPos = position % mImages.size();
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener captures newPos, so it reports the image index, not the page position.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerClickListener != null) {
                        mOnBannerClickListener.onClick(newPos);
                    }
                }
            });
            GlideUtil.get().loadPic(mImages.get(newPos), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Set when a drag starts and cleared when the pager reaches idle; a SETTLING state leaves it
     * unchanged.
     */
    private boolean isDragging = false;
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Example with 3 images and mLastPos 0: page 250000 gives 250000 % 3 = 1. Dot 1 is
            // selected, dot 0 is cleared, and mLastPos becomes 1.
            int newPos = position % mImages.size();
            setIndicatorDrawable(newPos, mIndicatorSelectedDrawable);
            setIndicatorDrawable(mLastPos, mIndicatorUnselectedDrawable);
            mLastPos = newPos;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //解决按住拖动问题
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                isDragging = false;
            }

            // Every state change outside a drag resets the timer, including SETTLING after release
            // and IDLE. As a result, the next auto advance comes a full delay after the page
            // lands, and nothing restarts the timer while a finger holds the page.
            if (!isDragging) {
                startAutoPlay();
            }
        }
    };

    private View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stopping on MOVE as well matters because onInterceptTouchEvent restarts the
                    // timer for each event that passes through it.
                    stopAutoPlay();
                    break;

                case MotionEvent.ACTION_MOVE:
                    stopAutoPlay();
                    break;

                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
            }
            // Returning false leaves the event to the pager's own swipe handling.
            return false;
        }
    };

    /**
     * With a single image no dots are created, and those of earlier images are removed.
     */
    private void setIndicator() {
        mLlIndicator.removeAllViews();
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                // One plain View per image, sized to the unselected drawable, with
                // mIndicatorMargin before every dot except the first.
                View view = new View(mContext);
                view.setBackground(mIndicatorUnselectedDrawable);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mIndicatorUnselectedDrawable.getIntrinsicWidth(),
                        mIndicatorUnselectedDrawable.getIntrinsicHeight());
                if (i != 0) {
                    layoutParams.leftMargin = (int) mIndicatorMargin;
                }
                mLlIndicator.addView(view, layoutParams);
            }
            //默认选中第0个位置
            setIndicatorDrawable(0, mIndicatorSelectedDrawable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each event is compared with the previous one, not with the DOWN point, so the
                // direction is judged step by step.
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                float gapX = Math.abs(x - mLastX);
                float gapY = Math.abs(y - mLastY);
                // For example, a step of 12 px across and 5 px down counts as horizontal. The
                // parent is then asked not to intercept, so a vertically scrolling container does
                // not take over the swipe for the rest of the gesture.
                if (gapX > gapY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = x;
                mLastY = y;
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Image index whose dot is shown as selected; onPageSelected clears that dot when the page
     * changes.
     */
    private int mLastPos = 0;

    /**
     * index must name an existing dot, or getChildAt returns null. Width and height follow the
     * drawable's intrinsic size, so selected and unselected dots may differ in size.
     */
    private void setIndicatorDrawable(int index, Drawable drawable) {
        View childAt = mLlIndicator.getChildAt(index);
        childAt.setBackground(drawable);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
        layoutParams.width = drawable.getIntrinsicWidth();
        layoutParams.height = drawable.getIntrinsicHeight();
        childAt.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mImages == null) {
            return true;
        }

        // With fewer than two images the banner keeps every touch, so the pager can't be swiped
        // and a tap reaches the banner's own click listener.
        if (mImages.size() < 2) {
            return true;
        }

        // Otherwise each event seen here restarts the timer, and the pager's touch listener stops
        // it again on DOWN and MOVE.
        startAutoPlay();
        return super.onInterceptTouchEvent(ev);
    }
}
