/*
 * Hosts the user's borrow page. Verified users get MineBorrowFragment in fl_content and the
 * toolbar's borrow button, while others get the not-certified fragment and no button. Tapping the
 * button asks the presenter whether a borrow can start, and success opens ApplyBorrowActivity.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;
import com.dalberio.haogongzuo.mvp.common.NotCertifiedFragment;

public class MineBorrowActivity extends MediatorActivity<MineBorrowPresenter>
  implements MineBorrowContract.View {
  @BindView(R.id.tv_right)
  TextView tvRight;
  
  public static void open(Context context) {
    context.startActivity(new Intent(context, MineBorrowActivity.class));
  }
  
  @Override
  protected MineBorrowPresenter createPresenter() {
    return new MineBorrowPresenter();
  }
  
  @Override
  protected int getLayout() {
    return R.layout.activity_mine_borrow;
  }
  
  @Override
  protected void initView() {
    initToolBar(R.drawable.ic_short_arraw, "我的借支", "借支");
    if (UserRegisterCache.isVerified()) {
      showTargetFramgent(MineBorrowFragment.getInstance());
    } else {
      showTargetFramgent(NotCertifiedFragment.getInstance(CommonConstant.TYPE_NOT_CERTIFIED_BORROW));
    }
    // Uses the same check as the fragment choice, so the button appears only alongside
    // MineBorrowFragment.
    tvRight.setVisibility(UserRegisterCache.isVerified() ? View.VISIBLE : View.GONE);
  }
  
  private void showTargetFramgent(Fragment fragment) {
    // replace drops any fragment already in fl_content; commitAllowingStateLoss does not throw if
    // state was already saved, at the cost of the change being lost on restore.
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
  }
  
  @Override
  protected void onToolBarRightClick() {
    mPresenter.isBorrow();
  }
  
  @Override
  public void isBorrowSuccess(Object result) {
    // The result isn't read; reaching this callback is what opens the form.
    ApplyBorrowActivity.open(mContext);
  }
  
  @Override
  public void borrowListSuccess(BorrowEntity borrowEntity) {
  }
}
