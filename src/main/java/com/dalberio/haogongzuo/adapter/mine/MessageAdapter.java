/*
 * Binds one row per message: its content, creation time, and a read-state label.
 */
package com.dalberio.haogongzuo.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.message.MessageEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity.ContentBean, BaseViewHolder> {


  public MessageAdapter() {
    super(R.layout.item_message);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder helper, MessageEntity.ContentBean item) {
    helper.setText(R.id.tv_msg_title, item.getContent());
    helper.setText(R.id.tv_msg_create_time, item.getCreateDate());
    helper.setText(R.id.tv_msg_state, item.isStatue() ? "已读" : "未读");

    // Read messages get the gray color with 已读, unread ones the red color with 未读; both follow the
    // same isStatue flag.
    helper.setTextColor(R.id.tv_msg_state, UiUtil.getColorRes(item.isStatue() ? R.color.c_949aa6 : R.color.c_fe4c4a));
  }
}
