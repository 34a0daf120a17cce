/*
 * Shows a dialog reporting the points just earned, and both of its buttons only close it.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.haogongzuo.R;

public class SignInSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_integral_count)
    TextView tvIntegralCount;

    public SignInSuccessDialog(@NonNull Context context, int integral) {
        super(context, R.style.DialogBgD);
        // The text is set in the constructor, so an integral of 5 already reads 恭喜获得5积分 before
        // show.
        tvIntegralCount.setText("恭喜获得" + integral + "积分");
    }

    @OnClick({R.id.iv_close, R.id.btv_confirm})
    public void onViewClicked(View view) {
        // Both the close icon and the confirm button lead here and dismiss the dialog without
        // checking which one was pressed.
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_sign_in_success;
    }
}
