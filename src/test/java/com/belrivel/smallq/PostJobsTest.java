/*
 * Robolectric tests that drive the posts tab of MainActivity and the screens it opens, checking
 * both what the UI shows and what the backend stored or was sent. Each test first calls feed,
 * which seeds six demo users with one post each, adds a logged-in user and opens Main on the posts
 * tab through open. The tests then act through private helpers: list and rows reach a tab's
 * RecyclerView and its data, row scrolls a post's view into place, pull refreshes or pages, pick
 * and files stand in for the gallery, and start or follow open the screen just launched. After a
 * change of the user's state, open must be called again so Main reloads it, and it destroys the
 * previous Main first.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.activity.ActivityTitleActivity;
import com.belrivel.smallq.activity.activity.ChooseHTActivity;
import com.belrivel.smallq.activity.activity.FaBuActivity;
import com.belrivel.smallq.activity.home.HDJuBaoActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.activity.mine.MineHDActivity;
import com.belrivel.smallq.activity.mine.MineInviteActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.activity.mine.WebActivity;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.fragment.ActivityFragment;
import com.belrivel.smallq.fragment.activity.ActivityListFragment;
import com.belrivel.smallq.util.SPUtil;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Posts: the feed, topics, banner, likes, reports, media, authors, chat, publishing and my posts. */
public class PostJobsTest extends JobTest {

    /**
     * A fresh folder per test holds the media files made by files, so names like m0.jpg never
     * collide across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** PictureSelector's double-tap guard lives process-wide: each test starts as a new process would. */
    @org.junit.Before
    public void freshProcessState() throws Exception {
        // The guard's last-tap time is a static field, so a tap in one test could be rejected as a
        // double tap in the next; resetting it by reflection avoids that.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past, so the next tap counts as new, and
        // subtracting it from a current time in milliseconds still fits in a long.
        last.set(null, Long.MIN_VALUE / 2);
    }

    /**
     * Id of the logged-in user; set by feed and read by open when logging in again.
     */
    private int me;
    /**
     * Kept across open calls so the previous Main can be paused, stopped and destroyed before a
     * new one is built.
     */
    private ActivityController<MainActivity> mainCtl;
    /**
     * Index 3 is the first woman; the tests reach particular authors' posts through these indexes.
     */
    private List<Integer> demo;   // 3 men, then 3 women, one post each

    /** A logged-in user, the demo users with one post each, Main's posts tab open. */
    private MainActivity feed(int gender, int vipDays, int cert) {
        // Seeding comes before the login so the feed's first load already holds the six demo
        // posts.
        demo = backend.seedDemo();
        me = backend.addUser("13800000001", gender, "我");
        backend.setVip(me, vipDays);
        backend.setCertification(me, cert);
        return open();
    }

