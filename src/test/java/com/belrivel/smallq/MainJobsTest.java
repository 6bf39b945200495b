/*
 * Robolectric tests for the main screen and the home lists, run against the fake backend inherited
 * from JobTest. Each test seeds users, logs one in and launches the start screen, which leads to
 * the main activity. It then clicks views, posts events or advances the main looper. Finally it
 * checks fragments, dialogs, started screens, stored preferences and the requests the backend
 * recorded. The private helpers find the visible tab, find a home list by its type, lay out a
 * RecyclerView so a row exists at a position, and count or match recorded requests.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.StartActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.base.AddressData;
import com.belrivel.smallq.fragment.ActivityFragment;
import com.belrivel.smallq.fragment.HomeFragment;
import com.belrivel.smallq.fragment.MessageFragment;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.BecomeVipDialog;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.view.dialog.FemaleDTDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The main shell (tabs, badge, gesture lock, update, location) and the home lists with their gates. */
public class MainJobsTest extends JobTest {

    /**
     * Ids returned by backend.seedDemo, set only by man(). Tests that seed without calling man()
     * leave it null and must not read it.
     */
    private List<Integer> demo;   // 阿杰 小林 大伟 (men), 小美 安琪 晓雨 (women)

    /**
     * Runs before every test. The address singleton outlives a single test in the same JVM, so the
     * area popup test would otherwise find areas cached by an earlier test instead of its loading
     * state.
     */
    @Before
    public void freshProcessState() throws Exception {
        // what a new process starts with: no cached areas
        AddressData.getInstance().cacheAddress(null);
    }

