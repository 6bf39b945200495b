/*
 * Drives the messages area of the app end to end under Robolectric. Each test seeds users,
 * messages, likes, posts or notices on the test backend, logs in, opens the main screen's messages
 * tab through messagesTab, then taps and reads views. The chat and conversation screens come from
 * the IM UI library, so the walkers find, texts, viewWithText and rowWithText locate their widgets
 * by class or by exact text. Outgoing chat traffic is read back from the IM client's local
 * conversation through sent. Server effects such as diamonds, unlocks, chat notices and request
 * paths are read from the backend. The second half covers the chat gate, certification prompts,
 * paging and the failure paths.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.message.BlogDetailActivity;
import com.belrivel.smallq.activity.message.MsgGoodActivity;
import com.belrivel.smallq.activity.message.MsgLikeActivity;
import com.belrivel.smallq.activity.message.MsgSeenMeActivity;
import com.belrivel.smallq.activity.message.MsgSysActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.base.Constant;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;
import com.belrivel.smallq.view.dialog.FemaleDTDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrivel.smallq.fragment.message.MsgLikeIListFragment;
import com.belrivel.smallq.fragment.message.MsgLikeListFragment;
import com.google.android.material.tabs.TabLayout;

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

import cc.runa.rsupport.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Messages and chat, from the messages tab of the main screen. */
public class MessageJobsTest extends JobTest {

