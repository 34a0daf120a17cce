/*
 * Abstract dialog that inflates the subclass's layout and binds its ButterKnife fields inside the
 * constructor, then places the window at the center or the bottom. These steps run in the base
 * constructor, so getLayout and getAnimType are called before the subclass's own fields are
 * initialized and must not depend on them.
 */
package com.dalberio.base_library.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Dialog基类:构造时设置布局并绑定控件
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(getLayout());
        // Binding must come after setContentView so that the views to bind exist.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Any value other than 1 falls through to the centered style.
            if (getAnimType() == 1) {
                //从底部弹出,宽度铺满
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }
    }

    protected abstract int getLayout();

    /**
     * 0:居中弹出 1:从底部弹出
     */
    protected int getAnimType() {
        return 0;
    }
}
