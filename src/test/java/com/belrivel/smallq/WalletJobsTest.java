/*
 * Drives the wallet, VIP, payment and invite screens through their real views under Robolectric,
 * then checks what the screens show against what the test backend recorded. Each test creates
 * users in backend, logs one in, opens MainActivity on the Mine tab with mine, and walks from
 * screen to screen with open, which launches whatever activity the last tap started. Other helpers
 * read dialogs, give RecyclerViews a size so their row holders exist, and feed GPS fixes for
 * withdrawals. Some tests place orders or withdrawals straight through the Retrofit service first,
 * so the history pages have data. Assertions compare the UI text with the backend's orders,
 * withdrawals, balances and user info.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Wallet, VIP, pay and invite, reached from the Mine tab as the program reaches them. */
public class WalletJobsTest extends JobTest {

    /** Logged in, main opened, the Mine tab chosen. */
    private MainActivity mine(int uid) {
        // The login comes before the launch, so MainActivity starts as this user. The returned
        // activity is the one later open calls read started intents from.
        loggedIn(uid);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        click(main, R.id.rl_mine);
        return main;
    }

    /**
     * Looks the id up only inside MineFragment's view, not the whole activity, so an id that also
     * appears in another tab cannot match first. Throws AssertionError when no MineFragment is
     * attached, e.g. if mine was not called first.
     */
    private View mineView(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps the view and opens what it started. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(Activity from, View view) {
        // Robolectric records started activities instead of starting them, so the next recorded
        // intent is taken from the shadow and launched by hand. The tap must start an activity
        // with an explicit component. A is unchecked, so the caller's type must match the launched
        // class.
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {   // the start's permission request
            intent = shadowOf(from).getNextStartedActivity();
        }
        A next;
        try {
            // The class comes from the intent's component name, and the same intent is passed on,
            // so the new activity gets the extras the app put in it.
            next = launch((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // SmartRefresh's autoRefresh animates first
        settle();
        return next;
    }

    /**
     * Finds the id anywhere in from's window, for targets that are not looked up through the Mine
     * fragment.
     */
    private <A extends Activity> A open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /**
     * Only the most recently created dialog is returned, so once another dialog opens an earlier
     * one is not reachable here; null when none has been shown.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The id must name a TextView, or a subclass of it, inside the dialog.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The list once its rows have come, laid out so that its rows can be read and tapped. */
    private RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Waits for rows first, since a list with an empty adapter has no holders to lay out.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Measuring and laying out at exactly 4000 by 4000 pixels gives the list a size, so
        // holders near the top are bound and findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 4000);
        return rv;
    }

    /**
     * Only rows that list laid out have a holder; a position outside them gives null.
     */
    private static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /** A finger on the middle of the view, passed on by the screen as Android does (to it or a row holding it). */
    private void tap(Activity a, int id) {
        // Unlike click, the touch goes through the activity's dispatchTouchEvent, so a parent that
        // intercepts touches, such as a row holding the view, gets it first.
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates plus half the size: a view at (100, 300) that is 200 wide and 80 high
        // is touched at (200, 340).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share downTime t and the UP comes 50 ms later; idling 600 ms of looper time
        // then runs what the tap posted.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private MainActivity inviteUser(int uid) {
        return mine(uid);
    }

    /** The result dialog PaySuccessDialog shows the unpaid answer of the Alipay stand-in. */
    private void assertUnpaidDialog() {
        // Waits for a showing dialog that holds take1, since the latest dialog may at first be one
        // without it.
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.take1) != null));
        assertEquals("用户取消支付", text(dialog(), R.id.take1));
    }

