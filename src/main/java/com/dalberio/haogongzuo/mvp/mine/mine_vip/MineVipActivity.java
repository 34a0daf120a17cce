/*
 * Shows the user's VIP level: on start the presenter fetches the VIP info, and the success
 * callback picks a badge image and intro text for the level and draws the badge above the text.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.vip.VipInfo;

/**
 * 我的VIP
 */

public class MineVipActivity extends MediatorActivity<MineVipPresenter> implements MineVipContract.View {

    @BindView(R.id.tv_mine_vip)
    TextView tvMineVip;

    public static void open(Context context) {
        Intent intent = new Intent(context, MineVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MineVipPresenter createPresenter() {
        return new MineVipPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "我的VIP");
    }

    @Override
    protected void initData() {
        mPresenter.viewVip();
    }

    @Override
    public void viewVipSuccess(VipInfo info) {
        Drawable drawable;

        // Only the exact string "Gold" selects the first badge and the gold intro; any other
        // level, including a different letter case, gets the second badge and the platinum intro.
        if (info.getVipInfo().getVipLevel().equals("Gold")) {
            drawable = UiUtil.getDrawableRes(R.drawable.vip1);

            tvMineVip.setText(UiUtil.getStringRes(R.string.mine_gold_vip_intro));
        } else {
            drawable = UiUtil.getDrawableRes(R.drawable.vip2);

            tvMineVip.setText(UiUtil.getStringRes(R.string.mine_platinum_vip_intro));
        }

        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set from
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tvMineVip.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_vip;
    }
}
