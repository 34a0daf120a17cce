/*
 * Stand-in for BadgeView's QBadgeView (q.rorbin:badgeview), which is not served here. A view laid
 * over its target (in the target's overlay, so the target's layout is untouched) that draws a red
 * circle with the number at the chosen gravity and offset.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mContainer = new Rect();
    private final Rect mBounds = new Rect();
    private View mTarget;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mOffsetX;
    private int mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mBgPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mOffsetX = mOffsetY = dp(1);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The target must be a ViewGroup: the badge lives in its overlay and follows its size.
     */
    public Badge bindTarget(View target) {
        // A target that is not a ViewGroup throws ClassCastException at the next line in this
        // stub, unlike BadgeView, which wraps any target view in its own container.
        mTarget = target;
        ((ViewGroup) target).getOverlay().add(this);
        // A ViewGroup that skips drawing also skips its overlay when drawn in software.
        target.setWillNotDraw(false);
        layout(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                layout(0, 0, r - l, b - t);
            }
        });
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mBgPaint.setShadowLayer(showShadow ? dp(1) : 0, 0, showShadow ? dp(1) : 0, 0x55000000);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : Math.round(offsetX);
        mOffsetY = isDpValue ? dp(offsetY) : Math.round(offsetY);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative number draws nothing here, unlike BadgeView, which shows a plain dot for a
        // negative number and hides the badge only at 0.
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = Math.round(fm.descent - fm.ascent) + dp(4);
        int width = Math.max(height, Math.round(mTextPaint.measureText(text)) + dp(8));
        mContainer.set(0, 0, getWidth(), getHeight());
        Gravity.apply(mGravity, width, height, mContainer, mOffsetX, mOffsetY, mBounds, mTarget.getLayoutDirection());
        float radius = height / 2f;
        canvas.drawRoundRect(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom, radius, radius, mBgPaint);
        canvas.drawText(text, mBounds.exactCenterX(), mBounds.exactCenterY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
