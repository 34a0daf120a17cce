/*
 * Login screen that switches between user login by phone number and company login by username. The
 * toolbar's right button flips mLoginType, and refreshLoginUi then rewrites the icon, hint, input
 * type, forgot-password text and alignment, register label and protocol visibility to match. A
 * login click runs the check for the current mode, which shows a tip for the first empty field;
 * otherwise the presenter gets the account and an MD5 digest of the password. The presenter
 * answers through userLoginSuccess or companyLoginSuccess, which save the login flag and token,
 * cache the result and, once the success dialog is dismissed, post an EventBus event and finish
 * every activity except MainActivity.
 */
package com.dalberio.haogongzuo.mvp.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.Explode;
import android.transition.Fade;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.company.CompanyMember;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.forget_pwd.ForgetPwdActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.user_protocol.UserProtocolActivity;
import com.dalberio.haogongzuo.mvp.register.EnterpriseRegisterActivity;
import com.dalberio.haogongzuo.mvp.register.UserRegisterActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends DynamicActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.iv_clear_input_account)
    ImageView ivClearInputAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_clear_input_pwd)
    ImageView ivClearInputPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_register)
    BgTextView tvRegister;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;

    /**
     * Layout params of tvForgetPwd, fetched on the first refreshLoginUi and then changed in place
     * on each refresh; only gravity is changed before they are set back on the view.
     */
    private LinearLayout.LayoutParams mParams;
    /**
     * USER_LOGIN means user login and ENTERPRISE_LOGIN means company login. No other value is
     * handled: with any other value, login and register clicks do nothing and refreshLoginUi
     * changes no views.
     */
    private int mLoginType = CommonConstant.USER_LOGIN;// 默认用户登录

    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The context is cast to Activity for the scene transition, so callers must pass an
        // Activity; any other Context fails here with ClassCastException.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context);
        context.startActivity(intent, compat.toBundle());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // The explode enter uses an overshoot curve over 500 ms, and a 350 ms fade covers exit,
        // return and reenter; they run with the scene transition options passed by open().
        Explode explode = new Explode();
        explode.setInterpolator(new OvershootInterpolator());
        explode.setDuration(500);
        getWindow().setEnterTransition(explode);

        Fade fade = new Fade();
        fade.setDuration(350);
        getWindow().setExitTransition(fade);
        getWindow().setReturnTransition(fade);
        getWindow().setReenterTransition(fade);

        setUserProtocol();
        // Draws the default user-login state, including the toolbar title and right button, before
        // the user touches anything.
        refreshLoginUi();
    }

    private void setUserProtocol() {
        String text = tvUserProtocol.getText().toString();
        // The clickable span covers only the appended title: it starts at text.length() and ends
        // at ss.length(). With a 7-character layout text, the 13-character title gets the span
        // over [7, 20).
        SpannableString ss = new SpannableString(text + "《好工作平台用户使用协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(UiUtil.getColorRes(R.color.c_black));
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                UserProtocolActivity.open(mContext);
            }
        }, text.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvUserProtocol.setText(ss);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; the
        // transparent highlight hides the tap highlight.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserProtocol.setHighlightColor(UiUtil.getColorRes(R.color.c_transparent));
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        // Shows the clear icon while the field has text and hides it when empty; textChanges emits
        // the current text on subscribe, so the icon starts in the right state.
        RxTextView.textChanges(etAccount).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.toString().length() > 0) {
                    ivClearInputAccount.setVisibility(View.VISIBLE);
                } else {
                    ivClearInputAccount.setVisibility(View.GONE);
                }
            }
        });
        RxTextView.textChanges(etPwd).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.toString().length() > 0) {
                    ivClearInputPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearInputPwd.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_clear_input_account, R.id.iv_clear_input_pwd, R.id.tv_login, R.id.tv_forget_pwd, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_input_account:
                etAccount.setText("");
                break;
            case R.id.iv_clear_input_pwd:
                etPwd.setText("");
                break;
            case R.id.tv_login:
                if (mLoginType == CommonConstant.USER_LOGIN) {
                    if (isUserLoginEnabled()) {
                        // The presenter receives the MD5 digest, not the typed password.
                        mPresenter.userLogin(etAccount.getText().toString(), MD5Util.getMD5Str(etPwd.getText().toString()));
                    }
                } else if (mLoginType == CommonConstant.ENTERPRISE_LOGIN) {
                    if (isCompanyLoginEnabled()) {
                        mPresenter.companyLogin(etAccount.getText().toString(), MD5Util.getMD5Str(etPwd.getText().toString()));
                    }
                }
                break;
            case R.id.tv_forget_pwd:
                // Only user mode opens the reset screen; in company mode the label tells the user
                // to ask an administrator instead, and the click does nothing.
                if (mLoginType == CommonConstant.USER_LOGIN) {
                    ForgetPwdActivity.open(mContext);
                }
                break;
            case R.id.tv_register:
                if (mLoginType == CommonConstant.USER_LOGIN) {
                    UserRegisterActivity.open(mContext);
                } else if (mLoginType == CommonConstant.ENTERPRISE_LOGIN) {
                    EnterpriseRegisterActivity.open(mContext);
                }
                break;
        }
    }

    /**
     * Checks the account first, then the password, and shows a tip only for the first empty one.
     * TextUtils.isEmpty tests length only, so spaces count as input.
     */
    private boolean isUserLoginEnabled() {
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("手机号不能为空")
                    .build()
                    .show();
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("密码不能为空")
                    .build()
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Same checks as isUserLoginEnabled, with a username tip instead of a phone-number tip.
     */
    private boolean isCompanyLoginEnabled() {
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("用户名不能为空")
                    .build()
                    .show();
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("密码不能为空")
                    .build()
                    .show();
            return false;
        }
        return true;
    }

    @Override
    protected void onToolBarRightClick() {
        // Switches first and then refreshes, so the views show the new mode.
        switchLoginType();
        refreshLoginUi();
    }

    private void switchLoginType() {
        if (mLoginType == CommonConstant.USER_LOGIN) {
            mLoginType = CommonConstant.ENTERPRISE_LOGIN;
        } else if (mLoginType == CommonConstant.ENTERPRISE_LOGIN) {
            mLoginType = CommonConstant.USER_LOGIN;
        }
    }

    private void refreshLoginUi() {
        if (mParams == null) {
            mParams = (LinearLayout.LayoutParams) tvForgetPwd.getLayoutParams();
        }
        switch (mLoginType) {
            case CommonConstant.USER_LOGIN:
                initToolBar(R.drawable.ic_long_arraw, "登录", "企业登录");

                ivAccountIcon.setImageResource(R.drawable.ic_phone);
                etAccount.setHint("请输入手机号码");
                etAccount.setInputType(InputType.TYPE_CLASS_PHONE);

                // Gravity is END for the short user-mode link and CENTER for the longer
                // company-mode notice.
                mParams.gravity = Gravity.END;
                tvForgetPwd.setText("忘记密码？");

                tvRegister.setText("立即注册");
                tvUserProtocol.setVisibility(View.VISIBLE);
                break;
            case CommonConstant.ENTERPRISE_LOGIN:
                initToolBar(R.drawable.ic_long_arraw, "企业登录", "用户登录");
                ivAccountIcon.setImageResource(R.drawable.ic_username);
                etAccount.setHint("请输入用户名");
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT);

                mParams.gravity = Gravity.CENTER;
                tvForgetPwd.setText("如果忘记密码请联系后台管理员重置");

                tvRegister.setText("企业注册");
                tvUserProtocol.setVisibility(View.GONE);
                break;
        }
        // Re-applying the params makes the gravity change take effect on the view.
        tvForgetPwd.setLayoutParams(mParams);
    }

    @Override
    public void userLoginSuccess(UserRegisterEntity entity) {
        // Http.sToken holds the token in memory, and Hawk stores it under "token" with the login
        // flag. Both are set before the dialog, so they are already in place when the event posted
        // on dismiss reaches its listeners.
        Hawk.put("is_Login", true);
        Http.sToken = entity.getToken();
        Hawk.put("token", entity.getToken());
        UserRegisterCache.put(entity);

        new TipDialog
                .Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("登录成功")
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // This event marks a user login. After that, every activity except
                        // MainActivity is finished, including this screen.
                        EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_USER_REGISTER_OR_LOGIN_SUCCESS));

                        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void companyLoginSuccess(CompanyMember member) {
        Hawk.put("is_Login", true);
        Http.sToken = member.getToken();
        Hawk.put("token", member.getToken());
        // Mirrors userLoginSuccess, but caches the CompanyMember through CompanyLoginCache.
        CompanyLoginCache.put(member);

        new TipDialog
                .Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("登录成功")
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // This event marks a company login, so listeners can tell it apart from
                        // a user login.
                        EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_COMPANY_LOGIN_SUCCESS));

                        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
                    }
                })
                .build()
                .show();
    }
}
