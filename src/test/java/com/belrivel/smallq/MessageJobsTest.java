package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.belrivel.smallq.view.dialog.BecomeVipDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** J42-J49: messages and chat, from the messages tab of the main screen. */
public class MessageJobsTest extends JobTest {

    /** A message from another user's app arrives (with the ext its ChatFragment adds). */
    private void arrive(int from, int to, String text) {
        Map<String, Object> u = backend.userInfo(from);
        EMMessage m = EMMessage.createTxtSendMessage(text, "u" + to);
        m.setFrom("u" + from);
        m.setAttribute("avatar", (String) u.get("avatar"));
        m.setAttribute("nickName", (String) u.get("nickname"));
        m.setAttribute("uid", String.valueOf(from));
        EMClient.getInstance().chatManager().deliverMessage(m);
    }

    private MainActivity messagesTab(int me) {
        loggedIn(me);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_study);
        return main;
    }

    static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private RecyclerView conversations(MainActivity main) {
        return find(main.findViewById(R.id.fcv_conversation), EaseConversationListLayout.class).getListView();
    }

    @Test
    public void j42_conversationListHidesSystemIdsCountsUnreadAndOpensChat() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        MainActivity main = messagesTab(me);
        arrive(her, me, "你好呀");
        settle();
        RecyclerView list = conversations(main);
        assertTrue(texts(list).contains("小美"));
        assertEquals("1", text(main, R.id.dot_red));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        ChatActivity chat = follow(main);
        assertEquals("小美", text(chat, R.id.tv_title));
        assertTrue(texts(chat.findViewById(R.id.container)).contains("你好呀"));
    }

    private ChatActivity openChat(MainActivity main, int row) {
        click(conversations(main).findViewHolderForAdapterPosition(row).itemView);
        return follow(main);
    }

    private EaseChatLayout chatLayout(ChatActivity chat) {
        return find(chat.findViewById(R.id.container), EaseChatLayout.class);
    }

    private void say(ChatActivity chat, String text) {
        chatLayout(chat).getInputView().setText(text);
        click(chatLayout(chat).getSendButton());
    }

    private List<EMMessage> sent(int to) {
        List<EMMessage> out = new ArrayList<>();
        for (EMMessage m : EMClient.getInstance().chatManager().getConversation("u" + to).getAllMessages()) {
            if (m.direct() == EMMessage.Direct.SEND) {
                out.add(m);
            }
        }
        return out;
    }

    private void holdVoice(View button, long ms) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }

    private View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void j43_chatUnlockedWithDiamondsThenTextPictureVoiceCarryTheSender() throws Exception {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        backend.setDiamonds(me, 100);
        arrive(her, me, "你好呀");
        MainActivity main = messagesTab(me);
        ChatActivity chat = openChat(main, 1);

        say(chat, "在吗");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BecomeVipDialog && dialog.isShowing());
        assertEquals("消耗20钻石解锁", ((TextView) dialog.findViewById(R.id.tv_learn_vip)).getText().toString());
        assertEquals(0, sent(her).size());
        click(dialog.findViewById(R.id.tv_learn_vip));
        assertFalse(dialog.isShowing());
        assertEquals(80, backend.diamonds(me));

        say(chat, "在吗");
        click(chat.findViewById(R.id.extend_item_picture));
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted(chat));
        File photo = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
        holdVoice(viewWithText(chatLayout(chat), "按住说话"), 2500);

        List<EMMessage> out = sent(her);
        assertEquals(3, out.size());
        assertEquals("在吗", out.get(0).toString());
        assertEquals(EMMessage.Type.IMAGE, out.get(1).getType());
        assertEquals("[语音] 2\"", out.get(2).toString());
        for (EMMessage m : out) {
            assertEquals("阿杰", m.getStringAttribute("nickName", null));
            assertEquals(String.valueOf(me), m.getStringAttribute("uid", null));
            assertEquals(backend.userInfo(me).get("avatar"), m.getStringAttribute("avatar", null));
        }
        assertEquals(3, backend.chatNotices().size());
        assertEquals(her, backend.chatNotices().get(0).get("to"));
        assertTrue(texts(chatLayout(chat)).contains("在吗"));
    }
}
