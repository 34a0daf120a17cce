/*
 * TextView whose background is a StateListDrawable built from two GradientDrawables, one for the
 * pressed state and one for the default state. Their fill colors and corner radius come from XML
 * attributes. The setters change those drawables in place and redraw. The text color tracks a
 * remembered normal color, so a pressed text color can be paired with it.
 */
package com.dalberio.base_library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalberio.base_library.R;

/**
 * 带背景的TextView:正常和按下两种状态的填充色、边框和文字颜色
 */
public class BgTextView extends AppCompatTextView {

    private final GradientDrawable mNormal = new GradientDrawable();
    private final GradientDrawable mPressed = new GradientDrawable();
    /**
     * The color shown when not pressed. setPressedTextColor reads it, so call setTextColor first
     * if the pair should use a new normal color.
     */
    private int mNormalTextColor;

    public BgTextView(Context context) {
        this(context, null);
    }

    public BgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BgTextView);
        int normalSolid = typedArray.getColor(R.styleable.BgTextView_btv_normal_solid, 0);
        // The pressed fill defaults to the normal fill, so without a pressed attribute the
        // background does not change on press; the normal fill defaults to 0, which is fully
        // transparent.
        int pressedSolid = typedArray.getColor(R.styleable.BgTextView_btv_pressed_solid, normalSolid);
        float radius = typedArray.getDimension(R.styleable.BgTextView_btv_radius, 0);
        typedArray.recycle();
        mNormal.setColor(normalSolid);
        mPressed.setColor(pressedSolid);
        mNormal.setCornerRadius(radius);
        mPressed.setCornerRadius(radius);
        StateListDrawable drawable = new StateListDrawable();
        // The pressed entry is added before the empty state set because StateListDrawable picks
        // the first match, and the empty set matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, mPressed);
        drawable.addState(new int[]{}, mNormal);
        setBackground(drawable);
        // Captures the color resolved from XML and style after super has applied them.
        mNormalTextColor = getCurrentTextColor();
    }

    public void setNormalSolid(int color) {
        mNormal.setColor(color);
        invalidate();
    }

    public void setPressedSolid(int color) {
        mPressed.setColor(color);
        invalidate();
    }

    public void setNormalStroke(int width, int color) {
        mNormal.setStroke(width, color);
        invalidate();
    }

    public void setPressedStroke(int width, int color) {
        mPressed.setStroke(width, color);
        invalidate();
    }

    public void setPressedTextColor(int color) {
        // Replaces the text color with a two-state list; the pressed entry comes first for the
        // same first-match reason.
        super.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{color, mNormalTextColor}));
    }

    @Override
    public void setTextColor(int color) {
        // Records the new normal color; this also drops any pressed text color, because super sets
        // one color for all states.
        mNormalTextColor = color;
        super.setTextColor(color);
    }
}