    /** Feeds GPS fixes while the clock moves (AMap in GPS mode drops fixes in its first ~2 s), until done. */
    private void feedFixesUntil(BooleanSupplier done) {
        // Both location permissions are granted and GPS is enabled on the shadow manager, so
        // location requests can be served.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        slm.setLocationEnabled(true);
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // At most 80 rounds of 500 ms looper time each, up to 40 s in all; the loop stops as soon
        // as done holds and ends quietly if it never does, leaving the caller's asserts to report
        // it.
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(48.85837);
            fix.setLongitude(2.294481);
            fix.setAccuracy(5f);
            // The wall-clock and elapsed times are taken anew each round, so each fix carries the
            // time the looper has reached.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            slm.simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // A short real-time pause lets threads not driven by the main looper progress between
            // rounds.
            sleep(50);
        }
        settle();
    }

    /** An order placed and paid the way only a test may (the server's state set to paid). */
    private void paidOrder(boolean vip, String item) {
        // The order is placed straight through the service with pay_type 2, bypassing the screens;
        // blockingFirst waits for the answer, so the order exists before it is looked up.
        Map<String, String> m = new HashMap<>();
        m.put("vip_type", item);
        m.put("pay_type", "2");
        if (vip) {
            RetrofitUtils.getInstance().getservice().payVipAli(m).blockingFirst();
        } else {
            RetrofitUtils.getInstance().getservice().payZuan(m).blockingFirst();
        }
        // Relies on backend.orders listing in creation order, so the last entry is the order just
        // placed.
        List<Map<String, Object>> orders = backend.orders();
        assertTrue(backend.markPaid((String) orders.get(orders.size() - 1).get("order_no")));
    }

    @SuppressWarnings("unchecked")
    private boolean isVip(int uid) {
        // Reads vipInfo.is_vip from the backend's user map; only a value of 1 counts as VIP.
        return ((Number) ((Map<String, Object>) backend.userInfo(uid).get("vipInfo")).get("is_vip")).intValue() == 1;
    }

    // ---------------------------------------------------------------- one test per job

    // Mine "立即开通" → VIP page (no expiry, offers); Alipay pay → an unpaid order and the result dialog, which closes.
    @Test
    public void buyVipStaysUnpaid() {
        int uid = backend.addUser("13900000062", 1, "阿杰");
        MainActivity main = mine(uid);
        Activity vip = open(main, mineView(main, R.id.tv_kt));
        // An empty expiry means no VIP yet; in the last VIP test a paid order fills this text.
        assertEquals("", text(vip, R.id.tv_time));
        assertTrue(list(vip.getWindow().getDecorView(), R.id.rv).getAdapter().getItemCount() > 0);
        click(vip, R.id.tv_pay);
        assertUnpaidDialog();
        List<Map<String, Object>> orders = backend.orders();
        // Exactly one order: the tap on tv_pay creates it, and it stays unpaid.
        assertEquals(1, orders.size());
        assertEquals(false, orders.get(0).get("paid"));
        assertEquals("支付宝", orders.get(0).get("pay_type"));
        // Closing the result dialog also finishes the VIP page, which isFinishing checks.
        dialog().findViewById(R.id.exit).performClick();
        assertTrue(vip.isFinishing());
        assertFalse(isVip(uid));
    }

    // The limited-time offer on entering main: countdown, offers, Alipay → unpaid order, the dialog closes.
    @Test
    public void limitedOfferStaysUnpaid() {
        int uid = backend.addUser("13900000063", 1, "阿杰");
        loggedIn(uid);
        launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The offer dialog appears on launch with no tap, so the latest dialog is the offer.
        Dialog offer = dialog();
        assertTrue(offer.isShowing());
        // One second of looper time lets the countdown tick before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pattern requires zero days and any number of hours, minutes and seconds; the message
        // argument puts the actual text into a failure report.
        assertTrue(text(offer, R.id.tv_countdown), text(offer, R.id.tv_countdown).matches("限时倒计时0天\\d+小时\\d+分\\d+秒"));
        assertTrue(list(offer.getWindow().getDecorView(), R.id.rv_offers).getAdapter().getItemCount() > 0);
        offer.findViewById(R.id.tv_sure).performClick();
        settle();
        assertFalse(offer.isShowing());
        assertEquals(1, backend.orders().size());
        assertEquals(false, backend.orders().get(0).get("paid"));
    }

    // Mine "我的钱包": balance and packages, pay popup → unpaid order, result dialog; the balance stays.
    @Test
    public void topUpDiamondsStaysUnpaid() {
        int uid = backend.addUser("13900000064", 1, "阿杰");
        // Seven diamonds, so a correct balance on screen can be told apart from zero.
        backend.setDiamonds(uid, 7);
        MainActivity main = mine(uid);
        // The wallet entry is row 0 of the Mine tab's list; its holder exists only once the tab
        // has laid out.
        Activity qb = open(main, ((RecyclerView) mineView(main, R.id.rv)).findViewHolderForAdapterPosition(0).itemView);
        // waitFor only waits, so the same condition is asserted again to make a timeout fail the
        // test.
        waitFor(() -> "7".equals(text(qb, R.id.tv_num)));
        assertEquals("7", text(qb, R.id.tv_num));
        assertTrue(text(qb, R.id.tv_zuan_num).endsWith("个钻石"));
        click(qb, R.id.tv_btn);
        // tv_btn opens the package popup rl_pop; tv_pay then places the order.
        assertEquals(View.VISIBLE, qb.findViewById(R.id.rl_pop).getVisibility());
        click(qb, R.id.tv_pay);
        assertUnpaidDialog();
        assertEquals("zuan", backend.orders().get(0).get("kind"));
        assertEquals(false, backend.orders().get(0).get("paid"));
        // The unpaid order leaves the diamond count at 7.
        assertEquals(7, backend.diamonds(uid));
    }

    // VIP page "充值记录": three tabs (VIP top-ups paged by 20, diamond top-ups, spending).
    @Test
    public void payHistoryTabsPaged() {
        int uid = backend.addUser("13900000065", 1, "阿杰");
        int other = backend.addUser("13900000165", 2, "小美");
        loggedIn(uid);
        // Twenty-one paid VIP orders are one more than the first page of 20, so a load-more must
        // bring the 21st.
        for (int i = 0; i < 21; i++) {
            paidOrder(true, "1");
        }
        // One paid diamond order fills the second tab, and the diamond unlock of the other user
        // below fills the third, the spending tab.
        paidOrder(false, "1");
        RetrofitUtils.getInstance().getservice().unlockViaDiamond(String.valueOf(other), 1, "").blockingFirst();
        MainActivity main = mine(uid);
        Activity vip = open(main, mineView(main, R.id.tv_kt));
        Activity history = open(vip, R.id.tv_right_title);
        TabLayout tabs = history.findViewById(R.id.tl_good);
        assertEquals("充值VIP", tabs.getTabAt(0).getText().toString());
        // Each tab is a fragment in vp_good; shown returns the current tab's view.
        View page = shown(history);
        RecyclerView rv = list(page, R.id.rv_msg_good);
        assertEquals(20, rv.getAdapter().getItemCount());
        assertTrue(rowText(rv, 0, R.id.tv_money).startsWith("¥"));
        assertEquals("支付宝", rowText(rv, 0, R.id.tv_info));
        ((SmartRefreshLayout) page.findViewById(R.id.srl_msg_good)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals(21, rv.getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        settle();
        rv = list(shown(history), R.id.rv_msg_good);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(rowText(rv, 0, R.id.tv_title).contains("钻石"));

        tabs.getTabAt(2).select();
        settle();
        rv = list(shown(history), R.id.rv_msg_good);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Spending rows show a minus sign, digits and the diamond unit.
        assertTrue(rowText(rv, 0, R.id.tv_money).matches("-\\d+钻石"));
    }

    /**
     * Matches the pager's current item to an index in the support fragment list, which holds only
     * while that list has just the pages, in tab order.
     */
    private static View shown(Activity history) {
        androidx.viewpager.widget.ViewPager vp = history.findViewById(R.id.vp_good);
        androidx.fragment.app.FragmentActivity fa = (androidx.fragment.app.FragmentActivity) history;
        return fa.getSupportFragmentManager().getFragments().get(vp.getCurrentItem()).getView();
    }

    /** WeChat on the phone: its package, signed with the certificate the WeChat SDK checks for. */
    private void installWeChat() throws Exception {
        // The certificate the SDK compares against is read by reflection from its private static
        // WX_APP_SIGNATURE field, so the installed package passes the SDK's signature check
        // without copying the value here.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    /** The request the app handed to WeChat last. */
    private static Intent sentToWeChat(Activity from) {
        // Takes the next started intent, so each share has to be checked right after its tap; an
        // intent to another package fails the assert.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals("com.tencent.mm", i.getComponent().getPackageName());
        return i;
    }

    // Mine "邀请好友": totals from the cached user, the invite QR, share (no WeChat app), copy link, save QR.
    @Test
    public void inviteShareCopySave() throws Exception {
        int uid = backend.addUser("13900000066", 1, "阿杰");
        int friend = backend.addUser("13900000166", 1, "小王");
        // One invitee and one reward of 3.50 make the count 1 and both money totals 3.50.
        backend.setInviter(friend, uid);
        backend.addReward(uid, friend, "3.50");
        MainActivity main = mine(uid);
        Activity invite = open(main, mineView(main, R.id.rl_invite));
        assertEquals("3.50元", text(invite, R.id.tv_amount));
        assertEquals("1人", text(invite, R.id.tv_num));
        assertEquals("3.50元", text(invite, R.id.tv_balance));
        // The QR code request is only checked for having been made.
        assertTrue(backend.lastParams("api/getQrCode") != null);

        click(invite, R.id.iv_share_wx);
        // Without WeChat the share only shows a toast and starts nothing; after installWeChat the
        // same tap sends a request.
        assertEquals("您还未安装微信客户端", toast());
        installWeChat();
        click(invite, R.id.iv_share_wx);
        // The scene extra tells a chat share (WXSceneSession) from a Moments share
        // (WXSceneTimeline).
        assertEquals(SendMessageToWX.Req.WXSceneSession, sentToWeChat(invite).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        click(invite, R.id.iv_share_moment);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat(invite).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        click(invite, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied text must equal the yq_url the backend holds for this user.
        assertEquals(backend.userInfo(uid).get("yq_url"), cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.tv_save);
        waitFor(() -> "图片已保存到相册".equals(toast()));
        assertEquals("图片已保存到相册", toast());
    }

    // "邀请记录" as a first-level user: "我的下级"; a subordinate's list; set their share with the picker.
    @Test
    public void inviteesAndSubordinateShare() {
        int uid = backend.addUser("13900000067", 1, "阿杰");
        int sub = backend.addUser("13900000167", 1, "小王");
        backend.setInviter(sub, uid);
        // Being first-level gives the list its subordinate title and clickable rows;
        // shareOnlyForFirstLevel covers the other case.
        backend.setFirstLevel(uid, true);
        MainActivity main = mine(uid);
        Activity invite = open(main, mineView(main, R.id.rl_invite));
        Activity mineList = open(invite, R.id.ll_invite_list);
        assertEquals("我的下级", ((TextView) mineList.findViewById(R.id.title).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = list(mineList.getWindow().getDecorView(), R.id.rv_invite_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The phone is masked to its first three and last four digits: 13900000167 shows as
        // 139XXXX0167.
        assertEquals("139XXXX0167", rowText(rv, 0, R.id.tv_phone));

        Activity subList = open(mineList, rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("下级邀请记录", ((TextView) subList.findViewById(R.id.title).findViewById(R.id.tv_title)).getText().toString());
        // tap sends a touch through the activity instead of calling the view's click, reaching the
        // view the way a finger would.
        tap(subList, R.id.tv_percent);
        Dialog picker = dialog();
        ((com.belrivel.smallq.view.picker.WheelView<?>) picker.findViewById(R.id.wv_selector)).setSelection(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.tv_selector_sure).performClick();
        settle();
        assertEquals("设置成功", toast());
        assertEquals("30%", text(subList, R.id.tv_percent));
        // The subordinate's scale now holds the chosen share as a number.
        assertEquals(30, ((Number) backend.userInfo(sub).get("scale")).intValue());
    }

    // "推广记录": the reward records.
    @Test
    public void rewardRecords() {
        int uid = backend.addUser("13900000068", 1, "阿杰");
        int friend = backend.addUser("13900000168", 2, "小美");
        backend.setInviter(friend, uid);
        backend.addReward(uid, friend, "2.00");
        backend.addReward(uid, friend, "1.25");
        MainActivity main = mine(uid);
        Activity invite = open(main, mineView(main, R.id.rl_invite));
        Activity awards = open(invite, R.id.ll_amount_list);
        RecyclerView rv = list(awards.getWindow().getDecorView(), R.id.rv_invite_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 0 is the later reward, +1.25, so the newest record comes first.
        assertEquals("+1.25", rowText(rv, 0, R.id.tv_money));
        assertEquals("小美", rowText(rv, 0, R.id.tv_name));
    }

    // "提现": amount, Alipay account twice, name; a location fix, then the request is stored and the page closes.
    @Test
    public void withdrawToAlipay() {
        int uid = backend.addUser("13900000069", 1, "阿杰");
        backend.setBalance(uid, "10.00");
        MainActivity main = mine(uid);
        Activity invite = open(main, mineView(main, R.id.rl_invite));
        Activity tixian = open(invite, R.id.tv_withd);
        assertEquals("10.00", text(tixian, R.id.tv_money));
        type(tixian, R.id.et_money, "5.5");
        type(tixian, R.id.et_aliId, "pay@example.com");
        type(tixian, R.id.et_aliId_again, "pay@example.com");
        type(tixian, R.id.et_name, "王杰");
        click(tixian, R.id.tv_nextStep);
        // The request goes out only after a location fix, so fixes are fed until the withdrawal is
        // stored and the page finishes.
        feedFixesUntil(() -> !backend.withdrawals().isEmpty() && tixian.isFinishing());
        Map<String, Object> w = backend.withdrawals().get(0);
        // The typed 5.5 is stored as 5.50, and the balance drops from 10.00 to 4.50.
        assertEquals("5.50", w.get("price"));
        assertEquals("pay@example.com", w.get("alipaynum"));
        assertEquals("王杰", w.get("name"));
        // gps starts with the fed longitude, 2.294481, not the latitude.
        assertTrue(((String) w.get("gps")).startsWith("2.29"));
        assertEquals("提现申请已提交", toast());
        assertTrue(tixian.isFinishing());
        assertEquals("4.50", backend.balance(uid));
    }

    // "提现记录" from the invite page.
    @Test
    public void withdrawalHistory() {
        int uid = backend.addUser("13900000070", 1, "阿杰");
        backend.setBalance(uid, "10.00");
        loggedIn(uid);
        // A withdrawal placed straight through the service; its price of 6 shows as ¥6.00 in the
        // history row.
        Map<String, String> m = new HashMap<>();
        m.put("price", "6");
        m.put("alipaynum", "pay@example.com");
        m.put("name", "王杰");
        RetrofitUtils.getInstance().getservice().postAdd_withdrawal(m).blockingFirst();
        MainActivity main = mine(uid);
        Activity invite = open(main, mineView(main, R.id.rl_invite));
        Activity history = open(invite, R.id.tv_balance_record);
        RecyclerView rv = list(history.getWindow().getDecorView(), R.id.rv_withd_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("¥6.00", rowText(rv, 0, R.id.tv_money));
    }

    // ---------------------------------------------------------------- rules and error paths

    /** How many female certification dialogs are up. */
    private static int authAsked() {
        // Counts every showing Female2AuthDialog among all shown dialogs, since the latest dialog
        // alone may be another one.
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.belrivel.smallq.view.dialog.Female2AuthDialog && d.isShowing()) {
                n++;
            }
        }
        return n;
    }

    // Offer and VIP gates: an uncertified female gets neither the offer popup nor the VIP page; another offer and
    // WeChat (not installed: nothing is paid, no dialog); unpaid orders stay out of the history; only a paid order
    // (set by the test) makes the user VIP, shown as the expiry.
    @Test
    public void vipGatesOfferChoiceWeChatAndPaidState() {
        int her = backend.addUser("13900000162", 2, "小美");
        MainActivity main = mine(her);
        int asked = authAsked();
        // At least one certification dialog is up as soon as Mine opens, and the VIP list was
        // never requested.
        assertTrue(asked > 0);
        assertEquals(null, backend.lastParams("api/getVipList"));
        while (shadowOf(main).getNextStartedActivity() != null) { }   // what the start opened (permissions)
        // After the drain, tapping tv_kt starts nothing and adds exactly one more certification
        // dialog.
        click(mineView(main, R.id.tv_kt));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(asked + 1, authAsked());
        main.finish();
        // Clears the recorded dialogs, so dialog() and authAsked no longer see the first user's.
        ShadowDialog.reset();

        int uid = backend.addUser("13900000262", 1, "阿杰");
        main = mine(uid);
        Activity vip = open(main, mineView(main, R.id.tv_kt));
        RecyclerView offers = list(vip.getWindow().getDecorView(), R.id.rv);
        // Picks the second offer, which this backend gives item_id 2.
        click(offers.findViewHolderForAdapterPosition(1).itemView);
        click(vip, R.id.tv_wx);
        click(vip, R.id.tv_pay);
        Map<String, Object> order = backend.orders().get(0);
        assertEquals("微信", order.get("pay_type"));
        assertEquals("2", order.get("item_id"));
        // With WeChat not installed, no result dialog holding take1 appears.
        assertFalse(dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.take1) != null);
        assertFalse(isVip(uid));
        Activity history = open(vip, R.id.tv_right_title);
        // Unpaid orders leave the VIP history empty, so its empty view is shown.
        assertEquals(View.VISIBLE, shown(history).findViewById(R.id.rl_nodate).getVisibility());
        assertEquals("还没有任何充值VIP记录哦～", ((TextView) shown(history).findViewById(R.id.tv)).getText().toString());

        // markPaid alone makes the user VIP; a VIP page opened again from main then shows the
        // expiry.
        assertTrue(backend.markPaid((String) order.get("order_no")));
        assertTrue(isVip(uid));
        Activity again = open(main, mineView(main, R.id.tv_kt));
        assertTrue(text(again, R.id.tv_time).startsWith("会员有效期至："));
    }

    // Withdrawal rules in the code's order: amount entered, not above the balance, account twice and matching, name;
    // at most two decimals kept while typing; an amount of 0 is refused by the server; nothing else is sent.
    @Test
    public void withdrawalRules() {
        int uid = backend.addUser("13900000169", 1, "阿杰");
        backend.setBalance(uid, "10.00");
        MainActivity main = mine(uid);
        Activity tixian = open(open(main, mineView(main, R.id.rl_invite)), R.id.tv_withd);
        click(tixian, R.id.tv_nextStep);
        assertEquals("请输入提现金额", toast());
        // 10.01 is one cent above the 10.00 balance.
        type(tixian, R.id.et_money, "10.01");
        click(tixian, R.id.tv_nextStep);
        assertEquals("金额不合理", toast());
        // A lone dot counts as no amount.
        type(tixian, R.id.et_money, ".");
        click(tixian, R.id.tv_nextStep);
        assertEquals("请输入提现金额", toast());
        // Typing keeps at most two decimals: 1.234 becomes 1.23.
        type(tixian, R.id.et_money, "1.234");
        assertEquals("1.23", text(tixian, R.id.et_money));
        click(tixian, R.id.tv_nextStep);
        assertEquals("请输入支付宝账号", toast());
        type(tixian, R.id.et_aliId, "pay@example.com");
        click(tixian, R.id.tv_nextStep);
        assertEquals("请再次输入支付宝账号", toast());
        // The repeat differs in its last letter, so the match check refuses it.
        type(tixian, R.id.et_aliId_again, "pay@example.con");
        click(tixian, R.id.tv_nextStep);
        assertEquals("两次输入的支付宝账号不一致,请重新输入", toast());
        type(tixian, R.id.et_aliId_again, "pay@example.com");
        click(tixian, R.id.tv_nextStep);
        assertEquals("请输入姓名", toast());
        // None of the refusals above sent a request.
        assertEquals(null, backend.lastParams("api/postAdd_withdrawal"));

        type(tixian, R.id.et_name, "王杰");
        // With the balance above zero, 0 passes every check on the device, so the request goes out
        // after a fix and the server refuses it; nothing is stored and the balance stays 10.00.
        type(tixian, R.id.et_money, "0");
        click(tixian, R.id.tv_nextStep);
        feedFixesUntil(() -> backend.lastParams("api/postAdd_withdrawal") != null && tixian.isFinishing());
        assertEquals("该金额无法提现", toast());
        assertTrue(backend.withdrawals().isEmpty());
        assertEquals("10.00", backend.balance(uid));
    }

    // Withdrawal with a zero balance: the code refuses whatever amount is typed, before any location or request.
    @Test
    public void zeroBalanceIsRefused() {
        int uid = backend.addUser("13900000269", 1, "阿杰");
        MainActivity main = mine(uid);
        Activity tixian = open(open(main, mineView(main, R.id.rl_invite)), R.id.tv_withd);
        // No balance was set, so the page shows 0.00.
        assertEquals("0.00", text(tixian, R.id.tv_money));
        type(tixian, R.id.et_money, "0");
        click(tixian, R.id.tv_nextStep);
        assertEquals("该金额无法提现", toast());
        // The page stays open after the refusal.
        assertFalse(tixian.isFinishing());
        assertEquals(null, backend.lastParams("api/postAdd_withdrawal"));
    }

    // Invite-record gate: a user who is not first-level sees a plain "邀请记录" list, no share setting, no sub-level;
    // a first-level user's own share (the picker holds 0-100) is set from "我的下级".
    @Test
    public void shareOnlyForFirstLevel() {
        int plain = backend.addUser("13900000267", 1, "阿杰");
        int invitee = backend.addUser("13900000367", 2, "小美");
        backend.setInviter(invitee, plain);
        MainActivity main = mine(plain);
        Activity list = open(open(main, mineView(main, R.id.rl_invite)), R.id.ll_invite_list);
        assertEquals("邀请记录", ((TextView) list.findViewById(R.id.title).findViewById(R.id.tv_title)).getText().toString());
        // The share setting row is gone for a user who is not first-level.
        assertEquals(View.GONE, list.findViewById(R.id.rl_percent_set).getVisibility());
        assertFalse(list.findViewById(R.id.tv_percent).isShown());
        RecyclerView rv = list(list.getWindow().getDecorView(), R.id.rv_invite_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Rows take no clicks, so no subordinate list can be opened.
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        main.finish();

        int first = backend.addUser("13900000467", 1, "老王");
        backend.setFirstLevel(first, true);
        main = mine(first);
        list = open(open(main, mineView(main, R.id.rl_invite)), R.id.ll_invite_list);
        click(list, R.id.rl_percent_set);
        Dialog picker = dialog();
        com.belrivel.smallq.view.picker.WheelView<?> wheel = picker.findViewById(R.id.wv_selector);
        // The wheel's top value, 100, is shown as 100% and stored as scale 100.
        wheel.setSelection(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.tv_selector_sure).performClick();
        settle();
        assertEquals("设置成功", toast());
        assertEquals("100%", text(list, R.id.tv_percent));
        assertEquals(100, ((Number) backend.userInfo(first).get("scale")).intValue());
    }
}
