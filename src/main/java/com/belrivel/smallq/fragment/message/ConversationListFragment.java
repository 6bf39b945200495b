package com.belrivel.smallq.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.SharedPrefsUtil;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.adapter.message.MessageHeaderAdapter;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.MyUserProvider;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Conversation list that reloads on resume and on "updateMsgList" events, hides some
 * conversations, and publishes the unread total of the ones it keeps.
 */
public class ConversationListFragment extends EaseConversationListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusUtils.register(this);

        conversationListLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only EMConversation items respond to a click. Other item kinds are ignored.
                if (conversationListLayout.getItem(position).getInfo() instanceof EMConversation) {
                    EMConversation conversation = (EMConversation) conversationListLayout.getItem(position).getInfo();
                    String conversationId = conversation.conversationId();
                    EMMessage lastMessage = conversation.getLatestMessageFromOthers();
                    // Caches nickname, avatar and uid from the latest message sent by others, so
                    // the chat screen can show them. Missing ext keys stay null rather than
                    // becoming the string "null".
                    if (lastMessage != null && lastMessage.ext() != null) {

                        String avatar = lastMessage.ext().get("avatar") == null ? null : String.valueOf(lastMessage.ext().get("avatar"));
                        String nickName = lastMessage.ext().get("nickName") == null ? null : String.valueOf(lastMessage.ext().get("nickName"));
                        String uid = lastMessage.ext().get("uid") == null ? null : String.valueOf(lastMessage.ext().get("uid"));

                        MyUserProvider.getInstance().setUser(conversationId, nickName, avatar, uid);

                    }

                    // A conversation whose id is the logged-in user's own id is refused with a
                    // toast and never opened.
                    if (conversationId.equals(EMClient.getInstance().getCurrentUser())) {
                        Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // chatType is 3 for chat rooms and 2 for other groups. One-to-one chats carry
                    // no chatType extra.
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3);
                        } else {
                            intent.putExtra("chatType", 2);
                        }

                    }
                    intent.putExtra("conversationId", conversationId);
                    startActivity(intent);
                }
            }
        });

        MessageHeaderAdapter headerAdapter = new MessageHeaderAdapter(mContext, "");

        conversationListLayout.addHeaderAdapter(headerAdapter);

        // Requests page 1 of the "seen me" list. Only the first user's avatar goes into the
        // header, and a missing or empty list leaves the header unchanged.
        RetrofitUtils.getInstance().getservice().getSeenMe(1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserListPageResult>() {
            @Override
            public void onSuccess(UserListPageResult result) {
                if (result.data == null || result.data.data == null || result.data.data.size() <= 0) {
                    return;
                }
                headerAdapter.setData(result.data.data.get(0).getAvatar());
                headerAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so new messages and unread counts appear after returning from a
        // chat.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> data) {
        // Sums unread counts only over conversations that stay in the list. Removed ones add
        // nothing.
        int num = 0;
        for (int i = 0; i < data.size(); i++) {


            EaseConversationInfo info = data.get(i);

            if (info.getInfo() instanceof EMConversation) {

                // After remove(i), the next element shifts into slot i. The i-- keeps the loop
                // from skipping it.
                if ("10000001examplecom".equals(((EMConversation) info.getInfo()).conversationId())) {
                    data.remove(i);
                    i--;
                    continue;
                }

                // Conversations with the id "admin" are hidden the same way.
                if ("admin".equals(((EMConversation) info.getInfo()).conversationId())) {
                    data.remove(i);
                    i--;
                    continue;
                }

                EMMessage msg = ((EMConversation) info.getInfo()).getLatestMessageFromOthers();
                // If no message from others carries ext data, user info comes from the locally
                // stored map for this conversation id. With neither source, the conversation is
                // removed and its unread count is not added.
                if (msg != null && msg.ext() != null) {
                    MyUserProvider.getInstance().setUser(msg.getUserName(), msg.ext().get("nickName") == null ? null : String.valueOf(msg.ext().get("nickName")), msg.ext().get("avatar") == null ? null : String.valueOf(msg.ext().get("avatar")), msg.ext().get("uid") == null ? null : String.valueOf(msg.ext().get("uid")));
                    num += ((EMConversation) info.getInfo()).getUnreadMsgCount();
                } else {
                    Map<String, String> userMap = SharedPrefsUtil.getHxUser(((EMConversation) info.getInfo()).conversationId());
                    if(userMap!=null){
                        MyUserProvider.getInstance().setUser(((EMConversation) info.getInfo()).conversationId(), userMap.get("nickName") == null ? null : String.valueOf(userMap.get("nickName")), userMap.get("avatar") == null ? null : String.valueOf(userMap.get("avatar")), userMap.get("uid") == null ? null : String.valueOf(userMap.get("uid")));
                        num += ((EMConversation) info.getInfo()).getUnreadMsgCount();
                    }else{
                        data.remove(i);
                        i--;
                    }
                }
            }
        }
        // The total goes out before the filtered list is handed to the base class for display.
        EventBusUtils.sendEvent(new DefaultEvent<Integer>("updateMsgNum",num));
        super.loadDataFinish(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent<Integer> event) {
        // Every DefaultEvent is delivered here, including this fragment's own "updateMsgNum". Only
        // "updateMsgList" triggers a reload.
        if (event.getAction().equals("updateMsgList")) {
            conversationListLayout.loadDefaultData();
        }
    }
}
