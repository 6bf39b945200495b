// Stand-in for the Hyphenate customer-service (kefu) SDK ChatClient (not served; native code and a server that cannot be had).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.helpdesk.callback.Callback;

/** The kefu client shares the IM login: logged in when EMClient is. */
public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /** Logs in to the IM (EMClient) with the same account. */
    public void login(String userName, String password, Callback callback) {
        EMClient.getInstance().login(userName, password, callback == null ? null : new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void logout(boolean unbindToken, Callback callback) {
        EMClient.getInstance().logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String currentUserName() {
        return EMClient.getInstance().getCurrentUser();
    }
}
