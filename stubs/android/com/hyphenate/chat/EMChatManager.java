// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory IM: each user's conversations are kept by user name, so a single chat message sent by A to B is
 * stored as SEND in A's conversation "B" and as unread RECEIVE in B's conversation "A" (seen when B logs in).
 */
public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized Map<String, EMConversation> conversationsOf(String owner) {
        if (owner == null) {
            return new LinkedHashMap<>();
        }
        Map<String, EMConversation> map = store.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(owner, map);
        }
        return map;
    }

    private synchronized EMConversation conversationOf(String owner, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> map = conversationsOf(owner);
        EMConversation c = map.get(id);
        if (c == null) {
            c = new EMConversation(id, type);
            map.put(id, c);
        }
        return c;
    }

    synchronized void clearAll() {
        store.clear();
        listeners.clear();
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    public EMConversation getConversation(String id) {
        synchronized (this) {
            return conversationsOf(EMClient.getInstance().getCurrentUser()).get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || id == null) {
            return null;
        }
        return createIfNotExists ? conversationOf(me, id, type) : getConversation(id);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversationsOf(EMClient.getInstance().getCurrentUser()));
    }

    /** Sends as the logged-in user; the status callback is told at once. */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        EMCallBack cb = message.getCallback();
        if (me == null || message.getTo() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (cb != null) {
                cb.onError(me == null ? EMError.USER_NOT_LOGIN : EMError.MESSAGE_INVALID, me == null ? "User is not logged in" : "No receiver");
            }
            return;
        }
        message.setFrom(me);
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMConversation.EMConversationType type = typeOf(message.getChatType());
        conversationOf(me, message.getTo(), type).appendMessage(message);
        if (type == EMConversation.EMConversationType.Chat && !message.getTo().equals(me)) {
            conversationOf(message.getTo(), me, type).appendMessage(message.copyForReceiver());
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }

    /**
     * Stand-in only, what the IM server does when a message arrives: stores a received message for its
     * receiver (getTo()) as unread and, when the receiver is logged in, tells the listeners on the main thread.
     */
    public void deliverMessage(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        message.setStatus(EMMessage.Status.SUCCESS);
        String owner = message.getTo();
        String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
        if (owner == null || id == null) {
            return;
        }
        conversationOf(owner, id, typeOf(message.getChatType())).appendMessage(message);
        if (owner.equals(EMClient.getInstance().getCurrentUser())) {
            final List<EMMessage> list = Collections.singletonList(message);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (EMMessageListener l : listeners) {
                    l.onMessageReceived(new ArrayList<>(list));
                }
            });
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
