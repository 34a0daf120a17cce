/*
 * Binds RecruitSearchResultFragment's result RecyclerView from its root view. unbind clears that
 * field and throws if it is called a second time.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class RecruitSearchResultFragment_ViewBinding implements Unbinder {
  private RecruitSearchResultFragment target;

  @UiThread
  public RecruitSearchResultFragment_ViewBinding(RecruitSearchResultFragment target, View source) {
    this.target = target;

    // Fails if rv_recruit_search_result is missing from the root view or is not a RecyclerView.
    target.rvRecruitSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_recruit_search_result, "field 'rvRecruitSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecruitSearchResult = null;
  }
}
