/*
 * Drives another user's profile page end to end against the test backend. Each test adds users and
 * data through backend, logs the viewer in and opens the page with open(). It then clicks views
 * and checks both the screen and what the backend recorded: likes, diamonds, unlocks, ratings,
 * reports and the blacklist. The page's controller is kept in ctl so reload() can cycle it from
 * pause to resume, which tests use after changing backend state. man() and woman() give a viewer
 * and target of opposite gender, and the later tests cover refusals and gates for same gender,
 * missing diamonds, VIP and quota.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.PicShowActivity;
import com.belrivel.smallq.activity.home.JuBaoActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import cc.runa.rsupport.utils.SharedPrefsUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Another user's page, opened as the home list opens it (UserHomeActivity.start). */
public class UserPageJobsTest extends JobTest {

    /**
     * Controller of the page opened last; reload() replays its lifecycle, so open() must run
     * before reload().
     */
    private ActivityController<UserHomeActivity> ctl;
    /**
     * Plain activity that UserHomeActivity.start is called from; the page's intent is read back
     * from its started-activity queue.
     */
    private Activity host;

    /** Logs the viewer in and opens the target's page as a home card tap does (clickType 0). */
    private UserHomeActivity open(int viewer, int target) {
        loggedIn(viewer);
        UserResult.Data.UserInfo info = new UserResult.Data.UserInfo();
        info.setUid(target);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomeActivity.start(host, info, 0);
        // Waits until start has queued an intent on the host, then builds the page from that same
        // intent, so its extras are exactly those start put in.
        assertTrue(waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent next = shadowOf(host).getNextStartedActivity();
        ctl = Robolectric.buildActivity(UserHomeActivity.class, next).setup();
        settle();
        return ctl.get();
    }

    /** Lets the clock run so views lay out (RecyclerView children appear). */
    private void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at the position, scrolled into view as a swipe would. */
    private View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frames();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so without
        // the scroll and the frames before it this line would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Leaves the page and comes back (it reloads both profiles on resume). */
    private void reload() {
        // The full chain runs the restart and resume callbacks in order, and settle() follows
        // before any assertion reads the page.
        ctl.pause().stop().restart().start().resume();
        settle();
    }

    /** The state text a PicShow page lays over the picture. */
    private static String tip(View page) {
        ViewGroup root = (ViewGroup) page;
        // Relies on the tip being the last child of the page root. A hidden tip reads as null, the
        // same as having no text.
        TextView tip = (TextView) root.getChildAt(root.getChildCount() - 1);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
    }

    /** A tap on the k-th star of a star bar. */
    private void tapStar(View bar, int k) {
        // Aims at the middle of star k of five. For k = 4, x = width × 3.5 / 5, which is 70%
        // across, and y is the vertical middle. The bar must already be laid out, so the rating
        // test runs frames() first.
        float x = bar.getWidth() * (k - 0.5f) / 5, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether a text in the popup contains the given one. */
    private static boolean shows(View popup, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches substrings ignoring case. The masked and the full number
        // are told apart only because neither contains the other.
        popup.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private int man() {
        // Gender 1 viewer; woman() uses gender 2 and a different number, so the pair passes the
        // same-gender checks.
        return backend.addUser("13900000001", 1, "阿杰");
    }

    private int woman() {
        int uid = backend.addUser("13900000002", 2, "小美");
        // Only woman() sets certification; the woman added directly in
        // uncertifiedWomanIsSentToCertificationBeforeChat has none.
        backend.setCertification(uid, 99);
        return uid;
    }

    @Test
    public void profileShowsTheServersFields() {
        int me = man(), her = woman();
        backend.setField(her, "occupation", "设计师");
        backend.setField(her, "height", "165");
        backend.setField(her, "weight", "50");
        backend.setField(her, "hobby", "旅行,美食");
        backend.setField(her, "wechatnum", "wx_meimei");
        // Both users have the same city code and differ by 0.01 degree on each axis. That is about
        // 1.11 km north and 0.85 km east at this latitude, √(1.23 + 0.73) ≈ 1.4 km, the distance
        // expected below.
        backend.setLocation(her, 116.41, 39.91, "010", "北京市");
        backend.setLocation(me, 116.40, 39.90, "010", "北京市");
        backend.setOnline(her, true);
        backend.setVip(her, 30);
        UserHomeActivity page = open(me, her);
        assertEquals("小美", text(page, R.id.tv_user));
        assertEquals("女·" + backend.userInfo(her).get("age") + "岁 | 北京市 | 设计师", text(page, R.id.tv_info));
        assertEquals("她很神秘,什么都没有写~", text(page, R.id.tv_bz));
        assertEquals("在线", text(page, R.id.tv_state));
        assertEquals("1.4km", text(page, R.id.tv_distance));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_real).getVisibility());
        // The masked number keeps the first four characters of wx_meimei and shows stars for the
        // rest; the unlock label stays until it is bought.
        assertEquals("wx_m******", text(page, R.id.tv_number_wx));
        assertEquals("解锁", text(page, R.id.tv_wx_status));
        // With no ratings yet, the score reads 0.0.
        assertEquals("0.0分", text(page, R.id.tv_sb_one));
        RecyclerView labels = page.findViewById(R.id.rv_label);
        // Nine label rows: position 0 joins height and weight as 165/50, and position 2 has no
        // value, so it shows the placeholder text.
        assertEquals(9, labels.getAdapter().getItemCount());
        assertEquals("165/50", ((TextView) item(labels, 0).findViewById(R.id.tv_info)).getText().toString());
        assertEquals("无", ((TextView) item(labels, 2).findViewById(R.id.tv_info)).getText().toString());
        RecyclerView hobbies = page.findViewById(R.id.rv_like);
        // The hobby field is split at the comma into two entries, so position 1 is the second
        // hobby.
        assertEquals(2, hobbies.getAdapter().getItemCount());
        assertEquals("美食", ((TextView) item(hobbies, 1).findViewById(R.id.tv)).getText().toString());

        // Changes made after opening only appear once reload() replays the lifecycle.
        backend.setField(her, "introduction", "喜欢旅行");
        backend.setOnline(her, false);
        reload();
        assertEquals("喜欢旅行", text(page, R.id.tv_bz));
        assertEquals("离线", text(page, R.id.tv_state));
    }

    @Test
    public void postsTabListsTheirPosts() {
        int me = man(), her = woman();
        backend.addPost(her, backend.topicIds().get(0), "今天去爬山");
        // A post by the viewer is also added, so a count of 1 proves the list holds only the
        // target's posts.
        backend.addPost(me, backend.topicIds().get(0), "不是她的");
        UserHomeActivity page = open(me, her);
        click(page, R.id.ll_top_right);
        RecyclerView posts = page.findViewById(R.id.rv_dt);
        assertTrue(posts.isShown());
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals("今天去爬山", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_talk)).getText().toString());
    }

    @Test
    public void avatarOpensTheExternalPreview() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        click(page, R.id.iv_user);
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<LocalMedia> shown = preview.getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        // The preview gets a list whose first path is the avatar value from the backend's profile.
        assertEquals(backend.userInfo(her).get("avatar"), shown.get(0).getPath());
    }

    @Test
    public void albumPagesBurnsAndUnlocksPaidVideos() throws Exception {
        int me = man(), her = woman();
        backend.addAlbum(her, 1, 0, 0);
        int burn = backend.addAlbum(her, 1, 2, 0);
        int video = backend.addAlbum(her, 2, 1, 40);
        UserHomeActivity page = open(me, her);
        RecyclerView album = page.findViewById(R.id.rv_photo);
        // Three album entries: position 1 is the burn entry added second, and the video is
        // position 2.
        assertEquals(3, album.getAdapter().getItemCount());
        assertEquals("阅后即焚", ((TextView) item(album, 1).findViewById(R.id.tv_type)).getText().toString());
        click(item(album, 1));
        PicShowActivity show = follow(page);
        // Tapping position 1 opens the viewer at that index, shown one-based as 2 of 3.
        assertEquals("2/3", text(show, R.id.tv_number));
        RecyclerView pages = show.findViewById(R.id.rv_pic_show);
        View burnPage = item(pages, 1);
        assertEquals("阅后即焚照片\n按住屏幕查看", tip(burnPage));
        View pic = burnPage.findViewById(R.id.iv_pic_show);
        // The picture is held (down, settle, then up); after the release the page's tip reads as
        // destroyed.
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        settle();
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        frames();
        assertEquals("相册已销毁", tip(item(pages, 1)));

        View videoPage = item(pages, 2);
        assertEquals("红包视频\n40钻石解锁", tip(videoPage));
        click(videoPage.findViewById(R.id.iv_video_play));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("解锁该红包视频需要40钻石", ((TextView) unlock.findViewById(R.id.tv_content)).getText().toString());
        click(unlock.findViewById(R.id.tv_become_vip));
        assertEquals("钻石不足，请先充值", toast());
        // With no diamonds the unlock is refused and the wallet page opens; the same dialog is
        // clicked again after diamonds are added.
        assertEquals(MineQBActivity.class.getName(), nextStarted(show));
        backend.setDiamonds(me, 100);
        click(unlock.findViewById(R.id.tv_become_vip));
        Intent play = shadowOf(show).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        Object videoId = ((java.util.Map<?, ?>) backend.albumOf(her).get(2)).get("videoid");
        // The play URL joins the backend base URL, vod/, the album's videoid and .mp4. Then 100 −
        // 40 leaves the 60 diamonds checked next.
        assertEquals(backend.baseUrl() + "vod/" + videoId + ".mp4", play.getStringExtra("url"));
        assertEquals(60, backend.diamonds(me));

        // After a reload, the album grid itself marks the burnt entry as destroyed.
        reload();
        View burnt = item(album, 1);
        assertEquals("相册已销毁", ((TextView) burnt.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void likeThenUnlike() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        ImageView heart = page.findViewById(R.id.iv_btn_like);
        click(page, R.id.rl_like);
        assertTrue(backend.likes(me, her));
        // Each tap toggles both the backend like and the heart, which is checked by the drawable's
        // source resource.
        assertEquals(R.mipmap.icon_dt_love_yes, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(page, R.id.rl_like);
        assertFalse(backend.likes(me, her));
        assertEquals(R.mipmap.icon_dt_love_no, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chatUnlockedWithDiamondsOpensTheConversation() {
        int me = man(), her = woman();
        backend.setDiamonds(me, 100);
        UserHomeActivity page = open(me, her);
        click(page, R.id.rl_chat);
        assertTrue(page.findViewById(R.id.rl_pop_js).isShown());
        // The gate asks 20 diamonds, so 100 − 20 leaves the 80 checked below.
        assertEquals("消耗20钻石解锁", text(page, R.id.btn_pop_js));
        click(page, R.id.btn_pop_js);
        assertEquals("解锁成功", toast());
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation id is u followed by the target's uid.
        assertEquals("u" + her, chat.getStringExtra("conversationId"));
        assertEquals(80, backend.diamonds(me));
        // A second tap on chat starts the same conversation without another unlock click.
        click(page, R.id.rl_chat);
        assertEquals("u" + her, shadowOf(page).getNextStartedActivity().getStringExtra("conversationId"));
    }

    @Test
    public void unlockAndCopyHerWeChat() {
        int me = man(), her = woman();
        backend.setField(her, "wechatnum", "wx_meimei");
        backend.setDiamonds(me, 50);
        UserHomeActivity page = open(me, her);
        click(page, R.id.tv_wx_status);
        assertTrue(page.findViewById(R.id.rl_pop_wxjs).isShown());
        // The unlock popup shows the masked number and not the full one.
        assertTrue(shows(page.findViewById(R.id.rl_pop_wxjs), "wx_m******"));
        assertFalse(shows(page.findViewById(R.id.rl_pop_wxjs), "wx_meimei"));
        assertEquals("消耗50钻石解锁", text(page, R.id.tv_zuanjs_wx));
        // The unlock costs exactly the 50 diamonds held, leaving 0. The status then reads view,
        // and the full number appears.
        click(page, R.id.tv_zuanjs_wx);
        assertEquals("查看", text(page, R.id.tv_wx_status));
        assertEquals("微信号  wx_meimei", text(page, R.id.tv_wx));
        click(page, R.id.tv_wx_status);
        assertTrue(page.findViewById(R.id.rl_pop_wx).isShown());
        assertTrue(shows(page.findViewById(R.id.rl_pop_wx), "wx_meimei"));
        click(page, R.id.tv_pop_wx_btn);
        assertEquals("微信已复制", toast());
        // The copy goes through the system clipboard, read back here from the app context.
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_meimei", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, backend.diamonds(me));
    }

    @Test
    public void rateWithFourStarBars() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        // The rating entry point is the tv_talk view inside the left container.
        click(page.findViewById(R.id.left).findViewById(R.id.tv_talk));
        assertTrue(page.findViewById(R.id.rl_pop_talk).isShown());
        frames();
        tapStar(page.findViewById(R.id.sb_pop_one), 4);
        tapStar(page.findViewById(R.id.sb_pop_three), 5);
        // Tapping the fourth star of the first bar gives 4.0. The untouched second bar is stored
        // as 1 and the third as 5.
        assertEquals("4.0分", text(page, R.id.tv_pop_sb_one));
        click(page, R.id.tv_pop_btn);
        assertEquals("评价完成", toast());
        Map<String, Object> rating = backend.ratings().get(0);
        assertEquals(4, rating.get("figure"));
        assertEquals(1, rating.get("cheerfulness"));
        assertEquals(5, rating.get("patience"));
        // After submitting, the page's own score rows show the stored values.
        assertEquals("4.0分", text(page, R.id.tv_sb_one));
        assertEquals("5.0分", text(page, R.id.tv_sb_three));
    }

    @Test
    public void reportWithReasonTextAndPicture() throws Exception {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        click(page, R.id.iv_more);
        click(page, R.id.tv_ljjb);
        JuBaoActivity report = follow(page);
        RecyclerView reasons = report.findViewById(R.id.rv);
        // Position 1 of the reason list is the reason checked at the end. The first submit fails
        // because no picture has been added.
        click(item(reasons, 1));
        type(report, R.id.et_info, "加了微信搜不到");
        click(report, R.id.tv_btn);
        assertEquals("请上传至少1张", toast());
        RecyclerView pics = report.findViewById(R.id.pic_selector);
        click(item(pics, 0).findViewById(R.id.iv_pic));
        File png = File.createTempFile("proof", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setRealPath(png.getPath());
        // After the first slot is tapped, the pick is handed straight to
        // PictureSelectionConfig.listener instead of going through the picker's screens. The temp
        // file makes the path point at a real file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        click(report, R.id.tv_btn);
        // The submit is awaited with waitFor rather than checked at once; success also finishes
        // the report page.
        assertTrue(waitFor(() -> "举报成功".equals(toast())));
        assertTrue(report.isFinishing());
        Map<String, Object> stored = backend.reports().get(0);
        assertEquals("user", stored.get("kind"));
        assertEquals(her, stored.get("target"));
        assertEquals("微信搜索不到", stored.get("reason"));
        assertEquals("加了微信搜不到", stored.get("content"));
        // The stored report holds the kind user, the target uid, the reason, the typed text and
        // one image.
        assertEquals(1, ((List<?>) stored.get("img")).size());
    }

    @Test
    public void blockClosesThePageAndListsThem() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        click(page, R.id.iv_more);
        click(page, R.id.tv_lh);
        assertEquals("已拉黑", toast());
        assertTrue(page.isFinishing());
        assertTrue(backend.blacklisted(me, her));
        // Opening the page again shows the blocked state, with the block button disabled.
        page = open(me, her);
        assertEquals("已拉黑", text(page, R.id.tv_lh));
        assertFalse(page.findViewById(R.id.tv_lh).isEnabled());
    }

    // ---------- rules and error paths ----------

    @Test
    public void sameGenderIsRefusedForLikeChatAndRating() {
        // Between two men, like, chat and rating each stop at a toast.
        int me = man(), him = backend.addUser("13900000003", 1, "大伟");
        UserHomeActivity page = open(me, him);
        click(page, R.id.rl_like);
        assertEquals("不能喜欢同性别人哦~", toast());
        click(page, R.id.rl_chat);
        assertEquals("不能跟同性别人聊天哦~", toast());
        click(page.findViewById(R.id.left).findViewById(R.id.tv_talk));
        assertEquals("不能评价同性别人哦~", toast());
        assertEquals("他很神秘,什么都没有写~", text(page, R.id.tv_bz));
        // A null lastParams means the endpoint was never called.
        assertNull(backend.lastParams("api/likeYes"));
        assertNull(backend.lastParams("api/slqx"));
        assertNull(backend.lastParams("api/getIfTalk"));
    }

    @Test
    public void chatUnlockGatesForAMan() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        click(page, R.id.rl_chat);
        // A non-VIP man sees the VIP offer on the gate. With no diamonds, the diamond button sends
        // him to the wallet and the VIP offer sends him to the membership page.
        assertEquals("成为VIP每天获取免费次数", text(page, R.id.iv_user_vip_js));
        click(page, R.id.btn_pop_js);
        assertEquals("钻石不足，请先充值", toast());
        assertEquals(MineQBActivity.class.getName(), nextStarted(page));
        click(page, R.id.rl_chat);
        click(page, R.id.iv_user_vip_js);
        assertTrue(page.findViewById(R.id.rl_pop_vip).isShown());
        assertEquals("向对方表达诚意需要成为VIP", text(page, R.id.tv_become_vip_title));
        click(page, R.id.pop_lj);
        assertEquals(MineKTVipActivity.class.getName(), nextStarted(page));

        backend.setVip(me, 30);
        // With VIP but a daily quota of 0, the VIP unlock is refused without calling api/vipJs.
        backend.setVipDailyQuota(0);
        reload();
        click(page, R.id.rl_chat);
        click(page, R.id.iv_user_vip_js);
        assertEquals("今日VIP特权已用尽", toast());
        assertNull(backend.lastParams("api/vipJs"));

        // Raising the quota needs no reload: the next VIP unlock reaches the backend, her nickname
        // is stored under u plus her uid, and the diamond balance stays 0.
        backend.setVipDailyQuota(3);
        click(page, R.id.rl_chat);
        click(page, R.id.iv_user_vip_js);
        assertTrue(backend.unlocked(me, her, 3));
        assertEquals(ChatActivity.class.getName(), nextStarted(page));   // an uncertified man's chat opens at once
        assertEquals("小美", SharedPrefsUtil.getHxUser("u" + her).get("nickName"));
        assertEquals(0, backend.diamonds(me));
    }

    @Test
    public void uncertifiedWomanIsSentToCertificationBeforeChat() {
        int him = man(), me = backend.addUser("13900000004", 2, "安琪");
        loggedIn(me);
        // Launched straight with the id extra as a string, not through start; she is gender 2 with
        // no certification set.
        UserHomeActivity page = launch(UserHomeActivity.class,
                new Intent(app, UserHomeActivity.class).putExtra("id", String.valueOf(him)));
        click(page, R.id.rl_chat);
        // The certification dialog shows instead of the unlock, and api/slqx is never called.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Female2AuthDialog);
        assertNull(backend.lastParams("api/slqx"));
    }

    @Test
    public void weChatGates() {
        int me = man(), plain = woman(), her = backend.addUser("13900000005", 2, "晓雨");
        backend.setField(her, "wechatnum", "xiaoyu88");
        UserHomeActivity page = open(me, plain);
        // A target with no WeChat number gives a toast and no unlock popup.
        click(page, R.id.tv_wx_status);
        assertEquals("该用户没有设置微信号", toast());
        assertFalse(page.findViewById(R.id.rl_pop_wxjs).isShown());

        page = open(me, her);
        click(page, R.id.tv_wx_status);
        // With 0 diamonds, the diamond route sends the viewer to the wallet. The VIP route for a
        // non-VIP shows the VIP popup and leaves the number locked.
        click(page, R.id.tv_zuanjs_wx);
        assertEquals("钻石不足，请先充值", toast());
        assertEquals(MineQBActivity.class.getName(), nextStarted(page));
        click(page, R.id.tv_wx_status);
        click(page, R.id.tv_vipjs_wx);
        assertEquals("成为vip每天不限查看次数", text(page, R.id.tv_become_vip_title));
        assertFalse(backend.unlocked(me, her, 2));

        // Once he is VIP and the page is reloaded, the VIP route reveals the number.
        backend.setVip(me, 30);
        reload();
        click(page, R.id.tv_wx_status);
        click(page, R.id.tv_vipjs_wx);
        assertEquals("微信号  xiaoyu88", text(page, R.id.tv_wx));
        click(page, R.id.tv_wx_status);
        assertTrue(page.findViewById(R.id.rl_pop_wx).isShown());
    }

    @Test
    public void aUserCanBeRatedOnlyOnce() {
        int me = man(), her = woman();
        UserHomeActivity page = open(me, her);
        View rate = page.findViewById(R.id.left).findViewById(R.id.tv_talk);
        click(rate);
        // Submitting without tapping any star still records a rating, and the fourth score then
        // shows 1.0.
        click(page, R.id.tv_pop_btn);
        assertEquals("1.0分", text(page, R.id.tv_sb_four));
        click(rate);
        // A second try gives a toast, no popup, and the backend still holds one rating.
        assertEquals("您已经评价过Ta了", toast());
        assertFalse(page.findViewById(R.id.rl_pop_talk).isShown());
        assertEquals(1, backend.ratings().size());
    }
}
