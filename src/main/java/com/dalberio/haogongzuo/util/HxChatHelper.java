/*
 * Brings the user into a customer-service chat under a visitor account. goToChat opens
 * HxChatActivity at once when the chat client already has a login. Otherwise it reuses or creates
 * a visitor name stored in Hawk, registers that name, and then logs in whether or not the register
 * call succeeded. The chat screen opens only from the login success callback, so it appears after
 * both asynchronous calls have returned.
 */
package com.dalberio.haogongzuo.util;

import android.content.Context;

import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.haogongzuo.mvp.hx.HxChatActivity;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

/** 环信客服：访客登录、登出
 */

public class HxChatHelper {

    private static final String TAG = "HxChatHelper";
    /**
     * The visitor name is made once and kept in Hawk, so the same visitor comes back.
     */
    private static final String KEY_VISITOR = "hx_visitor";
    /**
     * Every visitor uses this same password; only the stored name tells visitors apart.
     */
    private static final String VISITOR_PASSWORD = "hgz_visitor";

    /**
     * 访客登录后进入客服会话，groupName 为客服队列
     */
    public static void goToChat(final Context context, final String groupName) {
        // An existing session skips both register and login.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            HxChatActivity.open(context, groupName);
            return;
        }
        String visitor = Hawk.get(KEY_VISITOR, "");
        if (visitor.isEmpty()) {
            // The UUID's 32 hex digits, with dashes removed, are cut to the first 16, so the name
            // is "visitor" followed by 16 hex characters.
            visitor = "visitor" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            Hawk.put(KEY_VISITOR, visitor);
        }
        final String username = visitor;
        // 先注册访客；注册失败（如账号已存在）仍尝试登录
        ChatClient.getInstance().register(username, VISITOR_PASSWORD, new Callback() {
            @Override
            public void onSuccess() {
                login(context, username, groupName);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(TAG, "register -> code " + code + ", " + error);
                login(context, username, groupName);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private static void login(final Context context, String username, final String groupName) {
        ChatClient.getInstance().login(username, VISITOR_PASSWORD, new Callback() {
            @Override
            public void onSuccess() {
                HxChatActivity.open(context, groupName);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(TAG, "login -> code " + code + ", " + error);
                // A failed login only shows a toast: there is no retry, and the chat screen does
                // not open.
                ToastUtil.showToast("客服连接失败，请稍后再试");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 退出客服账号
     */
    public static void logout(Callback callback) {
        ChatClient.getInstance().logout(true, callback);
    }
}
