/*
 * Stand-in for Hyphenate Kefu's ChatClient (com.hyphenate.chat), which is not served here and
 * needs the Hyphenate cloud. Visitor accounts and the signed-in visitor are kept in memory for
 * the process; callbacks run at once on the calling thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {

    private static final String TAG = "ChatClient";
    private static final int ERROR_NOT_INITIALIZED = 1;
    private static final int ERROR_USER_EXISTS = 2;
    private static final int ERROR_AUTHENTICATION = 3;
    private static final ChatClient INSTANCE = new ChatClient();

    private final Map<String, String> mAccounts = new HashMap<>();
    private Options mOptions;
    private String mCurrentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /**
     * Fails when the appkey or the tenant id is missing.
     */
    public boolean init(Context context, Options options) {
        if (TextUtils.isEmpty(options.appkey) || TextUtils.isEmpty(options.tenantId)) {
            return false;
        }
        mOptions = options;
        log("init " + options.appkey + " / " + options.tenantId);
        return true;
    }

    public boolean isLoggedInBefore() {
        return mCurrentUser != null;
    }

    public void register(String username, String password, Callback callback) {
        if (mOptions == null) {
            callback.onError(ERROR_NOT_INITIALIZED, "ChatClient is not initialized");
        } else if (mAccounts.containsKey(username)) {
            callback.onError(ERROR_USER_EXISTS, "user already exists: " + username);
        } else {
            mAccounts.put(username, password);
            log("register " + username);
            callback.onSuccess();
        }
    }

    public void login(String username, String password, Callback callback) {
        if (mOptions == null) {
            callback.onError(ERROR_NOT_INITIALIZED, "ChatClient is not initialized");
        } else if (password == null || !password.equals(mAccounts.get(username))) {
            callback.onError(ERROR_AUTHENTICATION, "wrong user name or password: " + username);
        } else {
            mCurrentUser = username;
            log("login " + username);
            callback.onSuccess();
        }
    }

    /**
     * unbindToken has no meaning here: the stand-in keeps no device token.
     */
    public void logout(boolean unbindToken, Callback callback) {
        log("logout " + mCurrentUser);
        mCurrentUser = null;
        callback.onSuccess();
    }

    private void log(String msg) {
        if (mOptions != null && mOptions.consoleLog) {
            Log.d(TAG, msg);
        }
    }

    public static class Options {

        private String appkey;
        private String tenantId;
        private boolean consoleLog;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        // The three below switch features of the real chat screen; the stand-in's has none of them.
        public Options showAgentInputState() {
            return this;
        }

        public Options showVisitorWaitCount() {
            return this;
        }

        public Options showMessagePredict() {
            return this;
        }

        public Options setConsoleLog(boolean consoleLog) {
            this.consoleLog = consoleLog;
            return this;
        }
    }
}
