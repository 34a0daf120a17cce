/*
 * Stand-in for Y_DividerItemDecoration's Y_DividerBuilder, which is not served here: collects the
 * top and bottom lines of one row's Y_Divider. A side set with isHave false has no line.
 */
package com.yanyusong.y_divideritemdecoration;

import android.support.annotation.ColorInt;

public class Y_DividerBuilder {

    private Y_Divider.SideLine mTopSideLine;
    private Y_Divider.SideLine mBottomSideLine;

    public Y_DividerBuilder setTopSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mTopSideLine = isHave ? new Y_Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mBottomSideLine = isHave ? new Y_Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(mTopSideLine, mBottomSideLine);
    }
}