    /**
     * loggedIn runs before the launch so the session already exists when MainActivity is created;
     * the tap on rl_study then switches the bottom bar to the messages tab that every caller
     * reads.
     */
    private MainActivity messagesTab(int me) {
        loggedIn(me);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_study);
        return main;
    }

    /**
     * Depth-first, pre-order search that checks root itself first and then each child in index
     * order, so the first match in that order wins. Returns null when nothing in the tree has the
     * class, and callers that chain a call on the result then fail with a NullPointerException.
     */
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

    /**
     * Collects the text of every TextView whose own visibility is VISIBLE, in depth-first order,
     * including subclasses such as buttons and edit fields. Only the view's own flag is checked,
     * so a visible TextView inside a GONE parent is still listed. Tests use it to ask whether some
     * text is on screen without knowing which widget holds it.
     */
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

    /**
     * The conversation list lives inside the library's EaseConversationListLayout under
     * fcv_conversation, so the layout is found by class and its RecyclerView returned.
     */
    private RecyclerView conversations(MainActivity main) {
        return find(main.findViewById(R.id.fcv_conversation), EaseConversationListLayout.class).getListView();
    }

    @Test
    public void conversationListHidesSystemIdsCountsUnreadAndOpensChat() {
        // The list's position 0 is a header row (tapping it opens the who-viewed-me screen in
        // whoViewedMeFromTheListHeader), so the single conversation sits at adapter position 1.
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        MainActivity main = messagesTab(me);
        arrive(her, me, "你好呀");
        // Lets the incoming message reach the list and the unread badge before either is read;
        // with one message delivered the badge reads "1".
        settle();
        RecyclerView list = conversations(main);
        assertTrue(texts(list).contains("小美"));
        assertEquals("1", text(main, R.id.dot_red));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        ChatActivity chat = follow(main);
        assertEquals("小美", text(chat, R.id.tv_title));
        assertTrue(texts(chat.findViewById(R.id.container)).contains("你好呀"));
    }

    /**
     * row is an adapter position that counts the header, so 1 is the first conversation; the
     * holder is null if that row has not been laid out.
     */
    private ChatActivity openChat(MainActivity main, int row) {
        click(conversations(main).findViewHolderForAdapterPosition(row).itemView);
        return follow(main);
    }

    private EaseChatLayout chatLayout(ChatActivity chat) {
        return find(chat.findViewById(R.id.container), EaseChatLayout.class);
    }

    /**
     * Whether the text actually goes out depends on the chat gate: the first send to a locked
     * partner only opens the unlock dialog and sends nothing.
     */
    private void say(ChatActivity chat, String text) {
        chatLayout(chat).getInputView().setText(text);
        click(chatLayout(chat).getSendButton());
    }

    /**
     * Conversation ids are "u" followed by the uid. Only messages whose direction is SEND are
     * kept, so messages from the partner are left out and the list holds what this client sent, in
     * conversation order.
     */
    private List<EMMessage> sent(int to) {
        List<EMMessage> out = new ArrayList<>();
        for (EMMessage m : EMClient.getInstance().chatManager().getConversation("u" + to).getAllMessages()) {
            if (m.direct() == EMMessage.Direct.SEND) {
                out.add(m);
            }
        }
        return out;
    }

    /**
     * A press of ms milliseconds: ACTION_DOWN at the current uptime, then the main looper's clock
     * is advanced by ms so timed callbacks during the hold run, then ACTION_UP at the new uptime.
     * The test below holds 2500 ms and expects the voice message to report 2 seconds.
     */
    private void holdVoice(View button, long ms) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }

    /**
     * Unlike texts, this matches the whole text exactly and ignores visibility, returning the
     * first match depth-first or null. The tests tap the view whose text is the first character of
     * the partner's nickname and expect the partner's profile to open.
     */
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
    public void chatUnlockedWithDiamondsThenTextPictureVoiceCarryTheSender() throws Exception {
        // 100 diamonds are enough for one unlock, which this test expects to cost 20: after the
        // unlock the balance is 100 - 20 = 80.
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        backend.setDiamonds(me, 100);
        arrive(her, me, "你好呀");
        MainActivity main = messagesTab(me);
        ChatActivity chat = openChat(main, 1);

        // The first send is held back: the unlock dialog appears and nothing is in the outgoing
        // conversation yet.
        say(chat, "在吗");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BecomeVipDialog && dialog.isShowing());
        assertEquals("消耗20钻石解锁", ((TextView) dialog.findViewById(R.id.tv_learn_vip)).getText().toString());
        assertEquals(0, sent(her).size());
        click(dialog.findViewById(R.id.tv_learn_vip));
        assertFalse(dialog.isShowing());
        assertEquals(80, backend.diamonds(me));

        // After the unlock the same text goes out and becomes the first of the three outgoing
        // messages.
        say(chat, "在吗");
        click(chat.findViewById(R.id.extend_item_picture));
        // Robolectric only records the start of the picture selector, so its answer is delivered
        // by calling the selector's static listener, which the tap above must have set.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted(chat));
        File photo = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
        holdVoice(viewWithText(chatLayout(chat), "按住说话"), 2500);

        // The order is text, image, voice, matching the order of the three sends. Each message
        // carries the sender's nickName, uid and avatar as attributes, and the backend records one
        // chat notice per message, 3 in all, addressed to the partner.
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

    /**
     * The first RecyclerView found depth-first under root, or null.
     */
    private RecyclerView list(View root) {
        return find(root, RecyclerView.class);
    }

    /**
     * Throws a NullPointerException when the position is not bound, so it is only used on rows the
     * list has already laid out.
     */
    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next recorded start and checks that it is the profile screen. The id extra is a
     * String, so callers compare it with String.valueOf(uid).
     */
    private String startedId(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    @Test
    public void avatarInChatOpensPartnerProfile() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        arrive(her, me, "你好呀");
        ChatActivity chat = openChat(messagesTab(me), 1);
        click(viewWithText(chatLayout(chat), "小"));
        assertEquals(String.valueOf(her), startedId(chat));
    }

    @Test
    public void whoViewedMeFromTheListHeader() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        backend.setVip(me, 30);
        backend.view(her, me);
        MainActivity main = messagesTab(me);
        // Row 0 of the conversation list is the header, not a conversation; tapping it as a VIP
        // opens the who-viewed-me screen.
        click(row(conversations(main), 0));
        MsgSeenMeActivity seen = follow(main);
        assertEquals("看过我的人", text(seen, R.id.tv_title));
        RecyclerView grid = list(seen.findViewById(R.id.rv_msg_seen_me));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(((TextView) row(grid, 0).findViewById(R.id.tv_attr)).getText().toString().startsWith("女"));
        click(row(grid, 0));
        assertEquals(String.valueOf(her), startedId(seen));
    }

    /**
     * Returns the view of the first attached fragment of the class, or throws. The likes test
     * reads both tab pages while only page 0 is current, so both fragments must already be
     * attached to the activity's fragment manager.
     */
    private View pageOf(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void whoILikeAndWhoLikesMe() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        int fan = backend.addUser("13900000003", 2, "安琪");
        // One like in each direction: the user likes her and the third user likes the user, so
        // each tab is expected to list exactly one name.
        backend.like(me, her);
        backend.like(fan, me);
        MainActivity main = messagesTab(me);
        click(main, R.id.iv_like);
        MsgLikeActivity likes = follow(main);
        TabLayout tabs = likes.findViewById(R.id.tl_like);
        assertEquals("我喜欢的", tabs.getTabAt(0).getText().toString());
        assertEquals("喜欢我的", tabs.getTabAt(1).getText().toString());
        // Opened from the messages tab, the likes screen starts on page 0, the ones the user
        // likes; likesFromMineOpenOnTheTabAskedFor shows that the Mine tab opens it on page 1.
        assertEquals(0, ((ViewPager) likes.findViewById(R.id.vp_like)).getCurrentItem());
        View iLike = pageOf(likes, MsgLikeListFragment.class);
        View likeMe = pageOf(likes, MsgLikeIListFragment.class);
        assertEquals(Collections.singletonList("小美"), names(list(iLike)));
        assertEquals(Collections.singletonList("安琪"), names(list(likeMe)));
        click(row(list(likeMe), 0));
        assertEquals(String.valueOf(fan), startedId(likes));
    }

    /**
     * Reads tv_name from every adapter position in order; each row must be bound or row throws.
     */
    private List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void postLikesReceivedAndGivenOpenThePost() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        // Two posts, one liked each way; only the partner's post gets one media item, so its
        // detail list is expected to hold 1 item.
        int mine = backend.addPost(me, 0, "周末去爬山");
        int hers = backend.addPost(her, 0, "今天的晚霞");
        backend.addPostMedia(hers, 1, backend.baseUrl() + "img/sky.png");
        backend.likePost(her, mine);
        backend.likePost(me, hers);
        MainActivity main = messagesTab(me);
        click(main, R.id.iv_good);
        MsgGoodActivity good = follow(main);
        // Fragment 0 is read as the received-likes page and fragment 1 (after the tab switch) as
        // the given-likes page, so the test depends on the order in which the fragment manager
        // lists them.
        RecyclerView got = list(good.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals("小美", ((TextView) row(got, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Ta赞了你的动态", ((TextView) row(got, 0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("周末去爬山", ((TextView) row(got, 0).findViewById(R.id.tv_content)).getText().toString());
        assertFalse(good.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.text).isShown());   // no "暂无点赞"

        ((TabLayout) good.findViewById(R.id.tl_good)).getTabAt(1).select();
        settle();
        RecyclerView given = list(good.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals("我赞了Ta的动态", ((TextView) row(given, 0).findViewById(R.id.tv_type)).getText().toString());
        click(row(given, 0).findViewById(R.id.cl_dyna_body));
        BlogDetailActivity post = follow(good);
        assertEquals("今天的晚霞", text(post, R.id.tv_content));
        assertEquals("小美", text(post, R.id.tv_name));
        assertEquals(1, list(post.findViewById(R.id.rv_blog_detail)).getAdapter().getItemCount());
        assertEquals("1", text(post, R.id.tv_like));
        // The like count toggles locally and on the backend: 1 becomes 0 on the first tap and 1
        // again on the second, with fabulous_times following each tap.
        click(post, R.id.tv_like);
        assertEquals("0", text(post, R.id.tv_like));
        assertEquals(0, backend.post(hers).get("fabulous_times"));
        click(post, R.id.tv_like);
        assertEquals(1, backend.post(hers).get("fabulous_times"));
    }

    @Test
    public void systemNoticesTextAndUserRows() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        // A text notice plus one like from the partner give two rows; the like is expected first,
        // as a user row titled with the partner's name, and the text notice second.
        backend.addNotice(me, "欢迎加入，快去完善资料吧");
        backend.like(her, me);
        MainActivity main = messagesTab(me);
        click(main, R.id.iv_sys);
        MsgSysActivity sys = follow(main);
        RecyclerView rows = list(sys.findViewById(R.id.rv_msg_sys));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("小美 的通知", ((TextView) row(rows, 0).findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("欢迎加入，快去完善资料吧", ((TextView) row(rows, 1).findViewById(R.id.tv_nickname)).getText().toString());
        click(row(rows, 0).findViewById(R.id.iv_sys_img));
        assertEquals(String.valueOf(her), startedId(sys));
    }

    /**
     * Same order as messagesTab, but the tap on rl_mine opens the Mine tab.
     */
    private MainActivity mineTab(int me) {
        loggedIn(me);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_mine);
        return main;
    }

    /**
     * Finds the label under fl_home, then climbs parents until the parent is a RecyclerView, so
     * the result is the grid item that takes the tap. A label that is absent, or that sits outside
     * any RecyclerView, makes the climb fail with an exception.
     */
    private View menuItem(MainActivity main, String name) {
        View v = viewWithText(main.findViewById(R.id.fl_home), name);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void customerServiceChatThroughTheIm() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        MainActivity main = mineTab(me);
        click(menuItem(main, "客服助手"));
        // The customer-service screen is the helpdesk library's ChatActivity, a different class
        // from the app's chat screen, hence the full name.
        com.hyphenate.helpdesk.easeui.ui.ChatActivity service = follow(main);
        assertTrue(texts(service.getWindow().getDecorView()).contains("客服助手"));
        EaseChatLayout layout = find(service.getWindow().getDecorView(), EaseChatLayout.class);
        layout.getInputView().setText("怎么开通VIP");
        click(layout.getSendButton());
        // The sent text lands in the IM conversation named by Constant.KEFU_IM_NUMBER, and its
        // sender is the user's IM id, "u" plus the uid.
        EMMessage m = EMClient.getInstance().chatManager().getConversation(Constant.KEFU_IM_NUMBER).getLastMessage();
        assertEquals("怎么开通VIP", m.toString());
        assertEquals("u" + me, m.getFrom());
    }

    // ---------- rules and error paths ----------

    private View rowWithText(RecyclerView list, String text) {
        // Like menuItem, but it stops at the given list, so the result is the list's direct child
        // row that contains the text.
        View v = viewWithText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The activities started since the last call (permission requests left out). */
    private List<String> started(Activity from) {
        // Drains every recorded start. Intents without a component are skipped. Calling it once
        // and ignoring the result empties the queue, so the next call sees only what the action in
        // between started.
        List<String> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                out.add(i.getComponent().getClassName());
            }
        }
        return out;
    }

    private String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void conversationListHidesSystemAndUnknownIdsCountsKeptUnreadRefusesOwnId() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        // Here the messages are put into the IM store before MainActivity is launched, so the
        // conversation list is built from stored conversations rather than from live arrivals.
        loggedIn(me);
        arrive(her, me, "一");
        arrive(her, me, "二");
        // Messages from these two sender ids carry only a nickName, and the list must show neither
        // of them.
        for (String system : new String[]{"admin", "10000001examplecom"}) {
            EMMessage m = EMMessage.createTxtSendMessage("系统消息", "u" + me);
            m.setFrom(system);
            m.setAttribute("nickName", "系统");
            EMClient.getInstance().chatManager().deliverMessage(m);
        }
        // A conversation with an id no backend user has; together with the system ids it is
        // hidden, leaving header, partner and own id: 3 rows.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "u77777"));
        arrive(me, me, "自己");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_study);
        RecyclerView list = conversations(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(texts(list).contains("系统"));
        // The badge counts 3: the two messages from the partner plus the one from the user's own
        // id, which are the conversations the list keeps.
        assertEquals("3", text(main, R.id.dot_red));

        // Empties the start queue so the check below sees only what the tap on the own-id row
        // starts, which must be nothing besides the toast.
        started(main);
        click(rowWithText(list, "阿杰"));
        assertEquals("不能和自己聊天", toast());
        assertTrue(started(main).isEmpty());
    }

    @Test
    public void chatGateZeroDiamondsGoesToWalletNonVipGetsVipPromptUnknownUidIsLost() {
        // No diamonds and no VIP: the unlock button sends the user to the wallet screen with a
        // toast and leaves the dialog open, while the VIP button closes it and shows a prompt to
        // become VIP.
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        arrive(her, me, "你好呀");
        MainActivity main = messagesTab(me);
        ChatActivity chat = openChat(main, 1);
        say(chat, "在吗");
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("成为VIP每天获取免费次数", dialogText(R.id.tv_become_vip));
        click(unlock.findViewById(R.id.tv_learn_vip));
        assertEquals("钻石不足，请先充值", toast());
        assertEquals(MineQBActivity.class.getName(), nextStarted(chat));
        assertTrue(unlock.isShowing());
        click(unlock.findViewById(R.id.tv_become_vip));
        assertFalse(unlock.isShowing());
        assertEquals("向对方表达诚意需要成为VIP", dialogText(R.id.tv_content));
        assertEquals(0, sent(her).size());
        // Nothing was unlocked or sent and no chat notice was recorded, so neither button in this
        // state opens the chat.
        assertFalse(backend.unlocked(me, her, 3));
        assertTrue(backend.chatNotices().isEmpty());

        // An incoming message from an id with no uid attribute: its conversation opens, but a send
        // only gives the lost-target toast.
        EMMessage noUid = EMMessage.createTxtSendMessage("hi", "u" + me);
        noUid.setFrom("u88888");
        noUid.setAttribute("nickName", "路人");
        EMClient.getInstance().chatManager().deliverMessage(noUid);
        settle();
        click(rowWithText(conversations(main), "路人"));
        ChatActivity lost = follow(main);
        // Requests are counted first so only those made by this send are checked, and none of them
        // may be getChatAuth.
        int before = backend.requests().size();
        say(lost, "你好");
        assertEquals("目标丢失", toast());
        for (String[] r : backend.requests().subList(before, backend.requests().size())) {
            assertFalse(r[0].endsWith("getChatAuth"));
        }
    }

    @Test
    public void chatGateVipUnlocksWithinTheDailyQuotaOnly() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        backend.setVip(me, 30);
        // A VIP with a daily quota of 0 gets the used-up dialog, whose button neither closes it
        // nor unlocks; with a quota of 3 the same button unlocks and closes.
        backend.setVipDailyQuota(0);
        arrive(her, me, "你好呀");
        ChatActivity chat = openChat(messagesTab(me), 1);
        say(chat, "在吗");
        Dialog used = ShadowDialog.getLatestDialog();
        assertEquals("今日VIP特权已用尽", dialogText(R.id.tv_become_vip));
        click(used.findViewById(R.id.tv_become_vip));
        assertTrue(used.isShowing());
        assertFalse(backend.unlocked(me, her, 3));
        used.dismiss();

        backend.setVipDailyQuota(3);
        say(chat, "在吗");
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("成为VIP每天获取免费次数", dialogText(R.id.tv_become_vip));
        click(unlock.findViewById(R.id.tv_become_vip));
        assertFalse(unlock.isShowing());
        assertTrue(backend.unlocked(me, her, 3));
        // The send that opened the dialog is not delivered after the unlock, so only this later
        // send goes out: one message, one notice.
        say(chat, "在吗");
        assertEquals(1, sent(her).size());
        assertEquals(1, backend.chatNotices().size());
    }

    @Test
    public void uncertifiedWomanGetsCertificationPromptsFromMessages() {
        // This user is created without a certification level, unlike female() in MineJobsTest, and
        // the test expects each messages path to prompt for certification.
        int me = backend.addUser("13900000002", 2, "小美");
        int him = backend.addUser("13900000001", 1, "大伟");
        backend.like(him, me);
        backend.view(him, me);
        arrive(him, me, "你好");
        MainActivity main = messagesTab(me);
        started(main);
        // The header row only shows the certification dialog and starts nothing.
        click(row(conversations(main), 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Female2AuthDialog);
        assertTrue(started(main).isEmpty());

        ChatActivity chat = openChat(main, 1);
        // In a chat, the partner's avatar shows a dialog, and closing it still opens the profile;
        // from the likes list, closing the same dialog type opens nothing.
        click(viewWithText(chatLayout(chat), "大"));
        Dialog dt = ShadowDialog.getLatestDialog();
        assertTrue(dt instanceof FemaleDTDialog);
        click(dt.findViewById(R.id.iv_close));
        assertEquals(String.valueOf(him), startedId(chat));

        click(main, R.id.iv_like);
        MsgLikeActivity likes = follow(main);
        started(likes);
        click(row(list(pageOf(likes, MsgLikeIListFragment.class)), 0));
        dt = ShadowDialog.getLatestDialog();
        assertTrue(dt instanceof FemaleDTDialog);
        click(dt.findViewById(R.id.iv_close));
        assertFalse(dt.isShowing());
        assertTrue(started(likes).isEmpty());
    }

    @Test
    public void manWithoutFreeViewsOrVipIsAskedToUnlockProfiles() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        int her = backend.addUser("13900000002", 2, "小美");
        // No free profile views and no VIP, so both the chat avatar and the who-viewed-me row show
        // an unlock prompt instead of opening a screen.
        backend.setFreeLooksPerDay(0);
        backend.view(her, me);
        arrive(her, me, "你好呀");
        MainActivity main = messagesTab(me);
        ChatActivity chat = openChat(main, 1);
        started(chat);
        click(viewWithText(chatLayout(chat), "小"));
        assertEquals("用户资料需要钻石、VIP解锁哦~", dialogText(R.id.tv_content));
        assertEquals("消耗10钻石解锁", dialogText(R.id.tv_learn_vip));
        assertTrue(started(chat).isEmpty());

        click(row(conversations(main), 0));
        MsgSeenMeActivity seen = follow(main);
        started(seen);
        click(row(list(seen.findViewById(R.id.rv_msg_seen_me)), 0));
        assertEquals("VIP才可查看看过我的人\n还有更多特权等你使用", dialogText(R.id.tv_content));
        assertTrue(started(seen).isEmpty());
    }

    @Test
    public void likesFromMineOpenOnTheTabAskedFor() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        MainActivity main = mineTab(me);
        click(main, R.id.rl_like_me);
        MsgLikeActivity likes = follow(main);
        // From the Mine tab the likes screen opens on page 1, those who like the user.
        assertEquals(1, ((ViewPager) likes.findViewById(R.id.vp_like)).getCurrentItem());
    }

    @Test
    public void systemNoticesLoadTheNextPage() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        // 25 notices against a first page of 20: the list first shows 20, and one load-more brings
        // 20 + 5 = 25.
        for (int i = 0; i < 25; i++) {
            backend.addNotice(me, "通知" + i);
        }
        MainActivity main = messagesTab(me);
        click(main, R.id.iv_sys);
        MsgSysActivity sys = follow(main);
        RecyclerView rows = list(sys.findViewById(R.id.rv_msg_sys));
        assertEquals(20, rows.getAdapter().getItemCount());
        ((SmartRefreshLayout) sys.findViewById(R.id.srl_msg_sys)).autoLoadMore();
        settle();
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    @Test
    public void customerServiceFirstTapOnlyLogsInWhenTheImIsLoggedOut() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        MainActivity main = mineTab(me);
        // With the IM client logged out, the first tap only logs it back in as "u" plus the uid
        // and starts nothing; the second tap opens the helpdesk chat.
        EMClient.getInstance().logout(true);
        started(main);
        click(menuItem(main, "客服助手"));
        assertTrue(started(main).isEmpty());
        assertEquals("u" + me, EMClient.getInstance().getCurrentUser());
        click(menuItem(main, "客服助手"));
        assertEquals(com.hyphenate.helpdesk.easeui.ui.ChatActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void chatOpenedFromAProfileTakesTheCachedUserElseCloses() {
        int me = backend.addUser("13900000001", 1, "阿杰");
        for (int i = 2; i < 5; i++) {
            backend.addUser("1390000000" + i, 2, "路人" + i);
        }
        int her = backend.addUser("13900000005", 2, "晓雨");
        backend.setDiamonds(me, 100);
        loggedIn(me);
        // The chat is started with only a conversation id, so its title and the uid sent to
        // api/getChatAuth must come from the user cached for that id under the keys nickName,
        // avatar and uid.
        Map<String, String> cached = new HashMap<>();
        cached.put("nickName", "晓雨");
        cached.put("avatar", (String) backend.userInfo(her).get("avatar"));
        cached.put("uid", String.valueOf(her));
        SharedPrefsUtil.cacheHxUser("u" + her, cached);
        ChatActivity chat = launch(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("conversationId", "u" + her));
        assertEquals("晓雨", text(chat, R.id.tv_title));
        say(chat, "在吗");
        assertEquals(String.valueOf(her), backend.lastParams("api/getChatAuth").get("uid"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_learn_vip));
        assertTrue(backend.unlocked(me, her, 3));

        // No user is cached for this id, so the screen shows an init-failure toast and finishes.
        ChatActivity unknown = launch(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("conversationId", "u99999"));
        assertEquals("聊天初始化失败", toast());
        assertTrue(unknown.isFinishing());
    }
}
