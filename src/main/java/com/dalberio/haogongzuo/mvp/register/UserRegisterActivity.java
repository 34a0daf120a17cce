/*
 * Runs the user registration screen. It loads an image captcha, sends the typed answer with the
 * phone number to request an SMS code, then submits phone, SMS code and hashed password to
 * register. Clicks go through onViewClicked, which validates the fields and hands a shared request
 * map to UserRegisterPresenter. The presenter calls back getRegisterSmsSuccess,
 * userRegisterSuccess or showError. getImageVerifyCode must run before the SMS request so that
 * catptchaId matches the image on screen, and on success the token and user data are stored and
 * every screen but MainActivity is closed.
 */
package com.dalberio.haogongzuo.mvp.register;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.widget.VerifyCodeView;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class UserRegisterActivity extends DynamicActivity<UserRegisterPresenter>
        implements UserRegisterContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_input_phone)
    ImageView ivClearInputPhone;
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
    @BindView(R.id.et_invite_phone)
    EditText etInvitePhone;
    @BindView(R.id.tv_register)
    BgTextView tvRegister;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    /**
     * Random id of the captcha image currently shown; it is replaced on every reload and sent as
     * captchaCode so the server can pair the typed answer with that image.
     */
    private String catptchaId;

    /**
     * Launches this screen from any Context; no extras are passed.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, UserRegisterActivity.class));
    }

    @Override
    protected UserRegisterPresenter createPresenter() {
        return new UserRegisterPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_long_arraw, "注册");
        // Loading a captcha here sets catptchaId before the user can ask for an SMS code, which
        // needs it.
        getImageVerifyCode();
        setUserProtocol();
    }

    //设置用户协议
    private void setUserProtocol() {
        // The layout's own text is kept as a prefix and the agreement title is appended, and the
        // span covers only the appended part, from privacyPolicy.length() to the end; for example,
        // a 10-character prefix plus the 16-character title gives a clickable range of 10 to 26.
        String privacyPolicy = tvPrivacyPolicy.getText().toString();
        SpannableString spannableString = new SpannableString(privacyPolicy + "《用户注册及使用APP隐私协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The title is drawn as bold black text without the default link underline.
                ds.setUnderlineText(false);
                ds.setColor(UiUtil.getColorRes(R.color.c_black));
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the title opens the agreement page in PrivacyPolicyActivity.
                PrivacyPolicyActivity.open(mContext, "http://app.example/app/h5/privacy_policy.html");
            }
        }, privacyPolicy.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight hides the colour otherwise shown while the span is pressed.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setHighlightColor(UiUtil.getColorRes(R.color.c_transparent));
    }

    /**
     * Request parameters shared by both requests. The map is cleared before each use so SMS-only
     * keys such as captcha do not carry over into the register request.
     */
    private Map<String, Object> mMap;

    @OnClick({R.id.iv_image_verification_code, R.id.tv_get_verify_code,
            R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image_verification_code:
                // Tapping the image loads a new captcha under a new id.
                getImageVerifyCode();
                break;
            case R.id.tv_get_verify_code: // 发送验证码
                if (isGetVerifyCodeEnabled()) {
                    if (mMap == null)
                        mMap = new HashMap<>();
                    mMap.clear();
                    // The captcha answer and its id travel together; the phone is where the SMS is
                    // sent.
                    mMap.put("captcha", etImageVerificationCode.getText().toString());
                    mMap.put("captchaCode", catptchaId);
                    mMap.put("phone", etPhone.getText().toString());
                    mPresenter.getRegisterSms(mMap);
                }
                break;
            case R.id.tv_register:
                if (isRegisterEnabled()) {
                    if (mMap == null)
                        mMap = new HashMap<>();
                    mMap.clear();
                    mMap.put("phone", etPhone.getText().toString());
                    mMap.put("code", etSmsVerificationCode.getText().toString());
                    // Only the MD5Util digest of the password is sent; the confirmation field is
                    // checked in isRegisterEnabled but never sent.
                    mMap.put("password", MD5Util.getMD5Str(etPwd.getText().toString()));
                    // invitePhone is optional and is left out when blank rather than sent empty.
                    if (!TextUtils.isEmpty(etInvitePhone.getText().toString()))
                        mMap.put("invitePhone", etInvitePhone.getText().toString());
                    mPresenter.userRegister(mMap);
                }
                break;
        }
    }

    //获取验证码的条件
    private boolean isGetVerifyCodeEnabled() {
        // Checks run in order and stop at the first empty field, each showing its own tip dialog
        // and returning false.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("手机号不能为空").build().show();
            return false;
        } else if (TextUtils.isEmpty(etImageVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("图片验证码不能为空").build().show();
            return false;
        } else {
            return true;
        }
    }

    //注册条件
    private boolean isRegisterEnabled() {
        // Uses the same stop-at-first-failure order as isGetVerifyCodeEnabled. It also checks the
        // image captcha field, then the SMS code, password, matching confirmation and invite
        // phone.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("手机号不能为空").build().show();
            return false;
        } else if (TextUtils.isEmpty(etImageVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("图片验证码不能为空").build().show();
            return false;
        } else if (TextUtils.isEmpty(etSmsVerificationCode.getText().toString())) {
            new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("短信验证码不能为空").build().show();
            return false;
        } else {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                        .setTipText("密码不能为空").build().show();
                return false;
            } else {
                String confirmPwd = etConfirmPwd.getText().toString();
                if (TextUtils.isEmpty(confirmPwd)) {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("确认密码不能为空").build().show();
                    return false;
                } else if (!TextUtils.equals(pwd, confirmPwd)) {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("两次密码输入不一样").build().show();
                    return false;
                } else {
                    // Rejects an invite phone equal to the user's own. A blank invite phone cannot
                    // match because phone is already known to be non-empty, so phone "123" with an
                    // empty invite field returns true.
                    if (TextUtils.equals(phone, etInvitePhone.getText().toString())) {
                        new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                                .setTipText("邀请人手机号不能是自己的手机号").build().show();
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public void getRegisterSmsSuccess(Object o) {
        // Called only after the SMS request succeeds, so the button starts its countdown with 60L
        // and a failed send leaves it usable.
        tvGetVerifyCode.setTime(60L).startCountDown();
    }

    @Override
    public void userRegisterSuccess(UserRegisterEntity entity) {
        // Login state and token are saved in Hawk and Http.sToken before the success event is
        // posted, so listeners on that event already see the user as logged in.
        Hawk.put("is_Login", true);
        Http.sToken = entity.getToken();
        Hawk.put("token", entity.getToken());
        UserRegisterCache.put(entity);
        new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("注册成功").setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_USER_REGISTER_OR_LOGIN_SUCCESS));
                // Closing every activity except MainActivity returns the user there once the
                // dialog is dismissed.
                ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
            }
        }).build().show();
    }

    @Override
    public void showError(int code, String errorMsg) {
        // The base handling runs first. Error code 1 also reloads the captcha, giving a new
        // catptchaId, so the next SMS request does not reuse the old image's id.
        super.showError(code, errorMsg);
        if (code == 1) {
            getImageVerifyCode();
        }
    }

    /**
     * 获取图片验证码
     */
    private void getImageVerifyCode() {
        // A new UUID per load keeps each captcha request distinct. The timestamp also changes the
        // URL each time, so an image loaded for an earlier URL is not reused.
        catptchaId = UUID.randomUUID().toString();
        GlideUtil.get().loadPic("http://app.example/" +
                "common/captcha?captchaId="
                + catptchaId + "&timestamp="
                + System.currentTimeMillis() + ".jpg", ivImageVerificationCode);
    }
}