    /** Logs me in again (after a change of my state) and opens Main's posts tab. */
    private MainActivity open() {
        // Clearing dialogs first means a later getLatestDialog sees only dialogs from this Main.
        ShadowDialog.reset();
        loggedIn(me);
        // what Main's location fix leaves (GPS mode gives no city name)
        SPUtil.putString(app, "city", "北京市");
        SPUtil.putString(app, "lng", "116.40");
        SPUtil.putString(app, "lat", "39.90");
        if (mainCtl != null) {
            mainCtl.pause().stop().destroy();
        }
        // setup runs create, start and resume; settle then lets the first requests answer before
        // tabs are clicked.
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = mainCtl.get();
        click(main, R.id.rl_activity);
        // Draining every started intent leaves the queue empty, so a later getNextStartedActivity
        // or nextStarted returns only screens opened by the test's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request at start
        }
        return main;
    }

    private ActivityFragment feedFragment(MainActivity main) {
        // The search is by type, because the posts tab is not at a fixed index among Main's
        // fragments; with no match the test fails at once rather than with a null later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivityFragment) {
                return (ActivityFragment) f;
            }
        }
        throw new AssertionError("no posts tab");
    }

    /** The list fragments of a screen (ActivityFragment's or ActivityTitleActivity's), in tab order. */
    private List<ActivityListFragment> lists(List<Fragment> fragments) {
        List<ActivityListFragment> lists = new ArrayList<>();
        for (Fragment f : fragments) {
            if (f instanceof ActivityListFragment) {
                lists.add((ActivityListFragment) f);
            }
        }
        return lists;
    }

    private RecyclerView list(MainActivity main, int tab) {
        // The tab index follows the order of lists, so 0 is the first tab and 1 the nearby one in
        // browseFeed.
        return lists(feedFragment(main).getChildFragmentManager().getFragments()).get(tab).getView().findViewById(R.id.rv_home_list);
    }

    @SuppressWarnings("unchecked")
    private List<HdListBean.DataX.Data> rows(RecyclerView rv) {
        // The cast assumes the list's adapter is the app's BaseRecyclerAdapter of feed rows;
        // getData exposes the rows it currently holds, so sizes reflect both pages after a
        // load-more.
        return ((com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter<HdListBean.DataX.Data>) rv.getAdapter()).getData();
    }

    /** Lets the clock run past a frame (layouts, animations) and the answers come. */
    private void frames(int ms) {
        // idleFor advances the paused main looper's clock, so posted delays and animations shorter
        // than ms run; settle then waits for the answers they trigger.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        settle();
    }

    /** Pull to refresh (or, with more, pull up for more) on a list. */
    private void pull(RecyclerView rv, boolean more) {
        // The refresh layout is expected to be the list's direct parent; another parent throws a
        // ClassCastException here.
        SmartRefreshLayout srl = (SmartRefreshLayout) rv.getParent();
        if (more) {
            srl.autoLoadMore();
        } else {
            srl.autoRefresh();
        }
        // Two separate waits are used because the header or footer only closes after the answer is
        // bound; asserting earlier could read the old rows.
        frames(1000);   // the pull, the request and its answer
        frames(1000);   // the list closes again
    }

    private View row(RecyclerView rv, int pos) {
        // A row off screen has no view holder, so it is scrolled to and laid out first; without
        // the 100 ms wait findViewHolderForAdapterPosition returns null and itemView throws.
        rv.scrollToPosition(pos);
        frames(100);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row of the post with the given content. */
    private View row(RecyclerView rv, String content) {
        List<HdListBean.DataX.Data> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) {
            // The first row with equal content wins, so tests keep post contents unique; a row
            // with null content would throw here.
            if (rows.get(i).getContent().equals(content)) {
                return row(rv, i);
            }
        }
        throw new AssertionError("no row " + content);
    }

    private String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    private boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private boolean shown(Fragment f, int id) {
        return f.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the activity started last from the given one, keeping its controller (for pause/resume). */
    @SuppressWarnings("unchecked")
    private <A extends Activity> ActivityController<A> start(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is taken from the intent's component and built with that same intent, so the
        // screen sees the extras the tap sent; the controller is returned so the test can pause,
        // resume or destroy it.
        ActivityController<A> c = Robolectric.buildActivity((Class<A>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle();
        return c;
    }

    /** The user taps the add tile of a picture grid and picks the files in the gallery. */
    private void pick(Activity a, List<LocalMedia> media) {
        RecyclerView grid = a.findViewById(R.id.pic_selector);
        frames(100);
        // The add tile is taken to be the grid's last child; the short wait above lets the grid
        // lay out its children before they are counted.
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_pic));
        // The static result listener is called directly with the prepared media, in place of a
        // pick in the gallery screen.
        PictureSelectionConfig.listener.onResult(media);
        settle();
    }

    private List<LocalMedia> files(int n, String ext) throws Exception {
        List<LocalMedia> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Files are named m0, m1 and so on with the given extension; a second call in the same
            // test that reuses a name makes newFile throw.
            File f = tmp.newFile("m" + i + ext);
            // Each file holds "media i", so a later download can be matched to its index, as in
            // the asserts on "media 1" or "media 0".
            Files.write(f.toPath(), ("media " + i).getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            // Only ".mp4" is typed as video; any other extension, ".png" included, is sent as
            // image/jpeg.
            m.setMimeType(ext.equals(".mp4") ? "video/mp4" : "image/jpeg");
            l.add(m);
        }
        return l;
    }

    /** What a GET of the url answers (the backend's object), or null. */
    private static byte[] get(String url) {
        // Any failure, such as a bad url or a missing object, yields null; callers wrap the bytes
        // in new String, which then throws rather than comparing.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    // The feed, the gender filter, the nearby tab and more on scrolling
    @Test
    public void browseFeed() throws Exception {
        MainActivity main = feed(1, 0, 0);
        // The location is set on the backend after the first load, so it only matters for the
        // nearby tab requested below.
        backend.setLocation(me, 116.45, 39.95, "010", "北京市");
        ActivityFragment af = feedFragment(main);
        RecyclerView rv = list(main, 0);
        assertEquals(6, rows(rv).size());
        assertEquals("晓雨的第一条动态", text(row(rv, "晓雨的第一条动态"), R.id.tv_talk));
        assertTrue(af.getView().findViewById(R.id.tv_look).isShown());

        for (int i = 0; i < 6; i++) {
            backend.addPost(demo.get(3), 0, "更多" + i);
        }
        pull(rv, false);
        // Twelve posts exist now (six demo plus six more) and a refresh brings the first page of
        // 10; the load-more below adds the remaining 2 for 12.
        assertEquals(10, rows(rv).size());
        pull(rv, true);
        assertEquals(12, rows(rv).size());

        click(af.getView().findViewById(R.id.tv_look));
        click(af.getView().findViewById(R.id.tv_look_women));
        assertEquals("只看女生", text(af.getView(), R.id.tv_look));
        // Women-only leaves the three women's first posts plus the six added for demo user 3, so 3
        // + 6 = 9 rows.
        assertEquals(9, rows(rv).size());
        for (HdListBean.DataX.Data d : rows(rv)) {
            assertEquals(2, d.getUserInfo().getGender());
        }

        com.google.android.material.tabs.TabLayout tabs = af.getView().findViewById(R.id.tl_home);
        tabs.getTabAt(1).select();
        frames(1000);
        Map<String, String> last = backend.lastParams("api/getHDList");
        // Selecting the nearby tab sends type 2 and keeps the women filter as gender 2.
        assertEquals("2", last.get("type"));
        assertEquals("2", last.get("gender"));
        assertEquals("晓雨的第一条动态", rows(list(main, 1)).get(0).getContent());  // the nearest woman

        // Leaving the posts tab and coming back triggers a reload, whose parameters must still
        // match the selected tab and the filter label.
        click(main, R.id.rl_home);   // another tab and back: the reload matches the tab and the label
        click(main, R.id.rl_activity);
        assertEquals("2", backend.lastParams("api/getHDList").get("type"));
        assertEquals("2", backend.lastParams("api/getHDList").get("gender"));
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("只看女生", text(af.getView(), R.id.tv_look));

        click(row((RecyclerView) af.getView().findViewById(R.id.rv), 0));   // a topic, its 最新 tab, men only, back
        // Main is paused while the topic page is in front, as it would be on a device, so its
        // resume below runs its reload path.
        mainCtl.pause();
        ActivityController<ActivityTitleActivity> c = start(main);
        ((com.google.android.material.tabs.TabLayout) c.get().findViewById(R.id.tl_home)).getTabAt(2).select();
        click(c.get(), R.id.tv_look);
        click(c.get(), R.id.tv_look_man);
        // The topic page's own men filter and tab choice must not leak into Main's filter, checked
        // after the resume.
        c.pause().stop().destroy();
        mainCtl.resume();
        settle();
        assertEquals("只看女生", text(af.getView(), R.id.tv_look));
        assertEquals("晓雨的第一条动态", rows(list(main, 1)).get(0).getContent());
        pull(list(main, 1), false);
        last = backend.lastParams("api/getHDList");
        assertEquals("2", last.get("type"));
        assertEquals("2", last.get("gender"));
        // The feed's request carries topic_id 0, while the topic page sends its own id.
        assertEquals("0", last.get("topic_id"));
    }

    // A topic from the strip opens its page with its own posts
    @Test
    public void browseTopic() throws Exception {
        MainActivity main = feed(1, 0, 0);
        RecyclerView strip = feedFragment(main).getView().findViewById(R.id.rv);
        click(row(strip, 0));
        ActivityController<ActivityTitleActivity> c = start(main);
        ActivityTitleActivity page = c.get();
        assertEquals("旅行", text(page, R.id.tv_title_one));
        assertEquals("分享你去过的地方", text(page, R.id.tv_info));
        // The topic has 2 posts among the seeded ones, matching the count label and the two rows
        // below.
        assertEquals("此话题有2条动态", text(page, R.id.tv_num));
        List<ActivityListFragment> tabs = lists(page.getSupportFragmentManager().getFragments());
        RecyclerView rv = tabs.get(0).getView().findViewById(R.id.rv_home_list);
        assertEquals(2, rows(rv).size());
        for (HdListBean.DataX.Data d : rows(rv)) {
            assertEquals("旅行", d.getTopicInfo().getTitle());
        }
        assertEquals("#旅行", text(row(rv, 0), R.id.tv_type));
        click(page, R.id.tv_look);
        click(page, R.id.tv_look_man);
        // Men only on the topic tab leaves the one post by a man, both posts being by different
        // genders.
        assertEquals(1, rows(rv).size());
        assertEquals("阿杰的第一条动态", rows(rv).get(0).getContent());
        c.pause().stop().destroy();
        // After its destroy the topic page leaves the stored tab key at 0.
        assertEquals(0, SPUtil.getInt(app, "activityFragmentTwo", -1));
    }

    // The banner's link opens the web page, the invite banner the invite screen
    @Test
    public void openBanner() {
        MainActivity main = feed(1, 0, 0);
        ViewGroup pager = (ViewGroup) ((ViewGroup) feedFragment(main).getView().findViewById(R.id.banner)).getChildAt(0);
        // The banner's pager holds two pages; which page is which is not assumed, so each is
        // clicked and its intent kept.
        assertEquals(2, pager.getChildCount());
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            click(pager.getChildAt(i));
            opened.add(shadowOf(main).getNextStartedActivity());
        }
        // The web page is picked out by its class name and the invite page is the other, whatever
        // the page order.
        Intent web = opened.get(0).getComponent().getClassName().equals(WebActivity.class.getName()) ? opened.get(0) : opened.get(1);
        Intent invite = opened.get(0) == web ? opened.get(1) : opened.get(0);
        assertEquals(MineInviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/3", web.getStringExtra("web"));
        WebActivity page = launch(WebActivity.class, web);
        assertEquals("平台公告", text(page, R.id.tv_title));
    }

    // Like and unlike a post in the feed
    @Test
    public void likePost() {
        MainActivity main = feed(1, 0, 0);
        RecyclerView rv = list(main, 0);
        int post = backend.postsOf(demo.get(4)).get(0);
        click(row(rv, "安琪的第一条动态").findViewById(R.id.rl_like));
        // The row is looked up again after the tap, because the adapter can rebind another view,
        // and the old reference would show stale text.
        View r = row(rv, "安琪的第一条动态");
        // The count goes 0 to 1 here and back to 0 below, on screen and in the stored
        // fabulous_times alike.
        assertEquals("1", text(r, R.id.tv_num_love));
        assertEquals(R.mipmap.icon_dt_love_yes, shadowOf(((ImageView) r.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        assertEquals(1, backend.post(post).get("fabulous_times"));
        click(r.findViewById(R.id.rl_like));
        r = row(rv, "安琪的第一条动态");
        assertEquals("0", text(r, R.id.tv_num_love));
        assertEquals(R.mipmap.icon_dt_love_no, shadowOf(((ImageView) r.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        assertEquals(0, backend.post(post).get("fabulous_times"));
    }

    // Report a post with a text and two pictures
    @Test
    public void reportPost() throws Exception {
        MainActivity main = feed(1, 0, 0);
        int post = backend.postsOf(demo.get(3)).get(0);
        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_jb));
        HDJuBaoActivity report = follow(main);
        assertEquals("举报动态", text(report, R.id.tv_title));
        type(report, R.id.et_info, "广告");
        // Two pictures are picked for the report; the stored list keeps their order, so entry 1
        // downloads as "media 1".
        pick(report, files(2, ".jpg"));
        click(report, R.id.tv_btn);
        assertEquals("举报成功", toast());
        assertTrue(report.isFinishing());
        Map<String, Object> stored = backend.reports().get(0);
        assertEquals(post, stored.get("target"));
        assertEquals("广告", stored.get("content"));
        List<?> imgs = (List<?>) stored.get("img");
        assertEquals(2, imgs.size());
        assertEquals("media 1", new String(get((String) imgs.get(1))));
    }

    // A post's pictures open the preview, its video the player
    @Test
    public void viewPicturesAndVideo() throws Exception {
        MainActivity main = feed(1, 0, 0);
        // addMedia takes the post, a media kind (1 for pictures, 2 for video in the asserts below)
        // and a count.
        backend.addMedia(backend.postsOf(demo.get(3)).get(0), 1, 2);
        backend.addMedia(backend.postsOf(demo.get(4)).get(0), 2, 1);
        int mixed = backend.postsOf(demo.get(5)).get(0);
        // The mixed post gets a picture, a video and a picture in that order, for the position
        // check below.
        backend.addMedia(mixed, 1, 1);
        backend.addMedia(mixed, 2, 1);
        backend.addMedia(mixed, 1, 1);
        RecyclerView rv = list(main, 0);
        // The media were added after the first load, so a refresh is needed for the rows to show
        // them.
        pull(rv, false);

        RecyclerView grid = row(rv, "小美的第一条动态").findViewById(R.id.rv);
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid.getChildAt(1));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<LocalMedia> pics = preview.getParcelableArrayListExtra("previewSelectList");
        assertEquals(2, pics.size());
        // Tapping grid child 1 opens the preview at position 1, with both pictures of the post in
        // the list.
        assertEquals(1, preview.getIntExtra("position", -1));
        assertNotNull(get(pics.get(1).getPath()));
        // The second tap follows within the same clock time, so the double-tap guard is reset as
        // for a later tap.
        freshProcessState();                                     // a later tap, past the double-tap guard
        click(((RecyclerView) row(rv, "晓雨的第一条动态").findViewById(R.id.rv)).getChildAt(2));
        // The third tile of the mixed post opens the preview at position 1: the video between the
        // two pictures is not counted among the pictures.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));

        View videoRow = row(rv, "安琪的第一条动态");
        assertTrue(shown(videoRow.findViewById(R.id.rl_video)));
        click(videoRow.findViewById(R.id.rl_video));
        VideoPlayActivity player = follow(main);
        assertEquals("视频", text(player, R.id.tv_title));
        assertNotNull(get(player.getIntent().getStringExtra("url")));
    }

    /**
     * Visibility of the view alone; unlike isShown it ignores whether parents are visible.
     */
    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    // The author's header opens the profile (a man's free daily look), never one's own
    @Test
    public void openAuthor() {
        MainActivity main = feed(1, 0, 0);
        backend.addPost(me, 0, "我的动态");
        RecyclerView rv = list(main, 0);
        pull(rv, false);
        click(row(rv, "我的动态").findViewById(R.id.rl_user));
        // Tapping one's own header only shows a message; no screen is started.
        assertEquals("自己不能查看自己", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(row(rv, "晓雨的第一条动态").findViewById(R.id.rl_user));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), profile.getComponent().getClassName());
        // A man opening a woman's profile within the free daily looks records an unlock of kind 1
        // for that pair.
        assertTrue(backend.unlocked(me, demo.get(5), 1));
    }

    // Say hi to a woman: the unlock popup, pay in diamonds, the chat opens
    @Test
    public void sayHi() {
        MainActivity main = feed(1, 0, 0);
        backend.setDiamonds(me, 50);
        ActivityFragment af = feedFragment(main);
        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_dzh));
        assertTrue(shown(af, R.id.rl_pop_js));
        // The popup offers an unlock for 20 diamonds; paying takes 50 down to 30, as asserted
        // below.
        assertEquals("消耗20钻石解锁", text(af.getView(), R.id.btn_pop_js));
        assertEquals("成为VIP每天获取免费次数", text(af.getView(), R.id.iv_user_vip_js));
        click(af.getView().findViewById(R.id.btn_pop_js));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's conversation id is "u" followed by the other user's id.
        assertEquals("u" + demo.get(3), chat.getStringExtra("conversationId"));
        assertEquals(30, backend.diamonds(me));
        assertTrue(backend.unlocked(me, demo.get(3), 3));
        assertFalse(shown(af, R.id.rl_pop_js));

        // A second tap on the same author goes straight to the chat, and the balance stays at 30.
        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_dzh));   // unlocked: straight in
        assertEquals(ChatActivity.class.getName(), nextStarted(main));
        assertEquals(30, backend.diamonds(me));
    }

    // A VIP man publishes a picture post with a topic; it shows in the feed
    @Test
    public void publishPictures() throws Exception {
        // VIP days of 30 pass the man's publish gate, so the upload choice appears instead of the
        // VIP popup.
        MainActivity main = feed(1, 30, 0);
        ActivityFragment af = feedFragment(main);
        click(af.getView().findViewById(R.id.iv_fb));
        assertTrue(shown(af, R.id.rl_pop_sc));
        click(af.getView().findViewById(R.id.rl_sczp));
        ActivityController<FaBuActivity> c = start(main);
        FaBuActivity fabu = c.get();
        type(fabu, R.id.et_info, "周末去爬山");
        click(fabu, R.id.rl_ht);
        // The publish screen is paused while the topic list is in front; its resume is where the
        // chosen topic is shown.
        c.pause();
        ChooseHTActivity choose = follow(fabu);
        // Row 1 of the topic list is the second topic, whose title the publish screen then shows
        // with a leading #.
        click(row(choose.findViewById(R.id.rv), 1));
        assertTrue(choose.isFinishing());
        c.resume();
        assertEquals("#美食", text(fabu, R.id.tv_ht));
        pick(fabu, files(3, ".jpg"));
        // The address label is read before publishing because the stored city must match it,
        // whichever source filled it.
        String city = text(fabu, R.id.tv_address);   // the cached city, or what a location fix brought
        click(fabu, R.id.tv_btn);
        assertEquals("发布成功", toast());
        assertTrue(fabu.isFinishing());

        Map<String, Object> post = backend.post(backend.postsOf(me).get(0));
        assertEquals("周末去爬山", post.get("content"));
        assertEquals(city, post.get("city"));
        assertEquals("美食", ((Map<?, ?>) post.get("topicInfo")).get("title"));
        List<?> imgs = (List<?>) post.get("img");
        assertEquals(3, imgs.size());
        String sent = backend.lastParams("api/fabu").get("img");
        for (int i = 0; i < 3; i++) {
            // Every picture is sent to the backend at an address under the configured storage
            // endpoint, and each stored url downloads the bytes of its own file, in pick order.
            assertTrue(sent, sent.contains(app.getString(R.string.oss_endpoint) + "/"));
            assertEquals("media " + i, new String(get((String) ((Map<?, ?>) imgs.get(i)).get("url"))));
        }

        RecyclerView rv = list(main, 0);
        pull(rv, false);
        assertEquals("#美食", text(row(rv, "周末去爬山"), R.id.tv_type));
        assertEquals(3, ((RecyclerView) row(rv, "周末去爬山").findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    // A VIP man publishes a video post through the video upload
    @Test
    public void publishVideo() throws Exception {
        MainActivity main = feed(1, 30, 0);
        ActivityFragment af = feedFragment(main);
        click(af.getView().findViewById(R.id.iv_fb));
        click(af.getView().findViewById(R.id.rl_scsp));
        FaBuActivity fabu = follow(main);
        // The video choice opens the publish screen with type 2 in its extras.
        assertEquals("2", fabu.getIntent().getStringExtra("type"));
        click(fabu, R.id.iv_video);
        assertEquals(16 * 1000, PictureSelectionConfig.getInstance().videoMaxSecond);   // video_long 15 + 1 s
        // The selector's listener gets one mp4 file directly, as if the user had chosen it.
        PictureSelectionConfig.listener.onResult(files(1, ".mp4"));
        type(fabu, R.id.et_info, "看日出");
        click(fabu, R.id.tv_btn);
        // The video upload finishes off the main thread, so the toast is polled for rather than
        // read once.
        assertTrue(waitFor(() -> "发布成功".equals(toast())));
        String videoId = fabu.getIntent().getStringExtra("videoId");
        // Exactly one video was uploaded, under the id the publish screen received in its extras.
        assertEquals(List.of(videoId), backend.uploadedVideos());
        Map<String, Object> post = backend.post(backend.postsOf(me).get(0));
        Map<?, ?> img = (Map<?, ?>) ((List<?>) post.get("img")).get(0);
        assertEquals(2, img.get("type"));
        assertEquals(videoId, img.get("videoid"));
        assertEquals("media 0", new String(get((String) ((Map<?, ?>) img.get("videoInfo")).get("PlayURL"))));
    }

    // My posts from Mine: list, like, delete
    @Test
    public void manageMyPosts() throws Exception {
        MainActivity main = feed(1, 30, 0);
        int first = backend.addPost(me, 0, "第一条");
        // A short pause gives the two posts different creation times, so the newest, the second
        // one, is row 0 below.
        sleep(5);
        backend.addPost(me, 0, "第二条");
        click(main, R.id.rl_mine);
        // The fragment added last is taken to be the Mine tab just clicked.
        Fragment mine = main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
        click(mine.getView().findViewById(R.id.rl_dt));
        MineHDActivity mineHd = follow(main);
        RecyclerView rv = mineHd.findViewById(R.id.rv);
        assertEquals(2, rows(rv).size());
        assertEquals("第二条", text(row(rv, 0), R.id.tv_talk));
        // Row 1 is the older post; liking it counts on the backend, and deleting row 0 then leaves
        // only that older post.
        click(row(rv, 1).findViewById(R.id.rl_like));
        assertEquals("1", text(row(rv, 1), R.id.tv_num_love));
        assertEquals(1, backend.post(first).get("fabulous_times"));
        click(row(rv, 0).findViewById(R.id.rl_del));
        assertEquals("删除成功", toast());
        assertEquals(1, rows(rv).size());
        assertEquals("第一条", text(row(rv, 0), R.id.tv_talk));
        assertEquals(List.of(first), backend.postsOf(me));
        click(mineHd, R.id.tv_fabu);
        // The publish button on this screen opens the same upload choice as the feed, since the
        // user is a VIP man.
        assertTrue(shown(mineHd, R.id.rl_pop_sc));
    }

    // ---------------------------------------------------------------- the rules these jobs rest on

    // publish gate: a man needs VIP, a woman VIP and certification, gender 0 nothing; uncertified women are sent to certify
    @Test
    public void publishAndChatGates() {
        MainActivity main = feed(1, 0, 0);
        ActivityFragment af = feedFragment(main);
        click(af.getView().findViewById(R.id.iv_fb));
        // A man without VIP gets the VIP popup and no upload choice; its button opens the VIP
        // screen and closes the popup.
        assertTrue(shown(af, R.id.rl_pop_vip));
        assertFalse(shown(af, R.id.rl_pop_sc));
        click(af.getView().findViewById(R.id.pop_lj));
        assertEquals(MineKTVipActivity.class.getName(), nextStarted(main));
        assertFalse(shown(af, R.id.rl_pop_vip));

        backend.setGender(me, 2);
        backend.setVip(me, 30);
        // Gender and VIP changed on the backend, so Main is rebuilt to log in again with the new
        // state.
        main = open();
        af = feedFragment(main);
        ShadowDialog.reset();
        click(af.getView().findViewById(R.id.iv_fb));
        // A VIP woman who is not certified is shown the certification dialog for both publishing
        // and saying hi to a man.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.belrivel.smallq.view.dialog.Female2AuthDialog);
        assertFalse(shown(af, R.id.rl_pop_sc));
        ShadowDialog.reset();
        click(row(list(main, 0), "阿杰的第一条动态").findViewById(R.id.tv_dzh));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.belrivel.smallq.view.dialog.Female2AuthDialog);
        assertFalse(shown(af, R.id.rl_pop_js));

        backend.setCertification(me, 99);
        backend.setVip(me, 0);
        // Certified but no VIP: the VIP popup again; with VIP as well, the upload choice opens.
        af = feedFragment(main = open());
        click(af.getView().findViewById(R.id.iv_fb));
        assertTrue(shown(af, R.id.rl_pop_vip));
        backend.setVip(me, 30);
        af = feedFragment(main = open());
        click(af.getView().findViewById(R.id.iv_fb));
        assertTrue(shown(af, R.id.rl_pop_sc));

        backend.setGender(me, 0);
        af = feedFragment(main = open());
        ShadowDialog.reset();
        click(af.getView().findViewById(R.id.iv_fb));
        // With gender 0 a tap on publish shows none of the upload choice, the VIP popup or any
        // dialog.
        assertFalse(shown(af, R.id.rl_pop_sc) || shown(af, R.id.rl_pop_vip) || ShadowDialog.getLatestDialog() != null);
    }

    // say hi: same gender refused; too few diamonds → wallet; the VIP button: non-VIP → VIP popup, VIP → chat, quota used → toast
    @Test
    public void sayHiRules() throws Exception {
        MainActivity main = feed(1, 0, 0);
        ActivityFragment af = feedFragment(main);
        click(row(list(main, 0), "阿杰的第一条动态").findViewById(R.id.tv_dzh));
        // A man saying hi to a man gets only a message; the unlock popup stays hidden.
        assertEquals("不能跟同性别人聊天哦~", toast());
        assertFalse(shown(af, R.id.rl_pop_js));

        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_dzh));
        click(af.getView().findViewById(R.id.btn_pop_js));
        // With no diamonds the paid unlock sends the user to the wallet and records no unlock.
        assertEquals("钻石不足，请先充值", toast());
        assertEquals(MineQBActivity.class.getName(), nextStarted(main));
        assertFalse(backend.unlocked(me, demo.get(3), 3));

        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_dzh));
        click(af.getView().findViewById(R.id.iv_user_vip_js));
        assertTrue(shown(af, R.id.rl_pop_vip));
        // A non-VIP tapping the VIP button gets the VIP popup with its own title and no started
        // screen.
        assertEquals("向对方表达诚意需要成为VIP", text(af.getView(), R.id.tv_become_vip_title));
        assertNull(shadowOf(main).getNextStartedActivity());

        backend.setVip(me, 30);
        // A daily quota of 1 lets the first VIP unlock through; the second author then shows the
        // quota-used label and only a message on tap.
        backend.setVipDailyQuota(1);
        af = feedFragment(main = open());
        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.tv_dzh));
        click(af.getView().findViewById(R.id.iv_user_vip_js));
        assertEquals(ChatActivity.class.getName(), nextStarted(main));
        assertTrue(backend.unlocked(me, demo.get(3), 3));

        click(row(list(main, 0), "安琪的第一条动态").findViewById(R.id.tv_dzh));
        assertEquals("今日VIP特权已用尽", text(af.getView(), R.id.iv_user_vip_js));
        click(af.getView().findViewById(R.id.iv_user_vip_js));
        assertEquals("今日VIP特权已用尽", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(backend.unlocked(me, demo.get(4), 3));

        // the same from a topic's page: its own popup, diamonds open the chat
        backend.setDiamonds(me, 20);
        click(row(feedFragment(main).getView().findViewById(R.id.rv), 0));
        ActivityTitleActivity page = follow(main);
        RecyclerView rv = lists(page.getSupportFragmentManager().getFragments()).get(0).getView().findViewById(R.id.rv_home_list);
        click(row(rv, "小美的第一条动态").findViewById(R.id.tv_dzh));
        // This author was unlocked through the VIP quota earlier, so the topic page opens the chat
        // with no popup and no charge.
        assertEquals(ChatActivity.class.getName(), nextStarted(page));   // unlocked above
        // A new post in the first topic by an author not yet unlocked brings up the topic page's
        // own unlock popup.
        backend.addPost(demo.get(5), backend.topicIds().get(0), "晓雨的旅行");
        pull(rv, false);
        click(row(rv, "晓雨的旅行").findViewById(R.id.tv_dzh));
        assertTrue(shown(page, R.id.rl_pop_js));
        click(page, R.id.btn_pop_js);
        assertEquals(ChatActivity.class.getName(), nextStarted(page));
        assertEquals(0, backend.diamonds(me));
    }

    // feed errors: a like on a post gone meanwhile shows the server's word and changes nothing; an author
    // beyond the free daily looks asks for diamonds or VIP
    @Test
    public void feedErrors() {
        MainActivity main = feed(1, 0, 0);
        // The post is removed on the backend only, so the feed still shows it and the like fails
        // on the server side.
        backend.removePost(backend.postsOf(demo.get(3)).get(0));
        click(row(list(main, 0), "小美的第一条动态").findViewById(R.id.rl_like));
        assertEquals("动态不存在", toast());
        // The failed like leaves the count at 0 on screen.
        assertEquals("0", text(row(list(main, 0), "小美的第一条动态"), R.id.tv_num_love));

        // With no free looks left, the author's header shows the VIP dialog with its message
        // instead of opening the profile.
        backend.setFreeLooksPerDay(0);
        click(row(list(main, 0), "安琪的第一条动态").findViewById(R.id.rl_user));
        assertNull(shadowOf(main).getNextStartedActivity());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof com.belrivel.smallq.view.dialog.BecomeVipDialog);
        assertEquals("用户资料需要钻石、VIP解锁哦~", ((android.widget.TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }

    // publish and report: text and a picture are required; one picture goes out at its uploaded address; a post
    // without topic shows plainly; a video post without a video is refused, and a failed video upload frees the
    // screen
    @Test
    public void publishAndReportRules() throws Exception {
        MainActivity main = feed(1, 30, 0);
        // The publish screen is launched directly with type 1, the picture kind, bypassing the
        // feed's gate.
        FaBuActivity fabu = launch(FaBuActivity.class, new Intent(app, FaBuActivity.class).putExtra("type", "1"));
        click(fabu, R.id.tv_btn);
        // Content is checked before pictures: an empty form reports the missing text first, and
        // text alone then reports the missing picture.
        assertEquals("请填写发布内容", toast());
        type(fabu, R.id.et_info, "一张图");
        click(fabu, R.id.tv_btn);
        assertEquals("请上传至少1张", toast());
        pick(fabu, files(1, ".jpg"));
        click(fabu, R.id.tv_btn);
        assertEquals("发布成功", toast());
        String sent = backend.lastParams("api/fabu").get("img");
        // The img parameter is a JSON array of objects; the first entry's url downloads as the
        // single picked file.
        String url = com.google.gson.JsonParser.parseString(sent).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        assertEquals("media 0", new String(get(url)));
        RecyclerView rv = list(main, 0);
        pull(rv, false);
        // A post published without a topic hides the topic label in its row.
        assertFalse(shown(row(rv, "一张图").findViewById(R.id.tv_type)));

        FaBuActivity video = launch(FaBuActivity.class, new Intent(app, FaBuActivity.class).putExtra("type", "2")
                .putExtra("videoId", "v1").putExtra("uploadAuth", "a").putExtra("uploadAddress", backend.baseUrl() + "vod/v1"));
        type(video, R.id.et_info, "没有视频");
        click(video, R.id.tv_btn);
        assertEquals("请选择视频", toast());
        click(video, R.id.iv_video);
        PictureSelectionConfig.listener.onResult(files(1, ".mp4"));
        click(video, R.id.tv_btn);
        // Once the upload fails, the screen leaves its loading state, and no second post is
        // stored, so the user still has one.
        assertTrue(waitFor(() -> "上传失败".equals(toast())));
        assertFalse(video.isLoading());
        assertEquals(1, backend.postsOf(me).size());

        click(row(rv, "安琪的第一条动态").findViewById(R.id.tv_jb));
        HDJuBaoActivity report = follow(main);
        // A report with no text and no picture is refused for the missing picture; with one
        // picture and still no text it succeeds.
        click(report, R.id.tv_btn);
        assertEquals("请上传至少1张", toast());
        pick(report, files(1, ".png"));
        click(report, R.id.tv_btn);
        assertEquals("举报成功", toast());
        // The report's first stored image downloads as the one picked file.
        assertEquals("media 0", new String(get((String) ((List<?>) backend.reports().get(0).get("img")).get(0))));
    }
}
