// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

/**
 * Login state of the in-memory IM. There is no IM server: login accepts any non-empty user name and password
 * and a new login replaces the current user. Callbacks run on the main thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;
    private Context appContext;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Optional; a new application (e.g. the next test) starts with no user and no messages. */
    public synchronized void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext();
        if (appContext != app) {
            appContext = app;
            currentUser = null;
            chatManager.clearAll();
        }
    }

    public void login(String userName, String password, EMCallBack callback) {
        final int code;
        if (TextUtils.isEmpty(userName)) {
            code = EMError.INVALID_USER_NAME;
        } else if (TextUtils.isEmpty(password)) {
            code = EMError.INVALID_PASSWORD;
        } else {
            code = EMError.EM_NO_ERROR;
            currentUser = userName;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (code == EMError.EM_NO_ERROR) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, code == EMError.INVALID_USER_NAME ? "Invalid user name" : "Invalid password");
                }
            });
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
