// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

/**
 * Chat with the conversation named by the argument "conversationId" (the other user's IM name);
 * argument "chatType": 1 single chat (default), 2 group, 3 chat room.
 */
public class EaseChatFragment extends Fragment implements OnAddMsgAttrsBeforeSendEvent {
    public Activity mContext;
    public EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType = 1;
    private OnChatLayoutListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        chatLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        chatLayout.setOnChatLayoutListener(listener);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
        if (chatLayout != null) {
            chatLayout.setOnChatLayoutListener(listener);
        }
    }

    /** Called for every outgoing message before it is sent; override to add ext attributes. */
    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }

    /** (Re)loads the conversation's messages into the chat layout. */
    public void initData() {
        if (chatLayout != null) {
            chatLayout.init(conversationId, chatType);
            chatLayout.loadDefaultData();
        }
    }
}
