/*
 * Connects ResumeActivity's fields to views in its layout and routes taps on the four editable
 * rows to onViewClicked, then undoes all of it on unbind. Each clickable row is also kept in its
 * own field here so unbind can remove the click listener set on it. Every lookup is required: a
 * missing id or a wrong view type throws while binding, and the message names the field and, for
 * rows, the method.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResumeActivity_ViewBinding implements Unbinder {
  private ResumeActivity target;

  /**
   * Held only so unbind can detach the listener after the activity's own field has been cleared;
   * the three fields below serve the same purpose.
   */
  private View flAvatarView;

  private View flNicknameView;

  private View flIntroView;

  private View flVerifiedView;

  @UiThread
  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    // One lookup serves both the field and the click binding, so the error text names both, and
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.fl_avatar, "field 'flAvatar' and method 'onViewClicked'");
    target.flAvatar = Utils.castView(view, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
    flAvatarView = view;
    // DebouncingOnClickListener drops a second tap that comes in quick succession, so a double tap
    // opens the picker or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_nickname, "field 'flNickname' and method 'onViewClicked'");
    target.flNickname = Utils.castView(view, R.id.fl_nickname, "field 'flNickname'", FrameLayout.class);
    flNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_intro, "field 'flIntro' and method 'onViewClicked'");
    target.flIntro = Utils.castView(view, R.id.fl_intro, "field 'flIntro'", FrameLayout.class);
    flIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_verified, "field 'flVerified' and method 'onViewClicked'");
    target.flVerified = Utils.castView(view, R.id.fl_verified, "field 'flVerified'", FrameLayout.class);
    flVerifiedView = view;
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
    ResumeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the layout's views.
    target.civAvatar = null;
    target.flAvatar = null;
    target.tvNickName = null;
    target.flNickname = null;
    target.tvPhone = null;
    target.tvIntro = null;
    target.flIntro = null;
    target.tvVerified = null;
    target.flVerified = null;

    // The listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    flAvatarView.setOnClickListener(null);
    flAvatarView = null;
    flNicknameView.setOnClickListener(null);
    flNicknameView = null;
    flIntroView.setOnClickListener(null);
    flIntroView = null;
    flVerifiedView.setOnClickListener(null);
    flVerifiedView = null;
  }
}
