/*
 * Dialog for a minimum and maximum salary with a negotiable checkbox. Callers seed it with
 * setSalaryRange and setNegotiable. Ticking the box disables and empties both fields, and
 * unticking it restores the seeded values. Confirm validates the range unless the box is ticked,
 * then hands the raw text to the listener.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.haogongzuo.R;

/**
 * 预计薪酬
 */
public class SalaryRangeDialog extends BaseDialog {

    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.cb_negotiable)
    CheckBox cbNegotiable;

    /**
     * Seeded values that unticking the negotiable box writes back into the fields.
     */
    private String mMin;
    private String mMax;

    public SalaryRangeDialog(@NonNull Context context) {
        super(context, R.style.DialogBgD);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_salary_range;
    }

    @Override
    protected int getAnimType() {
        return 1;
    }

    /**
     * 设置是否面议
     */
    public void setNegotiable(boolean checked){
        // Unlike a tap on the box, this only enables or disables the fields and leaves their text
        // as it was set.
        cbNegotiable.setChecked(checked);
        etMin.setEnabled(!checked);
        etMax.setEnabled(!checked);
    }

    /**
     * 设置最低最高薪资
     */
    public void setSalaryRange(String min,String max){
        mMin = min;
        mMax = max;

        etMin.setText(min);
        etMax.setText(max);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.cb_negotiable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String min = etMin.getText().toString();
                String max = etMax.getText().toString();
                // Range checks run only when the range is not negotiable; a negotiable confirm
                // passes whatever text the fields hold.
                if (!cbNegotiable.isChecked()) {
                    if (TextUtils.isEmpty(min)) {
                        ToastUtil.showToast("最低薪资不能为空");
                        return;
                    } else if (TextUtils.isEmpty(max)) {
                        ToastUtil.showToast("最高薪资不能为空");
                        return;
                    } else {
                        int min_i = Integer.parseInt(min);
                        int max_i = Integer.parseInt(max);
                        // Example: 3000 and 8000 pass, 5000 and 5000 pass, 9000 and 8000 fail, and
                        // any zero fails. A failure keeps the dialog open.
                        if (min_i > max_i || min_i == 0 || max_i == 0) {
                            ToastUtil.showToast("薪资范围有误，请重新输入");
                            return;
                        }
                    }
                }
                // The listener gets the strings rather than the parsed numbers, so input such as
                // 08000 reaches it unchanged.
                if (mOnSalaryRangeListener != null)
                    mOnSalaryRangeListener.onSalaryRange(min, max, cbNegotiable.isChecked());
                dismiss();
                break;
            case R.id.cb_negotiable:
                // Reads the box state after the click has already toggled it.
                etMin.setEnabled(!cbNegotiable.isChecked());
                etMax.setEnabled(!cbNegotiable.isChecked());
                if(cbNegotiable.isChecked()){
                    etMin.setText("");
                    etMax.setText("");
                }else{
                    etMin.setText(mMin);
                    etMax.setText(mMax);
                }
                break;
        }
    }

    public interface OnSalaryRangeListener {
        /**
         * 返回薪资信息
         */
        void onSalaryRange(String min, String max, boolean isNegotiable);
    }

    public OnSalaryRangeListener mOnSalaryRangeListener;

    public void setOnSalaryRangeListener(OnSalaryRangeListener onSalaryRangeListener) {
        mOnSalaryRangeListener = onSalaryRangeListener;
    }
}
