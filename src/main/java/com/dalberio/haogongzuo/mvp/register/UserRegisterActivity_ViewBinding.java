/*
 * Connects UserRegisterActivity's annotated fields to their views and sends clicks on the captcha
 * image, the get-code button and the register button to onViewClicked. The constructor looks up
 * every view under a root view and fails at once if a required id is missing or has the wrong
 * type. unbind reverses this by clearing those fields and detaching the three click listeners, and
 * it may be called only once.
 */
package com.dalberio.haogongzuo.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.widget.VerifyCodeView;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private UserRegisterActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View ivImageVerificationCodeView;

  private View tvGetVerifyCodeView;

  private View tvRegisterView;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivClearInputPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_input_phone, "field 'ivClearInputPhone'", ImageView.class);
    target.etImageVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_image_verification_code, "field 'etImageVerificationCode'", EditText.class);
    View view;
    // For clickable fields the view is found first and then cast, so the same object receives both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_image_verification_code, "field 'ivImageVerificationCode' and method 'onViewClicked'");
    target.ivImageVerificationCode = Utils.castView(view, R.id.iv_image_verification_code, "field 'ivImageVerificationCode'", ImageView.class);
    ivImageVerificationCodeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // do not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmsVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verification_code, "field 'etSmsVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", VerifyCodeView.class);
    tvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.etInvitePhone = Utils.findRequiredViewAsType(source, R.id.et_invite_phone, "field 'etInvitePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", BgTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolBarTitle = null;
    target.tvRight = null;
    target.etPhone = null;
    target.ivClearInputPhone = null;
    target.etImageVerificationCode = null;
    target.ivImageVerificationCode = null;
    target.etSmsVerificationCode = null;
    target.tvGetVerifyCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.etInvitePhone = null;
    target.tvRegister = null;
    target.tvPrivacyPolicy = null;

    // Listeners are removed so the views no longer hold the cleared target.
    ivImageVerificationCodeView.setOnClickListener(null);
    ivImageVerificationCodeView = null;
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
