/*
 * Stand-in for hongyangAndroid's TagFlowLayout (com.zhy:flowlayout-lib), which is not served here:
 * a FlowLayout filled from a TagAdapter whose tag clicks go to an OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        populate();
    }

    /**
     * Tags only become clickable with a listener, so without one a tap reaches the parent.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tag);
            bindClick(tag, i);
        }
    }

    private void bindClick(View tag, final int position) {
        if (mOnTagClickListener == null) {
            return;
        }
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            }
        });
    }

    public interface OnTagClickListener {
        /**
         * Returns whether the click was handled.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
