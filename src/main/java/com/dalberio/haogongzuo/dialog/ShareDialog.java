/*
 * Dialog with two share choices and a cancel view; each tap calls the matching listener method, if
 * a listener is set, and then dismisses.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.haogongzuo.R;

public class ShareDialog extends BaseDialog {

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogBgD);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getAnimType() {
        // Returns the same animation type value as SalaryRangeDialog.
        return 1;
    }

    /**
     * Cancel matches no case and falls to default, so it only dismisses; with a null listener, the
     * share taps also just dismiss.
     */
    @OnClick({R.id.tv_wx_friend_share, R.id.tv_wx_room_share, R.id.tv_cancel_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_friend_share:
                if (mOnWxShareListener != null) mOnWxShareListener.onWxFriendShare();
                break;
            case R.id.tv_wx_room_share:
                if (mOnWxShareListener != null) mOnWxShareListener.onWxRoomShare();
                break;
            default:
                break;
        }
        dismiss();
    }

    public interface OnWxShareListener {
        /**
         * 分享给微信好友
         */
        void onWxFriendShare();

        /**
         * 分享到微信朋友圈
         */
        void onWxRoomShare();
    }

    /**
     * Public and may stay null; each share branch checks it before calling.
     */
    public OnWxShareListener mOnWxShareListener;

    public void setOnWxShareListener(OnWxShareListener onWxShareListener) {
        mOnWxShareListener = onWxShareListener;
    }
}
