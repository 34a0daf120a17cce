/*
 * Shows a short tip dialog whose content is picked by type: loading, success, failure, info or
 * nothing. Builder gathers the type, text and auto-dismiss flag, and build() inflates the matching
 * layout into a new FrameLayout root that the dialog uses as its content. The dialog keeps a
 * reference to its builder and reads the auto-dismiss flag and dismiss listener from it at show
 * and dismiss time, so later changes to the builder reach a dialog already built. Once shown, it
 * stretches to screen width and closes itself after 1500 ms unless auto-dismiss is turned off.
 */
package com.dalberio.base_library.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberio.base_library.R;

/**
 * 功能：提示对话框
 *
 */
public class TipDialog extends Dialog {

    /**
     * Values for setTipType; any other value falls to the default branch and shows the same
     * loading layout as 0.
     */
    public static final int TYPE_ICON_LOADING = 0;
    public static final int TYPE_ICON_SUCCESS = 1;
    public static final int TYPE_ICON_FAILURE = 2;
    public static final int TYPE_ICON_INFO = 3;
    public static final int TYPE_ICON_NOTHING = 4;

    private Builder mBuilder;

    /**
     * Only Builder.build() creates instances; the back key and outside taps cannot close the
     * dialog.
     */
    private TipDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.Dialog);
        mBuilder = builder;
        setContentView(mBuilder.mRootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (null != window) {
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width becomes the screen width in pixels, so a 1080-pixel-wide screen gives 1080,
            // while height keeps the window's current value.
            window.setLayout(dm.widthPixels, window.getAttributes().height);
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show() with auto-dismiss on posts its own delayed dismiss on the root view.
        if (mBuilder.isAutoDismiss) {
            if (mBuilder.mRootView != null)
                mBuilder.mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1500);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the framework dismissal, on every call of this method, including the
        // auto-dismiss one.
        if (mBuilder.mOnTipDialogDismissListener != null) {
            mBuilder.mOnTipDialogDismissListener.onDismiss();
        }
    }

    public static class Builder {

        private FrameLayout mRootView;
        private Context mContext;
        /**
         * Left at 0 unless set, which selects the loading layout.
         */
        private int tipType;
        private String tipText;
        /**
         * True by default, so the dialog closes itself unless setAutoDismiss(false) is called.
         */
        private boolean isAutoDismiss = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTipType(int tipType) {
            this.tipType = tipType;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            isAutoDismiss = autoDismiss;
            return this;
        }

        public TipDialog build() {
            View childView = null;
            // Each build() gets a root of its own, holding only this dialog's child.
            mRootView = createRootView();
            switch (tipType) {
                case TYPE_ICON_LOADING:
                    // Null or empty text becomes a fixed default, written back into the builder
                    // field, so later builds from this builder keep it.
                    tipText = TextUtils.isEmpty(tipText) ? "正在加载" : tipText;
                    // Drawable 0 leaves the layout's own image untouched.
                    childView = createChildView(R.layout.dialog_loading, 0, tipText);
                    break;
                case TYPE_ICON_SUCCESS:
                    childView = createChildView(R.layout.dialog_common, R.drawable.qmui_icon_notify_done, tipText);
                    break;
                case TYPE_ICON_FAILURE:
                    childView = createChildView(R.layout.dialog_common, R.drawable.qmui_icon_notify_error, tipText);
                    break;
                case TYPE_ICON_INFO:
                    childView = createChildView(R.layout.dialog_common, R.drawable.qmui_icon_notify_info, tipText);
                    break;
                case TYPE_ICON_NOTHING:
                    childView = createChildView(R.layout.dialog_nothing, 0, tipText);
                    break;
                default:
                    tipText = TextUtils.isEmpty(tipText) ? "正在加载" : tipText;
                    childView = createChildView(R.layout.dialog_loading, 0, tipText);
                    break;
            }
            mRootView.addView(childView);
            return new TipDialog(mContext, this);
        }

        private FrameLayout createRootView() {
            FrameLayout rootView = new FrameLayout(mContext);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return rootView;
        }

        private View createChildView(int layoutId, int drawableId, String text) {
            // mRootView supplies layout params, but attachToRoot is false, so the view is attached
            // only by addView in build().
            View childView = LayoutInflater.from(mContext).inflate(layoutId, mRootView, false);
            ImageView imageView = childView.findViewById(R.id.iv_tip);
            // A layout without iv_tip or tv_tip is allowed; the missing view is simply skipped.
            if (imageView != null && drawableId != 0)
                imageView.setImageResource(drawableId);
            TextView textView = childView.findViewById(R.id.tv_tip);
            if (textView != null)
                textView.setText(text);
            return childView;
        }

        /**
         * Read by TipDialog.dismiss() each time the dialog closes; null means no callback.
         */
        public OnTipDialogDismissListener mOnTipDialogDismissListener;

        public interface OnTipDialogDismissListener {
            void onDismiss();
        }

        public Builder setOnTipDialogDismissListener(OnTipDialogDismissListener onTipDialogDismissListener) {
            mOnTipDialogDismissListener = onTipDialogDismissListener;
            return this;
        }

    }
}
