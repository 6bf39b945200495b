// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.modules.chat.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/** Builds and sends the messages of one chat; the view adds attributes first and shows the result. */
public class EaseHandleMessagePresenter {

    public interface MessageView {
        void addMsgAttrsBeforeSend(EMMessage message);

        void sendMessageFinish(EMMessage message);

        void sendMessageFail(EMMessage message, int code, String error);
    }

    protected String toChatUsername;
    protected int chatType = 1;
    private final MessageView view;

    public EaseHandleMessagePresenter(MessageView view) {
        this.view = view;
    }

    /** chatType: 1 single chat, 2 group, 3 chat room. */
    public void setupWithToUser(int chatType, String toChatUsername) {
        this.chatType = chatType;
        this.toChatUsername = toChatUsername;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    public void sendTextMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        }
    }

    public void sendImageMessage(Uri imageUri) {
        if (imageUri != null) {
            sendMessage(EMMessage.createImageSendMessage(imageUri, false, toChatUsername));
        }
    }

    public void sendVoiceMessage(Uri filePath, int length) {
        if (filePath != null) {
            sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
        }
    }

    public void sendMessage(final EMMessage message) {
        message.setChatType(chatType == 3 ? EMMessage.ChatType.ChatRoom
                : chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        view.addMsgAttrsBeforeSend(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                view.sendMessageFinish(message);
            }

            @Override
            public void onError(int code, String error) {
                view.sendMessageFail(message, code, error);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
