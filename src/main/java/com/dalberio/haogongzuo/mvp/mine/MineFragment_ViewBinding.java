/*
 * Connects MineFragment's annotated fields to views in the inflated layout and sends clicks on
 * four views to onViewClicked. unbind undoes both, nulling the fields and detaching the listeners.
 */
package com.dalberio.haogongzuo.mvp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private MineFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewTvSignIn;
  private View viewFlMember;
  private View viewTvLuckyDraw;
  private View viewTvMsg;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequired calls throw if the id is missing from the layout, and the AsType
    // variants also throw if the view has the wrong class.
    target.viewFake = Utils.findRequiredView(source, R.id.view_fake, "field 'viewFake'");
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipLogo = Utils.findRequiredViewAsType(source, R.id.tv_vip_logo, "field 'tvVipLogo'", BgTextView.class);
    target.tvCharacterLogo = Utils.findRequiredViewAsType(source, R.id.tv_character_logo, "field 'tvCharacterLogo'", BgTextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.llBadge = Utils.findRequiredViewAsType(source, R.id.ll_badge, "field 'llBadge'", LinearLayout.class);
    View view;
    // tv_sign_in is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    viewTvSignIn = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_member, "method 'onViewClicked'");
    viewFlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lucky_draw, "method 'onViewClicked'");
    viewTvLuckyDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    viewTvMsg = view;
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
    MineFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFake = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvVipLogo = null;
    target.tvCharacterLogo = null;
    target.tvSignature = null;
    target.llBadge = null;
    target.tvSignIn = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners.
    viewTvSignIn.setOnClickListener(null);
    viewTvSignIn = null;
    viewFlMember.setOnClickListener(null);
    viewFlMember = null;
    viewTvLuckyDraw.setOnClickListener(null);
    viewTvLuckyDraw = null;
    viewTvMsg.setOnClickListener(null);
    viewTvMsg = null;
  }
}
