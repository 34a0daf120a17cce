/*
 * Links ForgetPwdActivity's fields and clicks to the views in its layout. The constructor looks up
 * each view by id, failing if one is missing or of the wrong type, and attaches listeners that
 * pass clicks to onViewClicked. unbind reverses this by clearing the activity fields and detaching
 * the listeners, and it can run only once.
 */
package com.dalberio.haogongzuo.mvp.forget_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.widget.VerifyCodeView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings have already been released.
   */
  private ForgetPwdActivity target;

  /**
   * Kept so unbind can detach the listener from the captcha image view.
   */
  private View view2131231002;

  /**
   * Kept so unbind can detach the listener from the SMS code button.
   */
  private View view2131231277;

  /**
   * Kept so unbind can detach the listener from the reset button, which has no field on the
   * activity, so this is its only reference here.
   */
  private View view2131231336;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etImageVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_image_verification_code, "field 'etImageVerificationCode'", EditText.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast to its type.
    view = Utils.findRequiredView(source, R.id.iv_image_verification_code, "field 'ivImageVerificationCode' and method 'onViewClicked'");
    target.ivImageVerificationCode = Utils.castView(view, R.id.iv_image_verification_code, "field 'ivImageVerificationCode'", ImageView.class);
    view2131231002 = view;
    // Each of the three listeners passes the clicked view on, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSmsVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verification_code, "field 'etSmsVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", VerifyCodeView.class);
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    // The reset button is looked up only for its click, with no cast and no field.
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etImageVerificationCode = null;
    target.ivImageVerificationCode = null;
    target.etSmsVerificationCode = null;
    target.tvGetVerifyCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through them.
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
  }
}
