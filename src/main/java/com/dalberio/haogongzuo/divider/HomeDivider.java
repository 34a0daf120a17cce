/*
 * Decorates a RecyclerView: the position equal to the data list's size gets an empty divider, and
 * every other position gets a bottom line in color c_f9f9fb, sized from DensityUtil.px2dp(24),
 * with no insets.
 */
package com.dalberio.haogongzuo.divider;

import android.content.Context;

import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

public class HomeDivider<T> extends Y_DividerItemDecoration {
    /**
     * Kept by reference, so its size is read at each getDivider call. With five items, position 5
     * gets no line and positions 0 to 4 each get one.
     */
    private List<T> mData;

    public HomeDivider(Context context, List<T> data) {
        super(context);
        this.mData = data;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        if (itemPosition == mData.size()) {//当前item是否是最后一项
            divider = new Y_DividerBuilder().create();
        } else {
            divider = new Y_DividerBuilder()
                    .setBottomSideLine(true, UiUtil.getColorRes(R.color.c_f9f9fb), DensityUtil.px2dp(24), 0, 0)
                    .create();
        }
        return divider;
    }
}
