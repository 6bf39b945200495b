/*
 * Tests the settings screens end to end against the local backend, reaching each one through
 * Start, Main, the mine tab and the menu rows. Assertions compare three sides: what the screen
 * shows, the fields the backend stores for the user, and local session state such as UserHelper
 * and the saved token. The helpers share the main controller. settings() builds Main on the first
 * call and reuses it after that. backToMine() resumes Main, so a reopened screen shows state
 * freshly loaded from the server. The later tests cover rejected drawings, cancelled dialogs,
 * results passed back between screens, a stopped server and paging.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.StartActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.activity.mine.AccountSettingsActivity;
import com.belrivel.smallq.activity.mine.BlacklistActivity;
import com.belrivel.smallq.activity.mine.BlacklistSettingsActivity;
import com.belrivel.smallq.activity.mine.GestureSettingsActivity;
import com.belrivel.smallq.activity.mine.SettingsActivity;
import com.belrivel.smallq.activity.mine.WebActivity;
import com.belrivel.smallq.adapter.home.HomeListAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.LogoutDialog;
import com.belrivel.smallq.view.dialog.SimpleConfirmDialog;
import com.hyphenate.chat.EMClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings, account, blacklist and gesture lock, reached from the mine tab as the app reaches them. */
public class SettingsJobsTest extends JobTest {

    /**
     * Mobile number of the logged-in user; the unregister tests check whether the backend still
     * knows it.
     */
    private static final String PHONE = "13911110000";
    /**
     * Null until mine() builds Main. JUnit uses a fresh instance for each test, so every test
     * starts with no Main.
     */
    private ActivityController<MainActivity> main;
    /**
     * Backend uid of the logged-in user, created anew before each test.
     */
    private int me;

    @Before
    public void freshProcessState() throws Exception {
        me = backend.addUser(PHONE, 1, "老王");
    }

    /** Logged in, through the start screen into Main, on the mine tab. */
    private MainActivity mine() {
        loggedIn(me);
        // Launching StartActivity as a logged-in user queues the intent for Main, which is then
        // built from that exact intent.
        Intent next = shadowOf(launch(StartActivity.class)).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle();
        // Switches Main to the mine tab so MineFragment's menu is attached.
        click(main.get(), R.id.rl_mine);
        return main.get();
    }

