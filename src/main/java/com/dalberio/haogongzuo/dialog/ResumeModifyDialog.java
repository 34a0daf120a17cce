/*
 * Single-field edit dialog reused for nickname, intro, legal name, contact name, contact phone and
 * welfare text. A caller binds a listener, calls setModify with a type code and the current value,
 * and then shows the dialog; setModify sets the label, input type and limits. Confirm rejects
 * empty input and passes the text on only when it differs from the value given to setModify.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.haogongzuo.R;

/**
 * 修改简历弹窗
 */
public class ResumeModifyDialog extends BaseDialog{

    /**
     * Type codes read by setModify and the confirm handler. A code outside 1 to 6 leaves the label
     * unchanged and gets no empty-input toast.
     */
    public static final int RESUME_MODIFY_NICK_NAME = 1;
    public static final int RESUME_MODIFY_INTRO = 2;
    public static final int RESUME_MODIFY_LEGAL = 3; //法人名称
    public static final int RESUME_MODIFY_CONTACT = 4; //联系人名称
    public static final int RESUME_MODIFY_PHONE = 5; //联系人电话
    public static final int MODIFY_WELFARE = 6; //福利待遇

    private int mModifyType;
    private String mModifyContent;

    @BindView(R.id.tv_modify_subject)
    TextView tvModifySubject;
    @BindView(R.id.et_modify)
    EditText etModify;

    public ResumeModifyDialog(@NonNull Context context) {
        super(context, R.style.DialogBgD);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置修改内容
     */
    public void setModify(int modifyType,String modifyContent){
        // modifyContent must not be null, because its length puts the cursor at the end. The input
        // type is reset to plain text first, so only the phone case switches to the phone keypad.
        // Likewise only the phone case keeps a length limit.
        mModifyType = modifyType;
        // Kept so that confirm can tell whether the user actually changed anything.
        mModifyContent = modifyContent;
        // Clears any filter left by an earlier phone-type call on this reused dialog.
        etModify.setFilters(new InputFilter[0]);
        etModify.setText(modifyContent);
        etModify.setSelection(modifyContent.length());
        etModify.setInputType(InputType.TYPE_CLASS_TEXT);
        switch (mModifyType) {
            case RESUME_MODIFY_NICK_NAME:
                tvModifySubject.setText("昵称");
                break;
            case RESUME_MODIFY_INTRO:
                tvModifySubject.setText("个人简介");
                break;
            case RESUME_MODIFY_LEGAL:
                tvModifySubject.setText("法人名称");
                break;
            case RESUME_MODIFY_CONTACT:
                tvModifySubject.setText("联系人名称");
                break;
            case RESUME_MODIFY_PHONE:
                // setMaxEms limits the field's width in ems; the filter limits the digits to 11.
                etModify.setMaxEms(11);
                etModify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                etModify.setInputType(InputType.TYPE_CLASS_PHONE);
                tvModifySubject.setText("联系人电话");
                break;
            case MODIFY_WELFARE:
                // Welfare narrows the field's width but adds no length filter.
                etModify.setMaxEms(4);
                tvModifySubject.setText("福利待遇");
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_resume_modify;
    }

    /**
     * Close and cancel do nothing in the switch and fall through to the dismiss at the end.
     */
    @OnClick({R.id.iv_close, R.id.btv_cancel, R.id.btv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.btv_cancel:
                break;
            case R.id.btv_confirm:
                String modify = etModify.getText().toString();
                // Empty input shows a type-specific toast and returns before dismiss, so the
                // dialog stays open for another try.
                if (TextUtils.isEmpty(modify)){
                    if (mModifyType == RESUME_MODIFY_NICK_NAME) {
                        ToastUtil.showToast("昵称不能为空");
                    }else if (mModifyType == RESUME_MODIFY_INTRO){
                        ToastUtil.showToast("个人简介不能为空");
                    }else if (mModifyType == RESUME_MODIFY_LEGAL){
                        ToastUtil.showToast("法人名称不能为空");
                    }else if (mModifyType == RESUME_MODIFY_CONTACT){
                        ToastUtil.showToast("联系人名称不能为空");
                    }else if (mModifyType == RESUME_MODIFY_PHONE){
                        ToastUtil.showToast("联系人电话不能为空");
                    }else if (mModifyType == MODIFY_WELFARE){
                        ToastUtil.showToast("福利待遇不能为空");
                    }
                    return;
                }
                // Example: after setModify with "Tom", confirming "Tom" fires no callback but
                // still closes the dialog, while confirming "Tim" reaches onConfirm.
                if (!TextUtils.equals(modify,mModifyContent) && mOnResumeModifyListener != null){
                    mOnResumeModifyListener.onConfirm(modify);
                }
                break;
            default:
        }
        dismiss();
    }

    /**
     * Public and may be left null; the confirm path checks it before calling.
     */
    public OnResumeModifyListener mOnResumeModifyListener;
    public interface OnResumeModifyListener{
        void onConfirm(String content);
    }

    public void setOnResumeModifyListener(OnResumeModifyListener onResumeModifyListener) {
        mOnResumeModifyListener = onResumeModifyListener;
    }
}
