/*
 * Binds each team member row: avatar, nickname and join date, plus a badge whose label and colors
 * depend on whether the member is a VIP.
 */
package com.dalberio.haogongzuo.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.team.TeamEntity;

public class MineTeamAdapter extends BaseQuickAdapter<TeamEntity.ContentBean, BaseViewHolder> {

    public MineTeamAdapter() {
        super(R.layout.item_mine_team);
        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamEntity.ContentBean item) {
        // R.drawable.ic_avatar is passed to the loader along with the avatar URL and target view.
        GlideUtil.get().loadPic(item.getAvatar(), holder.getView(R.id.civ_avatar), R.drawable.ic_avatar);
        holder.setText(R.id.tv_nickname, item.getNickName());
        holder.setText(R.id.tv_time, item.getJoinDate());
        BgTextView bgTextView = holder.getView(R.id.btv_mine_team);
        // Both branches set label, fill and text color, so a recycled row never keeps the badge
        // style of the member bound before it: a VIP gets VIP用户, anyone else 普通用户.
        if (item.isIsVip()) {
            bgTextView.setText("VIP用户");
            bgTextView.setNormalSolid(UiUtil.getColorRes(R.color.c_2f3142));
            bgTextView.setTextColor(UiUtil.getColorRes(R.color.c_fbe084));
        } else {
            bgTextView.setText("普通用户");
            bgTextView.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
            bgTextView.setTextColor(UiUtil.getColorRes(R.color.c_white));
        }
    }
}
