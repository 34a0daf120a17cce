/*
 * Connects EnterpriseRegisterActivity's annotated fields and click handler to views. The
 * constructor looks up each required view under a root view, by default the window's decor view,
 * and assigns the thirteen fields. It then attaches one debouncing listener to each of the four
 * clickable views, all forwarding to onViewClicked. It keeps those four views so that unbind can
 * detach their listeners. unbind also nulls the fields and works only once.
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

import com.dalberio.haogongzuo.R;

public class EnterpriseRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the bindings as released.
   */
  private EnterpriseRegisterActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The other three view fields serve the
   * same purpose.
   */
  private View view2131230921;

  private View view2131230934;

  private View view2131230947;

  private View view2131231354;

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(EnterpriseRegisterActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(final EnterpriseRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etLegal = Utils.findRequiredViewAsType(source, R.id.et_legal, "field 'etLegal'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.tvUploadBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'", TextView.class);
    target.tvPoiname = Utils.findRequiredViewAsType(source, R.id.tv_poiname, "field 'tvPoiname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    // The local view is reused for each clickable view and then stored in its own field.
    view = Utils.findRequiredView(source, R.id.fl_company_type, "method 'onViewClicked'");
    view2131230921 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload_business_license, "method 'onViewClicked'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRegisterActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.etCompany = null;
    target.etLegal = null;
    target.etContact = null;
    target.etPhone = null;
    target.ivBusinessLicense = null;
    target.tvUploadBusinessLicense = null;
    target.tvPoiname = null;
    target.tvAddress = null;
    target.tvCompanyType = null;
    target.tvPrivacyPolicy = null;

    // Removing each listener stops clicks from reaching the activity after it is unbound.
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
  }
}
