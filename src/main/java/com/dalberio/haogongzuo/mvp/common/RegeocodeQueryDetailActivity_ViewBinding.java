/*
 * Connects RegeocodeQueryDetailActivity to its layout. The constructor looks up the search field
 * and the result list by id and stores them in the activity's fields. It also routes clicks on the
 * back icon to onViewClicked through a DebouncingOnClickListener. unbind undoes this by nulling
 * those fields and removing the click listener.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class RegeocodeQueryDetailActivity_ViewBinding implements Unbinder {
  private RegeocodeQueryDetailActivity target;

  private View view2131230985;

  @UiThread
  public RegeocodeQueryDetailActivity_ViewBinding(RegeocodeQueryDetailActivity target) {
    // Binding with only the activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegeocodeQueryDetailActivity_ViewBinding(final RegeocodeQueryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.etMapSearch = Utils.findRequiredViewAsType(source, R.id.et_map_search, "field 'etMapSearch'", EditText.class);
    target.rvMapSearch = Utils.findRequiredViewAsType(source, R.id.rv_map_search, "field 'rvMapSearch'", RecyclerView.class);
    // The back icon has no field in the activity. This class keeps it so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegeocodeQueryDetailActivity target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMapSearch = null;
    target.rvMapSearch = null;

    view2131230985.setOnClickListener(null);
    view2131230985 = null;
  }
}
