/*
 * Connects VerifiedActivity's annotated fields and click handler to its layout, and undoes that on
 * unbind. The constructor looks up each view by id, casting it to the field's type. It gives each
 * of the five clickable views a DebouncingOnClickListener that forwards to onViewClicked. It keeps
 * those five views in its own fields so unbind can detach their listeners after nulling the
 * activity's view fields and dropping the target.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the other bound views get no
   * listener and so are not kept.
   */
  private View viewClearActualName;
  private View viewClearIdentification;
  private View viewApplyCertification;
  private View viewUploadIdCardFront;
  private View viewUploadIdCardBack;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // The one-argument form binds against the window's decor view, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, naming the field or method, when an id is absent, so a
    // layout missing any of these ids fails at bind time rather than on first use.
    target.etActualName = Utils.findRequiredViewAsType(source, R.id.et_actual_name, "field 'etActualName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input_actual_name, "field 'ivClearInputActualName' and method 'onViewClicked'");
    target.ivClearInputActualName = Utils.castView(view, R.id.iv_clear_input_actual_name, "field 'ivClearInputActualName'", ImageView.class);
    viewClearActualName = view;
    // Debouncing ignores further clicks until a posted re-enable runs on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input_identification_number, "field 'ivClearInputIdentificationNumber' and method 'onViewClicked'");
    target.ivClearInputIdentificationNumber = Utils.castView(view, R.id.iv_clear_input_identification_number, "field 'ivClearInputIdentificationNumber'", ImageView.class);
    viewClearIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_certification, "field 'btvApplyCertification' and method 'onViewClicked'");
    target.btvApplyCertification = Utils.castView(view, R.id.tv_apply_certification, "field 'btvApplyCertification'", BgTextView.class);
    viewApplyCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdCardFront = Utils.findRequiredViewAsType(source, R.id.tv_id_card_front, "field 'tvIdCardFront'", TextView.class);
    target.tvIdCardBack = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back, "field 'tvIdCardBack'", TextView.class);
    // The upload frames have no field in the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fl_upload_id_card_front, "method 'onViewClicked'");
    viewUploadIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload_id_card_back, "method 'onViewClicked'");
    viewUploadIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any later call.
    this.target = null;

    target.etActualName = null;
    target.ivClearInputActualName = null;
    target.etIdentificationNumber = null;
    target.ivClearInputIdentificationNumber = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.btvApplyCertification = null;
    target.tvIdCardFront = null;
    target.tvIdCardBack = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    viewClearActualName.setOnClickListener(null);
    viewClearActualName = null;
    viewClearIdentification.setOnClickListener(null);
    viewClearIdentification = null;
    viewApplyCertification.setOnClickListener(null);
    viewApplyCertification = null;
    viewUploadIdCardFront.setOnClickListener(null);
    viewUploadIdCardFront = null;
    viewUploadIdCardBack.setOnClickListener(null);
    viewUploadIdCardBack = null;
  }
}
