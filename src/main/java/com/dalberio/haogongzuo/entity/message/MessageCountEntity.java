/*
 * Wraps a single integer, the number of unread messages, which reads 0 when never set.
 */
package com.dalberio.haogongzuo.entity.message;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 未读消息数。
 */
public class MessageCountEntity extends BaseEntity {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
