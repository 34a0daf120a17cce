/*
 * Stand-in for Y_DividerItemDecoration's Y_Divider (com.yanyusong.y_divideritemdecoration), which
 * is not served here: the lines drawn above and below one row, made by Y_DividerBuilder.
 */
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    final SideLine topSideLine;
    final SideLine bottomSideLine;

    Y_Divider(SideLine topSideLine, SideLine bottomSideLine) {
        this.topSideLine = topSideLine;
        this.bottomSideLine = bottomSideLine;
    }

    /**
     * One line: its colour, thickness and the gaps left at its two ends, in dp.
     */
    static class SideLine {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
