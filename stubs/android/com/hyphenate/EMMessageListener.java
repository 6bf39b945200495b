// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Called on the main thread when messages for the logged-in user arrive. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
