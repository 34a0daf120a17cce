/*
 * Connects RecruitDetailActivity's annotated fields and its onViewClicked handler to views in a
 * layout, and undoes that in unbind. The constructor looks up each view by id and assigns it into
 * the activity's fields. For four views it also installs a click listener that forwards to
 * onViewClicked, and it keeps each of those views in a field so that unbind can later remove its
 * listener. unbind clears every field and listener, and may run only once per binding.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the binding was already released.
   */
  private RecruitDetailActivity target;

  /**
   * Each of these four fields keeps one click-bound view so unbind can remove its listener.
   */
  private View view2131231126;

  private View view2131230815;

  private View view2131230806;

  private View view2131230995;

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception carrying the quoted field description when the id is missing
    // or the view has another type, so the layout must contain every bound id.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRecruit = Utils.findRequiredViewAsType(source, R.id.iv_recruit, "field 'ivRecruit'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tflWelfare = Utils.findRequiredViewAsType(source, R.id.tfl_welfare, "field 'tflWelfare'", TagFlowLayout.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvJobAddressDirectory = Utils.findRequiredViewAsType(source, R.id.tv_job_address_directory, "field 'tvJobAddressDirectory'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvGenderRequire = Utils.findRequiredViewAsType(source, R.id.tv_gender_require, "field 'tvGenderRequire'", TextView.class);
    target.tvRecruitNumber = Utils.findRequiredViewAsType(source, R.id.tv_recruit_number, "field 'tvRecruitNumber'", TextView.class);
    target.rgRecruitDetail = Utils.findRequiredViewAsType(source, R.id.rg_recruit_detail, "field 'rgRecruitDetail'", RadioGroup.class);
    target.superWebView = Utils.findRequiredViewAsType(source, R.id.super_web_view, "field 'superWebView'", SuperWebView.class);
    // The same view backs a field and the click handler, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "field 'ivCustomerService' and method 'onViewClicked'");
    target.ivCustomerService = Utils.castView(view, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    view2131230995 = view;
    // DebouncingOnClickListener calls doClick, which forwards the clicked view to onViewClicked,
    // where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_online_consultation, "field 'btvOnlineConsultation' and method 'onViewClicked'");
    target.btvOnlineConsultation = Utils.castView(view, R.id.btv_online_consultation, "field 'btvOnlineConsultation'", BgTextView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_telephone_consultation, "field 'btvTelephoneConsultation' and method 'onViewClicked'");
    target.btvTelephoneConsultation = Utils.castView(view, R.id.btv_telephone_consultation, "field 'btvTelephoneConsultation'", BgTextView.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llConsultation = Utils.findRequiredViewAsType(source, R.id.ll_consultation, "field 'llConsultation'", LinearLayout.class);
    // rl_gaode_nav has only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.rl_gaode_nav, "method 'onViewClicked'");
    view2131231126 = view;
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
    RecruitDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field in the activity is set back to null in the same order as the constructor.
    target.tvRight = null;
    target.ivRecruit = null;
    target.tvJobName = null;
    target.tflWelfare = null;
    target.tvSalary = null;
    target.tvJobAddressDirectory = null;
    target.tvJobAddress = null;
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.tvGenderRequire = null;
    target.tvRecruitNumber = null;
    target.rgRecruitDetail = null;
    target.superWebView = null;
    target.ivCustomerService = null;
    target.btvOnlineConsultation = null;
    target.btvTelephoneConsultation = null;
    target.llConsultation = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
