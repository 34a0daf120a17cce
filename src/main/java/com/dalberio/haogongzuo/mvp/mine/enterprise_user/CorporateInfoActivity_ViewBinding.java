/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, writes it into the activity's field, and gives eight views a click listener
 * that calls onViewClicked. unbind reverses this: it nulls the activity's fields and removes the
 * listeners. It must run only once.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CorporateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CorporateInfoActivity target;

  /**
   * These eight references are kept only so unbind can remove their listeners; the activity has no
   * fields for seven of them.
   */
  private View btvSubmitView;
  private View flAvatarView;
  private View flLegalView;
  private View flContactView;
  private View flPhoneView;
  private View flIntroView;
  private View flUploadBusinessLicenseView;
  private View flLocationView;

  @UiThread
  public CorporateInfoActivity_ViewBinding(CorporateInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporateInfoActivity_ViewBinding(final CorporateInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change that drops one of these ids fails at bind time.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLegal = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'tvLegal'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.tvUploadBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvPoiname = Utils.findRequiredViewAsType(source, R.id.tv_poiname, "field 'tvPoiname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The submit view is both a field and a click target, so it is found as a plain View for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btv_submit, "field 'btvSumbit' and method 'onViewClicked'");
    target.btvSumbit = Utils.castView(view, R.id.btv_submit, "field 'btvSumbit'", BgTextView.class);
    btvSubmitView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on are click targets only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.fl_avatar, "method 'onViewClicked'");
    flAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_legal, "method 'onViewClicked'");
    flLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_contact, "method 'onViewClicked'");
    flContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_phone, "method 'onViewClicked'");
    flPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_intro, "method 'onViewClicked'");
    flIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload_business_license, "method 'onViewClicked'");
    flUploadBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    flLocationView = view;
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
    CorporateInfoActivity target = this.target;
    // A second unbind throws instead of acting again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvCompanyName = null;
    target.tvLegal = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.ivBusinessLicense = null;
    target.tvUploadBusinessLicense = null;
    target.tvCompanyType = null;
    target.tvPoiname = null;
    target.tvAddress = null;
    target.btvSumbit = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    btvSubmitView.setOnClickListener(null);
    btvSubmitView = null;
    flAvatarView.setOnClickListener(null);
    flAvatarView = null;
    flLegalView.setOnClickListener(null);
    flLegalView = null;
    flContactView.setOnClickListener(null);
    flContactView = null;
    flPhoneView.setOnClickListener(null);
    flPhoneView = null;
    flIntroView.setOnClickListener(null);
    flIntroView = null;
    flUploadBusinessLicenseView.setOnClickListener(null);
    flUploadBusinessLicenseView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
  }
}
