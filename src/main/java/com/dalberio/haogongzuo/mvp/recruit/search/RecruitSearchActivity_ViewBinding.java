/*
 * Binds RecruitSearchActivity's views from a root view. It looks up the search field and sets
 * debounced click listeners on the back and search buttons. Both listeners call onViewClicked,
 * which tells them apart by view id. unbind undoes this, clearing the field and both listeners,
 * and throws if it is called a second time.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class RecruitSearchActivity_ViewBinding implements Unbinder {
  private RecruitSearchActivity target;

  private View view2131230985;

  private View view2131231333;

  @UiThread
  public RecruitSearchActivity_ViewBinding(RecruitSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitSearchActivity_ViewBinding(final RecruitSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails if its id is missing from the root view, so all three views
    // must exist in the layout.
    target.etRecruitSearch = Utils.findRequiredViewAsType(source, R.id.et_recruit_search, "field 'etRecruitSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove this listener after the binding is cleared.
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit_search, "method 'onViewClicked'");
    view2131231333 = view;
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
    RecruitSearchActivity target = this.target;
    // target also serves as the bound flag: setting it to null makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRecruitSearch = null;

    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
  }
}