    /** Mine's menu row "设置" → SettingsActivity with the extras MineFragment passes. */
    private SettingsActivity settings() {
        // Reuses Main when a test opens Settings a second time, for example after backToMine.
        MainActivity m = main == null ? mine() : main.get();
        RecyclerView rv = null;
        // The menu list is found through the fragment. If no MineFragment is attached, rv stays
        // null and the measure call below throws.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                rv = f.getView().findViewById(R.id.rv);
            }
        }
        // Forces a 720 by 2000 layout pass; without one the RecyclerView has no child rows to
        // scan.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // The row is picked by its label, so the test does not depend on the menu's order.
            if (((TextView) row.findViewById(R.id.tv)).getText().toString().equals("设置")) {
                click(row);
                // Pausing Main here pairs with the resume in backToMine, giving Main a real pause
                // and resume cycle.
                main.pause();
                return follow(m);
            }
        }
        // Reached only when no laid-out row is labelled 设置.
        throw new AssertionError("no 设置 row");
    }

    /** Leaves the screens on top and comes back to Mine, which reloads the user. */
    private void backToMine(Activity... open) {
        // Top screens are finished first, then Main resumes, as when the user presses back.
        for (Activity a : open) {
            a.finish();
        }
        main.resume();
        settle();
    }

    private Dialog lastDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last shown dialog is the newest. With no dialog shown, get(-1) throws
        // IndexOutOfBoundsException.
        return shown.get(shown.size() - 1);
    }

    /** The confirm dialog's lines from the top, as the user reads them. */
    private List<String> lines(Dialog d) {
        List<String> out = new ArrayList<>();
        // Every child of photo_choose is cast to TextView, so the layout must hold text views
        // only.
        ViewGroup box = d.findViewById(R.id.photo_choose);
        for (int i = 0; i < box.getChildCount(); i++) {
            out.add(((TextView) box.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private boolean checked(Activity a, int id) {
        return ((SwitchCompat) a.findViewById(id)).isChecked();
    }

    private GestureSettingsActivity gesture() {
        // Gesture lock is reached through Settings, then Account settings.
        AccountSettingsActivity acc = openFrom(settings(), R.id.ci_account_setting);
        return openFrom(acc, R.id.ci_gesture_lock);
    }

    /**
     * The activity type A is inferred from the caller's assignment, so a wrong expected type shows
     * up as a ClassCastException.
     */
    private <A extends Activity> A openFrom(Activity a, int id) {
        click(a, id);
        return follow(a);
    }

    private BlacklistActivity blacklist(int blocked) {
        for (int i = 0; i < blocked; i++) {
            // Phones are padded to four digits. i = 0 gives 13800000000 and i = 10 gives
            // 13800000010, with names 女0 and 女10.
            backend.addBlacklist(me, backend.addUser("1380000" + String.format("%04d", i), 2, "女" + i));
        }
        // The first ci_blacklist opens BlacklistSettingsActivity, and its own ci_blacklist row
        // opens the list.
        return openFrom(openFrom(settings(), R.id.ci_blacklist), R.id.ci_blacklist);
    }

    /** The latest toast of utilcode's ToastUtils (its text sits in the toast's own view). */
    private String utilToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The text is read from android.R.id.message inside the toast's view.
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private View row(RecyclerView rv, int pos) {
        // The taller 4000 px layout binds later rows too. findViewHolderForAdapterPosition returns
        // null for an unbound position, and .itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void theNoticeSwitchIsStoredAndShownAgain() {
        SettingsActivity s = settings();
        assertEquals("设置", ((TextView) s.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(s.findViewById(R.id.sw_close_notice).isShown());
        // The switch starts on, and the click turns it off.
        assertTrue(checked(s, R.id.sw_close_notice));
        click(s, R.id.sw_close_notice);
        assertEquals("修改成功", toast());
        // The backend stores the switch as "0", and the reopened Settings must show it off again.
        assertEquals("0", backend.field(me, "is_notice"));
        backToMine(s);
        assertFalse(checked(settings(), R.id.sw_close_notice));
    }

    @Test
    public void theThreePagesOpenInWebActivity() {
        SettingsActivity s = settings();
        int[] items = {R.id.ci_user_agreement, R.id.ci_privacy, R.id.ci_about};
        String[] titles = {"用户协议", "隐私政策", "关于我们"};
        // For i = 1, the privacy row must open baseUrl + "h5/2" with the title 隐私政策.
        for (int i = 0; i < 3; i++) {
            click(s, items[i]);
            Intent web = shadowOf(s).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(backend.baseUrl() + "h5/" + (i + 1), web.getStringExtra("web"));
            WebActivity w = launch(WebActivity.class, web);
            assertEquals(titles[i], ((TextView) w.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        SettingsActivity s = settings();
        // The token is captured before logout to check later that the server no longer maps it to
        // a uid.
        String token = UserHelper.INSTANCE.getUserToken();
        click(s, R.id.tv_logout);
        Dialog d = lastDialog();
        assertTrue(d instanceof LogoutDialog);
        assertEquals(Arrays.asList("提示", "确定退出登录？", "确定", "取消"), lines(d));
        // exit is the dialog's confirm button.
        click(d.findViewById(R.id.exit));

        Intent login = shadowOf(s).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to the
        // logged-in screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(s.isFinishing());
        assertFalse(UserHelper.INSTANCE.isLogged());
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // Server side: the old token is dropped and the user is marked offline.
        assertNull(backend.uidOfToken(token));
        assertEquals(0, backend.userInfo(me).get("online_status"));
    }

    @Test
    public void theBlacklistListsAndRemovesAfterConfirming() {
        BlacklistActivity b = blacklist(2);
        RecyclerView rv = b.findViewById(R.id.rv_blacklist);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("女0", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        // The expected age is read from the backend rather than written in, so the test follows
        // whatever age addUser sets.
        assertEquals("女·" + backend.userInfo(backend.uidOfMobile("13800000000")).get("age") + "岁", ((TextView) row(rv, 0).findViewById(R.id.tv_attr)).getText().toString());

        click(row(rv, 0).findViewById(R.id.tv_del));
        Dialog d = lastDialog();
        assertEquals(Arrays.asList("提示", "是否将Ta移除黑名单？", "确定", "取消"), lines(d));
        click(d.findViewById(R.id.exit));
        assertEquals("已移除", toast());
        // 13800000000 is the user blocked first, at i = 0.
        assertFalse(backend.blacklisted(me, backend.uidOfMobile("13800000000")));
        assertEquals(1, rv.getAdapter().getItemCount());
        // After the removal, the former second row, 女1, moves up to position 0.
        assertEquals("女1", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void blockingContactsIsStoredAndShownAgain() {
        SettingsActivity s = settings();
        BlacklistSettingsActivity bs = openFrom(s, R.id.ci_blacklist);
        assertFalse(checked(bs, R.id.sw_block_contact));
        click(bs, R.id.sw_block_contact);
        assertEquals("1", backend.field(me, "is_block"));
        // Both screens are finished before Main resumes, so the second settings() call opens fresh
        // copies.
        backToMine(bs, s);
        assertTrue(checked(openFrom(settings(), R.id.ci_blacklist), R.id.sw_block_contact));
    }

    @Test
    public void stealthModeIsAUserFlagShownAgain() {
        SettingsActivity s = settings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.ci_stealth).getVisibility());
        assertEquals("未开启", text(s, R.id.tv_marquee));
        click(s, R.id.ci_stealth);
        // Turning stealth on stores "1" and changes the row's status text at once.
        assertEquals("1", backend.field(me, "is_stealth"));
        assertEquals("已开启", text(s, R.id.tv_marquee));
        backToMine(s);
        assertEquals("已开启", text(settings(), R.id.tv_marquee));

        backend.addUser("13911110002", 1, "阿杰");
        // A different user is logged in to view the home list.
        loggedIn(backend.addUser("13911110001", 2, "小美"));   // another user's home list leaves him out
        RecyclerView home = follow(launch(StartActivity.class)).findViewById(R.id.rv_home_list);
        List<String> names = new ArrayList<>();
        ((HomeListAdapter) home.getAdapter()).getData().forEach(u -> names.add(u.getNickname()));
        // Of the two other users only 阿杰 is listed; 老王, who turned stealth on, is left out.
        assertEquals(Arrays.asList("阿杰"), names);
    }

    @Test
    public void aNewPatternIsStoredAndLocksTheNextEntry() {
        GestureSettingsActivity g = gesture();
        // Dots are numbered from 0. Drawing 0, 1, 2, 5 is stored as "1236", each index plus one.
        draw(g, 0, 1, 2, 5);
        assertEquals("请再次绘制解锁图案", text(g, R.id.textMsg));
        draw(g, 0, 1, 2, 5);
        assertEquals("设置成功", utilToast());
        assertTrue(g.isFinishing());
        assertEquals("1", backend.field(me, "is_gesture_lock"));
        assertEquals("1236", backend.field(me, "gesture_lock"));

        // On the next entry Main shows the lock overlay.
        MainActivity m = follow(launch(StartActivity.class));
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_homelock).getVisibility());
    }

    @Test
    public void unregisteringRemovesTheAccountAndLogsOut() {
        SettingsActivity s = settings();
        String token = UserHelper.INSTANCE.getUserToken();
        AccountSettingsActivity acc = openFrom(s, R.id.ci_account_setting);
        click(acc, R.id.ci_unregister);
        Dialog d = lastDialog();
        assertTrue(d instanceof SimpleConfirmDialog);
        assertEquals("注销账号", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        click(d.findViewById(R.id.tv_sure));

        assertEquals("账号已注销", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted(acc));
        assertFalse(UserHelper.INSTANCE.isLogged());
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
        assertNull(backend.uidOfToken(token));
        // The account itself is gone, not only the session.
        assertNull(backend.uidOfMobile(PHONE));   // the next login with this phone registers anew
    }

    // ---------------------------------------------------------------- rules
    @Test
    public void aLockOnAsksTheOldPatternFirstAndANewOneTwice() {
        backend.setField(me, "is_gesture_lock", "1");
        // "1235" is the stored form of drawing the dots 0, 1, 2, 4.
        backend.setField(me, "gesture_lock", "1235");
        GestureSettingsActivity g = gesture();
        assertEquals(View.VISIBLE, g.findViewById(R.id.tv_forget_gesture).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.ll_setting).getVisibility());
        // The correct old pattern reveals the change options.
        draw(g, 0, 1, 2, 4);
        assertEquals(View.VISIBLE, g.findViewById(R.id.ll_setting).getVisibility());

        click(g.findViewById(R.id.ci_reset_gesture).findViewById(R.id.tv_text));   // the row's words
        assertEquals(View.VISIBLE, g.findViewById(R.id.ll_lock_set).getVisibility());
        draw(g, 0, 3, 6, 7);
        assertEquals("请再次绘制解锁图案", text(g, R.id.textMsg));   // the check drawing is no first draw
        // A three-dot drawing is rejected, because at least four dots are needed.
        draw(g, 0, 3, 6);
        assertEquals("至少连接4个点，请重新绘制", text(g, R.id.textMsg));
        draw(g, 0, 3, 6, 8);
        // A confirming drawing that differs is rejected, and the stored pattern stays "1235".
        assertEquals("与上次绘制不一致，请重新绘制", text(g, R.id.textMsg));
        assertEquals("1235", backend.field(me, "gesture_lock"));
        // After the mismatch a new pattern must be drawn and then confirmed, so two matching
        // drawings follow.
        draw(g, 0, 3, 6, 7);
        draw(g, 0, 3, 6, 7);
        // Drawing 0, 3, 6, 7 is stored as "1478".
        assertEquals("1478", backend.field(me, "gesture_lock"));
        assertEquals("1", backend.field(me, "is_gesture_lock"));
        assertTrue(g.isFinishing());
    }

    @Test
    public void closingTheLockNeedsTheOldPatternAndLiftsItFromTheNextEntry() {
        backend.setField(me, "is_gesture_lock", "1");
        backend.setField(me, "gesture_lock", "1235");
        GestureSettingsActivity g = gesture();
        draw(g, 0, 3, 6, 7);
        // The first wrong drawing leaves 4 tries. The loop adds 4 more, five wrong drawings in
        // all, which brings the count to 0 and closes the screen.
        assertEquals("密码错误，还剩4次机会", text(g, R.id.textMsg));
        assertEquals(View.GONE, g.findViewById(R.id.ll_setting).getVisibility());
        assertFalse(g.isFinishing());
        for (int i = 0; i < 4; i++) {
            draw(g, 0, 3, 6, 7);
        }
        assertEquals("密码错误，还剩0次机会", text(g, R.id.textMsg));
        assertTrue(g.isFinishing());   // the tries are used up

        // A new screen accepts the correct old pattern "1235".
        g = gesture();
        draw(g, 0, 1, 2, 4);
        click(g.findViewById(R.id.ci_close_gesture).findViewById(R.id.tv_text));
        assertEquals("设置成功", utilToast());
        assertEquals("0", backend.field(me, "is_gesture_lock"));
        MainActivity m = follow(launch(StartActivity.class));
        assertEquals(View.GONE, m.findViewById(R.id.ll_homelock).getVisibility());
    }

    @Test
    public void aForgottenPatternClearsTheLockAndAsksForLogin() {
        backend.setField(me, "is_gesture_lock", "1");
        backend.setField(me, "gesture_lock", "1235");
        GestureSettingsActivity g = gesture();
        // Forgetting the pattern clears the lock on the server and sends the user to login with
        // the saved token cleared.
        click(g, R.id.tv_forget_gesture);
        assertEquals(LoginActivity.class.getName(), nextStarted(g));
        assertTrue(g.isFinishing());
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
        assertEquals("0", backend.field(me, "is_gesture_lock"));
        assertEquals("", backend.field(me, "gesture_lock"));
    }

    @Test
    public void subScreensHandTheirSwitchesBackAndCancelKeepsTheAccount() {
        SettingsActivity s = settings();
        click(s, R.id.ci_account_setting);
        Intent accIntent = shadowOf(s).getNextStartedActivity();
        // Account settings is launched from the captured intent, so its result can be handed back
        // to Settings by hand.
        AccountSettingsActivity acc = launch(AccountSettingsActivity.class, accIntent);
        assertTrue(checked(acc, R.id.sw_close_notice));
        click(acc, R.id.ci_unregister);
        click(lastDialog().findViewById(R.id.tv_cancel));
        // Cancelling closes the dialog, and the backend still maps PHONE to the same uid.
        assertFalse(lastDialog().isShowing());
        assertEquals(Integer.valueOf(me), backend.uidOfMobile(PHONE));
        click(acc, R.id.sw_close_notice);
        assertEquals("0", backend.field(me, "is_notice"));
        acc.finish();
        // Hands Account's result to Settings as the platform would on return, so Settings must
        // turn its own notice switch off from that result.
        shadowOf(s).receiveResult(accIntent, shadowOf(acc).getResultCode(), shadowOf(acc).getResultIntent());
        assertFalse(checked(s, R.id.sw_close_notice));

        click(s, R.id.ci_blacklist);
        Intent blIntent = shadowOf(s).getNextStartedActivity();
        BlacklistSettingsActivity bs = launch(BlacklistSettingsActivity.class, blIntent);
        click(bs, R.id.sw_block_contact);
        bs.finish();
        // The blacklist settings result is handed back the same way; reopening the screen shows
        // the stored block flag.
        shadowOf(s).receiveResult(blIntent, shadowOf(bs).getResultCode(), shadowOf(bs).getResultIntent());
        assertTrue(checked(openFrom(s, R.id.ci_blacklist), R.id.sw_block_contact));
    }

    @Test
    public void withTheServerGoneSwitchesFallBackAndLogoutStillLeaves() {
        SettingsActivity s = settings();
        // With the backend stopped, every later request fails.
        backend.stop();
        click(s, R.id.sw_close_notice);
        // The notice switch must flip back to on once the failed request reports.
        assertTrue(waitFor(() -> checked(s, R.id.sw_close_notice)));
        click(s, R.id.ci_stealth);
        // Stealth stays 未开启 because the change never reached the server.
        assertEquals("未开启", text(s, R.id.tv_marquee));

        click(s, R.id.tv_logout);
        click(lastDialog().findViewById(R.id.exit));
        // Logout still finishes Settings and opens login, even though the server cannot be
        // reached.
        assertTrue(waitFor(s::isFinishing));
        assertEquals(LoginActivity.class.getName(), nextStarted(s));
        assertFalse(UserHelper.INSTANCE.isLogged());
    }

    @Test
    public void theBlacklistPagesAndCancelKeepsTheRow() {
        BlacklistActivity b = blacklist(11);
        RecyclerView rv = b.findViewById(R.id.rv_blacklist);
        // Eleven users are blocked but the first page holds 10, so the empty view stays hidden.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.findViewById(R.id.no_data).getVisibility());
        SmartRefreshLayout srl = b.findViewById(R.id.srl_blacklist);
        // The main looper's clock is moved forward around autoLoadMore so the refresh layout's
        // delayed work runs, and the second page adds the 11th row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals(11, rv.getAdapter().getItemCount());

        // Row 10 is the 11th blocked user, phone 13800000010. take2 dismisses the dialog without
        // removing the user.
        click(row(rv, 10).findViewById(R.id.tv_del));
        click(lastDialog().findViewById(R.id.take2));
        assertFalse(lastDialog().isShowing());
        assertEquals(11, rv.getAdapter().getItemCount());
        assertTrue(backend.blacklisted(me, backend.uidOfMobile("13800000010")));
    }

    @Test
    public void anAvatarOpensTheProfileAndRemovingTheLastShowsTheEmptyView() {
        BlacklistActivity b = blacklist(1);
        RecyclerView rv = b.findViewById(R.id.rv_blacklist);
        // Tapping the avatar opens that user's profile.
        click(row(rv, 0).findViewById(R.id.iv_avatar));
        assertEquals(UserHomeActivity.class.getName(), nextStarted(b));
        click(row(rv, 0).findViewById(R.id.tv_del));
        click(lastDialog().findViewById(R.id.exit));
        // Removing the only row empties the list and shows no_data.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.findViewById(R.id.no_data).getVisibility());
    }
}
