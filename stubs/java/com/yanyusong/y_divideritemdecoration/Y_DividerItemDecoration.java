/*
 * Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which is not
 * served here. A RecyclerView decoration that asks getDivider for each row's lines, moves the row
 * clear of them and draws them across the row's width, less their end gaps.
 */
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float mDensity;
    private final Paint mPaint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider.SideLine line) {
        return line == null ? 0 : Math.round(line.widthDp * mDensity);
    }

    private Y_Divider dividerOf(View child) {
        return getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Y_Divider divider = dividerOf(view);
        // The left and right offsets are always zero because this stub has only top and bottom
        // lines. The library also offsets the row for its left and right side lines.
        outRect.set(0, px(divider.topSideLine), 0, px(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Y_Divider divider = dividerOf(child);
            int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            drawLine(c, divider.topSideLine, child, top - px(divider.topSideLine), top);
            drawLine(c, divider.bottomSideLine, child, bottom, bottom + px(divider.bottomSideLine));
        }
    }

    private void drawLine(Canvas c, Y_Divider.SideLine line, View child, int top, int bottom) {
        if (line == null || top == bottom) {
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        mPaint.setColor(line.color);
        c.drawRect(child.getLeft() - lp.leftMargin + line.startPaddingDp * mDensity, top,
                child.getRight() + lp.rightMargin - line.endPaddingDp * mDensity, bottom, mPaint);
    }
}
