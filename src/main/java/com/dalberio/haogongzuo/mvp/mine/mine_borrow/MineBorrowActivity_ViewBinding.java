/*
 * Puts the tv_right TextView into MineBorrowActivity's tvRight and clears it on unbind; a second
 * unbind throws.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

/**
 * Binds the toolbar's right text; the borrow content is a fragment in fl_content.
 */
public class MineBorrowActivity_ViewBinding implements Unbinder {
    private MineBorrowActivity target;

    @UiThread
    public MineBorrowActivity_ViewBinding(MineBorrowActivity target) {
        // Binds against the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineBorrowActivity_ViewBinding(MineBorrowActivity target, View source) {
        this.target = target;

        // Fails immediately if tv_right is missing from the window or is not a TextView.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBorrowActivity target = this.target;
        // Nulling this.target first makes a repeated unbind throw rather than clear fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
    }
}
