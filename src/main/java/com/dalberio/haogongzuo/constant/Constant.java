/*
 * Holds the key name for the message push on-or-off setting.
 */
package com.dalberio.haogongzuo.constant;

public class Constant {

    /**
     * 是否开启消息推送
     */
    public static final String IS_OPEN_MSG_PUSH = "isOpenMsgPush";
}
