/*
 * Runs the password-reset screen: it shows an image captcha, asks for an SMS code for a phone
 * number, then submits the phone, the SMS code and a hashed new password. Clicks go through
 * onViewClicked, which checks the fields with the two validators and builds a request map for
 * ForgetPwdPresenter. The presenter calls back getResetSms to start the button countdown and
 * userResetSuccess to show a tip and close the screen. mCaptchaId links the image on screen to the
 * SMS request and is renewed each time the image reloads.
 */
package com.dalberio.haogongzuo.mvp.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.widget.VerifyCodeView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ForgetPwdActivity extends DynamicActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_image_verification_code)
    EditText etImageVerificationCode;
    @BindView(R.id.iv_image_verification_code)
    ImageView ivImageVerificationCode;
    @BindView(R.id.et_sms_verification_code)
    EditText etSmsVerificationCode;
    @BindView(R.id.tv_get_verify_code)
    VerifyCodeView tvGetVerifyCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    /**
     * Holds the parameters for both the SMS request and the reset request. It is created on first
     * use and cleared before each fill, so keys from one request never carry into the other.
     */
    private Map<String, Object> mMap;
    /**
     * Random id that goes into the captcha image URL and is later sent as captchaCode, so the
     * typed image code is matched to the image the user saw.
     */
    private String mCaptchaId;

    public static void open(Context context) {
        // Starts this screen from any context without passing extras.
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_long_arraw, "重置密码");
        // Loading the captcha here sets mCaptchaId before the user can press the SMS button.
        getImageVerifyCode();
    }

    @Override
    public void userResetSuccess(Object object) {
        // The activity finishes only when this tip dialog is dismissed, not when the request
        // returns.
        new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("重置成功，请重新登录").setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        }).build().show();
    }

    @Override
    public void getResetSms(Object object) {
        // Starts the SMS button's countdown from 60 once the SMS request succeeds.
        tvGetVerifyCode.setTime(60L).startCountDown();
    }

    @OnClick({R.id.iv_image_verification_code, R.id.tv_get_verify_code, R.id.tv_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image_verification_code:
                getImageVerifyCode();
                break;
            case R.id.tv_get_verify_code:
                if (isGetVerifyCodeEnabled()) {
                    if (mMap == null) {
                        mMap = new HashMap<>();
                    }
                    mMap.clear();
                    // The typed image code is sent with the id of the image shown now; if the
                    // image was reloaded after typing, this is the new id.
                    mMap.put("captcha", etImageVerificationCode.getText().toString());
                    mMap.put("captchaCode", mCaptchaId);
                    mMap.put("phone", etPhone.getText().toString());
                    mPresenter.getResetSms(mMap);
                }
                break;
            case R.id.tv_reset_pwd:
                if (isResetEnabled()) {
                    if (mMap == null) {
                        mMap = new HashMap<>();
                    }
                    mMap.clear();
                    mMap.put("phone", etPhone.getText().toString());
                    mMap.put("code", etSmsVerificationCode.getText().toString());
                    // Only the MD5 of the new password is sent; the confirmation field is compared
                    // locally and never sent.
                    mMap.put("password", MD5Util.getMD5Str(etPwd.getText().toString()));
                    mPresenter.userReset(mMap);
                }
                break;
            // Other ids do nothing; only the three views bound in the annotation reach this
            // method.
            default:

        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one tip for it. For
     * example, with the phone and image code filled but the SMS code empty, it shows the SMS tip
     * and returns false. The image code is required here although the reset map does not include
     * it.
     */
    private boolean isResetEnabled() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("手机号不能为空").build().show();
            return false;
        }

        if (TextUtils.isEmpty(etImageVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("图片验证码不能为空").build().show();
            return false;
        }

        if (TextUtils.isEmpty(etSmsVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("短信验证码不能为空").build().show();
            return false;
        }

        String pwd = etPwd.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("密码不能为空").build().show();
            return false;
        }

        String confirmPwd = etConfirmPwd.getText().toString();

        if (TextUtils.isEmpty(confirmPwd)) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("确认密码不能为空").build().show();
            return false;
        }

        // TextUtils.equals compares the text exactly, so "abc" and "abc " count as different.
        if (!TextUtils.equals(pwd, confirmPwd)) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("两次密码输入不一样").build().show();
            return false;
        }

        return true;
    }

    /**
     * Needs only the phone and the image code, the two typed values the SMS request sends.
     */
    private boolean isGetVerifyCodeEnabled() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("手机号不能为空").build().show();
            return false;
        }

        if (TextUtils.isEmpty(etImageVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING).setTipText("图片验证码不能为空").build().show();
            return false;
        }

        return true;
    }

    private void getImageVerifyCode() {
        // A new id is made on each load, so tapping the image replaces both the picture and the id
        // later sent as captchaCode.
        mCaptchaId = UUID.randomUUID().toString();
        // The current time is added to the URL as well as the new id.
        GlideUtil.get().loadPic("http://captcha.example/common/captcha?captchaId=" + mCaptchaId + "&timestamp=" + System.currentTimeMillis() + ".jpg", ivImageVerificationCode);
    }

    @Override
    public void showError(int type, String msg) {
        // The base handling runs first for every error type, before the captcha refresh below.
        super.showError(type, msg);
        // error type 1 refreshes the captcha image
        if (type == 1) {
            getImageVerifyCode();
        }
    }
}
