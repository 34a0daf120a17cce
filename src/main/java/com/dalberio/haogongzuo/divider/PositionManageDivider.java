/*
 * Decorates a RecyclerView with a bottom line in color c_f9f9fb under every row, sized from
 * DensityUtil.px2dp(24), plus a top line of the same size above row 0 only.
 */
package com.dalberio.haogongzuo.divider;

import android.content.Context;

import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class PositionManageDivider extends Y_DividerItemDecoration {
    public PositionManageDivider(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_DividerBuilder builder = new Y_DividerBuilder();
        // Only the first row gets an edge above it; every other row is separated by the bottom
        // line of the row before it.
        if (itemPosition == 0) {
            builder.setTopSideLine(true, UiUtil.getColorRes(R.color.c_f9f9fb), DensityUtil.px2dp(24), 0, 0);
        }
        return builder
                .setBottomSideLine(true, UiUtil.getColorRes(R.color.c_f9f9fb), DensityUtil.px2dp(24), 0, 0)
                .create();
    }
}