    /**
     * Most recently shown dialog. With no dialog shown the index is -1 and get throws, so call
     * this only after a dialog is expected.
     */
    private Dialog lastDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.get(shown.size() - 1);
    }

    /**
     * Logs uid in, launches the start screen and follows it to the screen it opens, which the
     * return type declares to be MainActivity.
     */
    private MainActivity enter(int uid) {
        loggedIn(uid);
        return follow(launch(StartActivity.class));
    }

    /**
     * Seeds the demo users and fills demo, then adds the tester with gender code 1; women
     * elsewhere are added with 2.
     */
    private int man() {
        demo = backend.seedDemo();
        return backend.addUser("13911110000", 1, "老王");
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments. It returns null when
     * no fragment of the class is visible, which is how tests prove a tab is hidden.
     */
    private <F extends Fragment> F shown(MainActivity m, Class<F> cls) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Matches HomeFragment's child pages by their "type" argument. This throws a
     * NullPointerException if the home tab is not visible, and an AssertionError if no page has
     * that type.
     */
    private RecyclerView list(MainActivity m, int type) {
        for (Fragment f : shown(m, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.rv_home_list);
            }
        }
        throw new AssertionError("no list " + type);
    }

    private View card(MainActivity m, int type, int pos) {
        RecyclerView rv = list(m, type);
        // A RecyclerView creates no view holders until it is measured and laid out. A fixed
        // 720x4000 area forces the first rows to bind. A position beyond what fits still yields
        // null, and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The next screen started (the permission request, which names no screen, is passed over). */
    private String next(android.app.Activity a) {
        // Drains the queue of started intents. Component-less intents such as the permission
        // request are consumed and skipped. Each call consumes what it returns, so a second call
        // returning null proves nothing else was started.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                return i.getComponent().getClassName();
            }
        }
        return null;
    }

    private int color(int res) {
        return ContextCompat.getColor(app, res);
    }

    private int imageRes(MainActivity m, int id) {
        // Gives the resource id the drawable was created from, so tab icons can be compared with
        // R.mipmap ids.
        return shadowOf(((ImageView) m.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String dialogText(int id) {
        return ((TextView) lastDialog().findViewById(id)).getText().toString();
    }

    /**
     * r[0] holds the full path with a leading slash, unlike the "api/..." keys passed to
     * lastParams.
     */
    private int count(String api) {
        int n = 0;
        for (String[] r : backend.requests()) {
            if (r[0].equals("/api/" + api)) {
                n++;
            }
        }
        return n;
    }

    private boolean asked(String homeListParams) {
        for (String[] r : backend.requests()) {
            // r[1] is compared as an exact string, so the key order and quoting of the JSON params
            // must match what the app sends.
            if (r[0].equals("/api/getHomeList") && r[1].equals(homeListParams)) {
                return true;
            }
        }
        return false;
    }

    /** The unread total as ConversationListFragment posts it (the list itself is the messages jobs' part). */
    private void unread(int n) {
        EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgNum", n));
        // Idling the main looper lets the subscriber update the badge before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchWithIconsAndColoursAndTheBadgeCountsUnread() {
        int me = man();
        // A woman's message reaches the tester before login, so the badge already shows 1 on
        // entry.
        arrive(demo.get(3), me, "你好");
        loggedIn(me);
        // Built from the start screen's intent instead of enter() so the controller is kept for
        // pausing and stopping later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launch(StartActivity.class)).getNextStartedActivity()).setup();
        MainActivity m = main.get();
        settle();
        assertNotNull(shown(m, HomeFragment.class));
        assertEquals(color(R.color.colorAccent), ((TextView) m.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(View.VISIBLE, m.findViewById(R.id.dot_red).getVisibility());
        assertEquals("1", text(m, R.id.dot_red));
        arrive(demo.get(4), me, "你好");   // on 首页
        assertEquals("2", text(m, R.id.dot_red));
        // While the app is in the foreground, a new message only raises the badge; no notification
        // is posted.
        ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(notes.getAllNotifications().isEmpty());

        click(m, R.id.rl_activity);
        assertNotNull(shown(m, ActivityFragment.class));
        assertEquals(R.mipmap.icon_activity, imageRes(m, R.id.iv_activity));
        assertEquals(R.mipmap.icon_home_normal, imageRes(m, R.id.iv_home));
        assertEquals(color(R.color.colorAccent), ((TextView) m.findViewById(R.id.tv_activity)).getCurrentTextColor());
        // Only the selected tab is tinted with the accent colour; the others fall back to gray
        // with their normal icons.
        assertEquals(color(R.color.textGray), ((TextView) m.findViewById(R.id.tv_home)).getCurrentTextColor());

        click(m, R.id.rl_study);
        assertNotNull(shown(m, MessageFragment.class));
        assertEquals(R.mipmap.icon_msg, imageRes(m, R.id.iv_study));
        // The badge keeps its count while the messages tab is open.
        assertEquals("2", text(m, R.id.dot_red));

        click(m, R.id.rl_mine);
        assertNotNull(shown(m, MineFragment.class));
        // Switching tabs hides the previous tab's fragment.
        assertNull(shown(m, MessageFragment.class));
        assertEquals(R.mipmap.icon_mine, imageRes(m, R.id.iv_mine));
        assertEquals(color(R.color.colorAccent), ((TextView) m.findViewById(R.id.tv_mine)).getCurrentTextColor());

        click(m, R.id.rl_home);
        assertNotNull(shown(m, HomeFragment.class));

        main.pause().stop();   // the app goes to the background
        arrive(demo.get(5), me, "你好");
        // contentIntent is a PendingIntent; the shadow exposes the intent it would start.
        Intent open = shadowOf(notes.getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainActivity back = launch(MainActivity.class, open);
        assertNotNull(shown(back, MessageFragment.class));
        // The third message counts too, so the new screen shows 3.
        assertEquals("3", text(back, R.id.dot_red));
        main.destroy();
    }

    @Test
    public void theRightPatternOpensTheTabs() {
        int me = man();
        // The lock is stored on the server side as a string of digits.
        backend.setField(me, "is_gesture_lock", "1");
        backend.setField(me, "gesture_lock", "1235");
        MainActivity m = enter(me);
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_homelock).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.rg_home).getVisibility());

        // Cells are drawn 0-based while the stored code is 1-based: 0,1,2,4 gives 1,2,3,5, which
        // matches "1235".
        draw(m, 0, 1, 2, 4);
        assertEquals(View.GONE, m.findViewById(R.id.ll_homelock).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.rg_home).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.fl_home).getVisibility());
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateThatOpensTheDownload() throws Exception {
        int code = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        String url = backend.baseUrl() + "app/smallq.apk";
        // The server reports one version above the installed code. false leaves the update
        // optional, which is why the close button shows.
        backend.setAppVersion(code + 1, false, url);
        MainActivity m = enter(man());
        assertEquals(View.VISIBLE, m.findViewById(R.id.rl_pop_js).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.down_close).getVisibility());

        click(m, R.id.iv_down);
        // The download button hands the URL to a viewer rather than downloading in-app.
        Intent view = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());

        click(m, R.id.down_close);
        assertEquals(View.GONE, m.findViewById(R.id.rl_pop_js).getVisibility());
    }

    @Test
    public void aLocationFixGoesOnlineStoresGpsImeiIpAndReloadsTheLists() {
        int me = man();
        // A known ANDROID_ID lets the test check that it is stored in the imei field.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity m = enter(me);
        // Baseline count, so that only list loads triggered by the fix are counted.
        int lists = count("getHomeList");

        // Feeds a fresh fix every 100 ms of simulated time, up to 100 tries (10 s), until
        // changeUser is sent. Each fix carries current wall and elapsed times.
        for (int i = 0; i < 100 && backend.lastParams("api/changeUser") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(48.8584);
            fix.setLongitude(2.2945);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            lm.simulateLocation(fix);
            settle();
        }
        Map<String, String> online = backend.lastParams("api/online");
        assertEquals("1", online.get("line_type"));
        assertEquals(48.8584, Double.parseDouble(online.get("latitude")), 1e-6);
        // The gps field stores longitude first, then latitude.
        assertEquals("2.2945,48.8584", backend.field(me, "gps"));
        assertEquals("a1b2c3d4e5f6", backend.field(me, "imei"));
        String ip = com.belrivel.smallq.util.DeviceSignGetter.getIp(app);
        // An empty device IP is expected on the backend as no value at all.
        assertEquals(ip.isEmpty() ? null : ip, backend.field(me, "ip"));
        assertEquals("48.8584", SPUtil.getString(app, "lat", ""));
        // At least three list loads follow the fix.
        assertTrue(count("getHomeList") >= lists + 3);
        m.finish();
    }

    @Test
    public void aWomanBrowsesHerFourTabsRefreshesAndLoadsMore() {
        backend.seedDemo();
        for (int i = 0; i < 12; i++) {
            // Phone numbers run from 13800000100 to 13800000111; %02d pads the index to two
            // digits.
            backend.addUser("138000001" + String.format("%02d", i), 1, "男" + i);
        }
        int me = backend.addUser("13911110001", 2, "小红");
        // Certifying her keeps the certify prompt out of the way.
        backend.setCertification(me, 99);
        MainActivity m = enter(me);
        com.google.android.material.tabs.TabLayout tabs = m.findViewById(R.id.tl_home);
        assertEquals(4, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("附近", tabs.getTabAt(1).getText().toString());
        assertNotNull(tabs.getTabAt(2).getCustomView());
        RecyclerView nearby = list(m, 1);
        // Three demo men plus twelve added make 15 men, so the first page holds 10 and the second
        // holds the other 5.
        assertEquals(10, nearby.getAdapter().getItemCount());
        assertTrue(asked("{\"id\":\"1\",\"type\":\"1\",\"page\":\"1\"}"));   // a woman is shown men
        assertTrue(asked("{\"id\":\"0\",\"type\":\"2\",\"page\":\"1\"}"));   // list 5 goes as 0 with type 2

        // The list's grandparent is the page layout that holds that page's empty-state view.
        View vipPage = (View) list(m, 4).getParent().getParent();
        assertEquals(View.VISIBLE, vipPage.findViewById(R.id.no_data).getVisibility());   // no VIP man yet

        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = ((View) nearby.getParent()).findViewById(R.id.srl_home);
        // The initial refresh must finish before a load-more is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the first refresh ends
        settle();
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals(15, nearby.getAdapter().getItemCount());
        assertEquals("2", backend.lastParams("api/getHomeList").get("page"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refresh goes back to page 1 and replaces the 15 rows with 10.
        srl.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("1", backend.lastParams("api/getHomeList").get("page"));
        assertEquals(10, nearby.getAdapter().getItemCount());
    }

    @Test
    public void theAreaPopupReloadsEveryTabWithTheChosenCity() {
        loggedIn(man());
        Intent next = shadowOf(launch(StartActivity.class)).getNextStartedActivity();
        MainActivity m;
        // The lock is released when the block ends, so settle() below can let the queued answers
        // through.
        synchronized (backend) {   // holds every answer back: the area data has not arrived yet
            m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            m.findViewById(R.id.tv_area).performClick();
            assertEquals("地址信息正在获取...", toast());
        }
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(m, R.id.tv_area);
        PopupWindow pop = shadowOf((Application) app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView prov = pop.getContentView().findViewById(R.id.rv_prov);
        // Row 0 is the nearby entry placed before the provinces.
        assertEquals("附近", rowText(prov, 0));
        assertEquals("广东省", rowText(prov, 3));
        click(row(prov, 3));
        RecyclerView city = pop.getContentView().findViewById(R.id.rv_city);
        assertEquals("深圳市", rowText(city, 1));
        // Requests after this point are the reloads triggered by the city choice.
        int before = backend.requests().size();
        click(row(city, 1));

        assertFalse(pop.isShowing());
        assertEquals("深圳市", text(m, R.id.tv_area));
        java.util.Set<String> reloaded = new java.util.HashSet<>();
        for (String[] r : backend.requests().subList(before, backend.requests().size())) {
            if (r[0].equals("/api/getHomeList") && r[1].contains("\"place\":\"0755\"")) {
                // Pulls the single-digit list id out of the params JSON.
                reloaded.add(r[1].replaceAll(".*\"id\":\"(\\d)\".*", "$1"));
            }
        }
        // Lists 1 to 3 reload with the city's place code; no other list id appears with it.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "2", "3")), reloaded);
    }

    private View row(RecyclerView rv, int pos) {
        // Popup lists get a narrower area than the home cards, large enough to bind the rows used
        // here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 360, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String rowText(RecyclerView rv, int pos) {
        return ((TextView) row(rv, pos).findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void aCardOpensTheProfileWhileFreeViewsLast() {
        MainActivity m = enter(man());
        click(card(m, 1, 0));
        Intent open = shadowOf(m).getNextStartedActivity();
        // The screen only opens after the permission check: its "id" extra is the uid sent to
        // getUserQX.
        assertEquals(UserHomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(backend.lastParams("api/getUserQX").get("get_uid"), open.getStringExtra("id"));
    }

    @Test
    public void noFreeViewsLeftTheDiamondUnlockFailsOnZeroAndOpensTheWallet() {
        // Zero free views a day makes the first card hit the unlock gate.
        backend.setFreeLooksPerDay(0);
        MainActivity m = enter(man());
        click(card(m, 1, 0));
        Dialog d = lastDialog();
        assertTrue(d instanceof BecomeVipDialog);
        assertEquals("用户资料需要钻石、VIP解锁哦~", dialogText(R.id.tv_content));
        assertEquals("消耗10钻石解锁", dialogText(R.id.tv_learn_vip));
        click(d.findViewById(R.id.tv_learn_vip));
        assertEquals("钻石不足，请先充值", toast());
        // A failed diamond unlock moves on to the wallet screen, and nothing else is started after
        // it.
        assertEquals(MineQBActivity.class.getName(), next(m));
        assertNull(next(m));
    }

    @Test
    public void theFreeViewsBannerOpensTheVipScreen() {
        MainActivity m = enter(man());
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_remove_limit).getVisibility());
        // Reflects the backend's default allowance of three free views a day.
        assertEquals("今日还能免费查看资料3次", text(m, R.id.tv_see_times));
        click(m, R.id.ll_remove_limit);
        assertEquals(MineKTVipActivity.class.getName(), next(m));
    }

    // ---------------------------------------------------------------- rules
    @Test
    public void badgeHidesZeroAndCapsAt99() {
        MainActivity m = enter(man());
        View dot = m.findViewById(R.id.dot_red);
        // 150 is capped to "99+", 99 is shown as is, and 0 hides the dot.
        unread(150);
        assertEquals("99+", text(m, R.id.dot_red));
        unread(99);
        assertEquals("99", text(m, R.id.dot_red));
        assertEquals(View.VISIBLE, dot.getVisibility());
        unread(0);
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void firstBackOnlyWarnsAndTheWarningLapsesAfterTwoSeconds() {
        MainActivity m = enter(man());
        assertFalse(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast());
        assertFalse(m.isFinishing());
        // 2.1 s passes the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clears earlier toasts so toast() reads the new warning.
        ShadowToast.reset();
        // a second press now would end the process; after 2 s it only warns again
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertEquals("1", backend.lastParams("api/online").get("line_type"));   // never reported offline
    }

    @Test
    public void fromNotifyOpensMessagesWithoutTheOffers() {
        loggedIn(man());
        // The fromNotify extra takes the same route as opening from a notification.
        MainActivity m = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("fromNotify", 1));
        assertNotNull(shown(m, MessageFragment.class));
        assertNull(shown(m, HomeFragment.class));
        assertEquals(R.mipmap.icon_msg, imageRes(m, R.id.iv_study));
        assertEquals(color(R.color.colorAccent), ((TextView) m.findViewById(R.id.tv_study)).getCurrentTextColor());
        // Entry offers and prompts are skipped on this route.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void anUncertifiedWomanIsAskedToCertifyOnEntryAndOnEveryTab() {
        backend.seedDemo();
        // She has no certification, so the prompt appears on entry.
        MainActivity m = enter(backend.addUser("13911110002", 2, "小红"));
        assertEquals(1, prompts());
        click(m, R.id.rl_activity);
        // Each tab click shows another prompt, yet the tab still switches.
        assertEquals(2, prompts());
        assertNotNull(shown(m, ActivityFragment.class));
        click(m, R.id.rl_mine);
        assertEquals(3, prompts());
        assertNotNull(shown(m, MineFragment.class));
    }

    private int prompts() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof Female2AuthDialog ? 1 : 0;
        }
        return n;
    }

    @Test
    public void wrongPatternsCountDownToLoginAndForgettingClearsTheLock() {
        int me = man();
        backend.setField(me, "is_gesture_lock", "1");
        backend.setField(me, "gesture_lock", "1235");
        MainActivity m = enter(me);
        // Each wrong pattern costs one of five tries, so one wrong pattern leaves 4 and four more
        // leave 0.
        draw(m, 0, 3, 6, 7);
        assertEquals("密码错误，还剩4次机会", text(m, R.id.textMsg));
        assertEquals(color(R.color.red), ((TextView) m.findViewById(R.id.textMsg)).getCurrentTextColor());
        assertNull(next(m));
        for (int i = 0; i < 4; i++) {
            draw(m, 0, 3, 6, 7);
        }

        assertEquals("密码错误，还剩0次机会", text(m, R.id.textMsg));
        assertEquals(LoginActivity.class.getName(), next(m));
        assertTrue(m.isFinishing());   // Back does not return to the lock
        // Running out of tries also clears the stored login token.
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));

        // The server still holds the lock, so entering again shows the lock screen.
        m = enter(me);
        click(m, R.id.tv_forget_gesture);
        assertEquals(LoginActivity.class.getName(), next(m));
        assertTrue(m.isFinishing());
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
        // Forgetting the pattern turns the lock off on the server and empties the stored pattern.
        assertEquals("0", backend.field(me, "is_gesture_lock"));
        assertEquals("", backend.field(me, "gesture_lock"));
    }

    @Test
    public void updateOnlyForANewerVersionAndAForcedOneCannotBeClosed() throws Exception {
        int code = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // An equal version shows nothing even when forced.
        backend.setAppVersion(code, true, backend.baseUrl() + "app.apk");
        int me = man();
        assertEquals(View.GONE, enter(me).findViewById(R.id.rl_pop_js).getVisibility());
        backend.setAppVersion(code + 1, true, backend.baseUrl() + "app.apk");
        // Still logged in, so the main screen can be launched directly and re-reads the version.
        MainActivity m = launch(MainActivity.class);
        assertEquals(View.VISIBLE, m.findViewById(R.id.rl_pop_js).getVisibility());
        // A forced update hides its close button.
        assertEquals(View.GONE, m.findViewById(R.id.down_close).getVisibility());
    }

    @Test
    public void avatarsAreBlurredOnTheCertifiedTabForNonVipOnly() {
        int me = man();
        MainActivity m = enter(me);
        // The nearby list (type 1) is never blurred; the certified list (type 3) is halved for a
        // non-VIP viewer.
        assertEquals(1f, shrink(m, 1), 0.01);
        assertEquals(0.5f, shrink(m, 3), 0.01);
        backend.setVip(me, 30);
        MainActivity vip = enter(me);
        assertEquals(1f, shrink(vip, 3), 0.01);
        // A VIP no longer sees the free-views banner.
        assertEquals(View.GONE, vip.findViewById(R.id.ll_remove_limit).getVisibility());
    }

    /** Width of the avatar image shown on the first card of the tab, over the card's width (the blur halves it). */
    private float shrink(MainActivity m, int type) {
        View c = card(m, type, 0);
        // Image loading is asynchronous; a second of looper time lets the drawable land before it
        // is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        ImageView iv = c.findViewById(R.id.iv_poster);
        // For example, a blurred image at half size over a full-width view gives 0.5.
        return (float) iv.getDrawable().getIntrinsicWidth() / iv.getWidth();
    }

    @Test
    public void profileGatesRefuseOwnVipOnlyAndUncertifiedViewers() {
        int me = man();
        MainActivity m = enter(me);
        // Opening one's own profile is refused with a dialog instead of a new screen.
        UserHomeActivity.start(m, info(me), 1);
        assertEquals("不能查看自己", dialogText(R.id.tv_content));
        // A non-VIP man tapping a card on the certified tab gets the VIP dialog.
        click(card(m, 3, 0));
        assertTrue(lastDialog() instanceof BecomeVipDialog);
        assertEquals("VIP才可查看\n还有更多专属特权等你使用", dialogText(R.id.tv_content));
        // This call passes a different third argument, and the dialog shown instead is the privacy
        // refusal.
        UserHomeActivity.start(m, info(demo.get(3)), 5);
        assertEquals("为了保护对方隐私，你不可以查看资料", dialogText(R.id.tv_content));
        assertNull(next(m));

        int she = backend.addUser("13911110003", 2, "小红");
        MainActivity w = enter(she);
        // An uncertified woman tapping a card first sees FemaleDTDialog and nothing opens yet.
        click(card(w, 1, 0));
        Dialog dt = lastDialog();
        assertTrue(dt instanceof FemaleDTDialog);
        assertNull(next(w));
        click(dt.findViewById(R.id.iv_close));
        // Closing that dialog opens the profile.
        assertEquals(UserHomeActivity.class.getName(), next(w));
        UserHomeActivity.start(w, info(demo.get(0)), 8);
        click(lastDialog().findViewById(R.id.iv_close));
        // With 8 as the third argument, closing the dialog opens nothing.
        assertNull(next(w));
    }

    private UserResult.Data.UserInfo info(int uid) {
        Gson gson = new Gson();
        // Round-trips through Gson to turn the backend's user object into the app's bean type.
        return gson.fromJson(gson.toJson(backend.userInfo(uid)), UserResult.Data.UserInfo.class);
    }
}
