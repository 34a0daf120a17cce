/*
 * Fills MainActivity's view fields by finding each id in a source view, which defaults to the
 * window's decor view. It also wires the reset and confirm buttons to onViewClicked through
 * debouncing click listeners. unbind reverses this: it nulls every field and detaches both
 * listeners, and it works only once.
 */
package com.dalberio.haogongzuo.mvp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f08005b;

  private View view7f080052;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the whole window, so every bound id is searched from the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing or the view has another
    // type.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbRecruit = Utils.findRequiredViewAsType(source, R.id.rb_recruit, "field 'rbRecruit'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rvRecruitFilter = Utils.findRequiredViewAsType(source, R.id.rv_recruit_filter, "field 'rvRecruitFilter'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.etLowest = Utils.findRequiredViewAsType(source, R.id.et_lowest, "field 'etLowest'", EditText.class);
    target.etHighest = Utils.findRequiredViewAsType(source, R.id.et_highest, "field 'etHighest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btv_reset, "method 'onViewClicked'");
    // The button is kept so that unbind can remove its listener.
    view7f08005b = view;
    // The debouncing listener ignores a repeat click that comes in quick succession, so one tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_confirm, "method 'onViewClicked'");
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.rbHome = null;
    target.rbRecruit = null;
    target.rbMine = null;
    target.rvRecruitFilter = null;
    target.drawerLayout = null;
    target.etLowest = null;
    target.etHighest = null;

    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
  }
}
