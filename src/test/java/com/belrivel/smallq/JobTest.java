/*
 * Provides the shared Robolectric harness for the job tests. Before each test it clears EventBus's
 * default instance and starts a Backend on the port parsed from the app's base_url string. After
 * each test it tears down every activity it launched, newest first, then stops that backend.
 * Screens are opened through launch or follow, which record their controllers and then call
 * settle, so the main looper has drained and the backend's request count has held still before the
 * test goes on. The input helpers imitate a user or another user's app, and loggedIn stores the
 * session a finished login leaves.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.smallq.base.HxUtil;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.util.SPUtil;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Base of the job tests: the backend replacement at the app's base-URL setting, and the means a user has. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {

    /**
     * Started fresh in startBackend and stopped in stopBackend; tests read users, codes and
     * received requests from it.
     */
    protected Backend backend;
    protected Context app;

    /**
     * Controllers of the activities opened through launch, in opening order, so teardown can reach
     * each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // each test starts as a new process would: no screens of earlier tests listening for events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is a private static field, so it must be made accessible before it can
        // be nulled; EventBus.getDefault() then builds a new bus on its next call.
        bus.setAccessible(true);
        bus.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Taking the port from base_url lets the app's own network client reach this backend
        // unchanged; Uri.getPort returns -1 when the URL names no port.
        backend = new Backend(Uri.parse(app.getString(R.string.base_url)).getPort()).start();
    }

    @After
    public void stopBackend() {
        // Walks backwards so a screen is torn down before the one that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // A controller whose activity the test already finished throws here and is
                // skipped.
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException finishedAlready) {
                // the screen was closed by the test
            }
        }
        // Runs callbacks posted during teardown before the backend goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Runs the main looper until the requests it starts have been answered and handled. */
    protected void settle() {
        // seen starts at -1 so the first pass always records the count. The loop ends once the
        // request count has stayed the same for over 300 ms, or after 8 s. For example, counts of
        // 2, 2, 3 restart the quiet window at the 3, and the loop ends 300 ms after the last new
        // request.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = backend.requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            // A real wall-clock pause between looper runs, so work outside the main looper can
            // progress.
            sleep(20);
        }
        // A last drain for whatever the final answers posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most a few seconds). */
    protected boolean waitFor(BooleanSupplier condition) {
        // Checks the condition after each drain, every 20 ms, for up to 8 s; callers may assert
        // the false result or ignore it.
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settle then waits
        // for the requests its start-up fires.
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        A activity = screen.get();
        settle();
        return activity;
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(app, cls));
    }

    /** Opens the activity the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the next one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        try {
            // The class is loaded by the name in the intent's component and launched with that
            // same intent, so its extras reach the new screen.
            return launch((Class<A>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected String nextStarted(Activity from) {
        // Like follow, this consumes the intent, and it yields null when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A click, then the clock on (past click debouncing) and the answers it brings. */
    protected void click(View view) {
        // performClick returns false when the view has no OnClickListener, so a missing listener
        // fails the test instead of doing nothing.
        if (!view.performClick()) {
            throw new AssertionError("view has no click listener: " + view);
        }
        // 600 ms of looper time runs the delayed work the click posted before settle waits for
        // answers.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws the cells on the gesture grid with one finger, as a user would. */
    protected void draw(Activity a, int... cells) {
        // Cells are numbered 0 to 8 row by row: column = cell % 3, row = cell / 3, and each centre
        // lies at (2·n+1)/6 of the side. For example, cell 5 on a 600 px square is column 2, row
        // 1, at left + 500, top + 300.
        PatternLockerView v = a.findViewById(R.id.patternLockerView);
        // Layout has to run first, or the view has no size and the assert below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float side = Math.min(v.getWidth(), v.getHeight());
        assertTrue(side > 0);
        // The grid is taken as the largest centred square in the view.
        float left = (v.getWidth() - side) / 2f, top = (v.getHeight() - side) / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + side * (2 * (cells[i] % 3) + 1) / 6f, y = top + side * (2 * (cells[i] / 3) + 1) / 6f;
            // Every event shares downTime t and they are 50 ms apart; the first is DOWN and the
            // rest are MOVE.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                // UP follows the last move by 20 ms at the same point, which ends the gesture.
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 20, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // 1200 ms lets the view's delayed handling of the finished pattern run before answers are
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        settle();
    }

    /** A message from another user's app arrives (with the ext its ChatFragment adds). */
    protected void arrive(int from, int to, String text) {
        // The avatar and nickname come from the backend's record of the sender. Chat ids are "u"
        // plus the uid, and the uid also goes in as a string attribute.
        Map<String, Object> u = backend.userInfo(from);
        EMMessage m = EMMessage.createTxtSendMessage(text, "u" + to);
        m.setFrom("u" + from);
        m.setAttribute("avatar", (String) u.get("avatar"));
        m.setAttribute("nickName", (String) u.get("nickname"));
        m.setAttribute("uid", String.valueOf(from));
        // The chat manager gets the message as an incoming one, and the idle then runs what it
        // posted on the main looper.
        EMClient.getInstance().chatManager().deliverMessage(m);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state the app keeps after a finished login of the user (as SetVfActivity leaves it). */
    protected void loggedIn(int uid) {
        // Writes the same stored values a finished login leaves: agreement flag, token, cached
        // profile, userId and tokenLogin; the chat login comes last.
        SPUtil.putString(app, "agree_yinsi", "1");
        String token = backend.tokenFor(uid);
        UserHelper.INSTANCE.saveUserToken(token);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        // The profile is fetched synchronously through the app's own service, so the cached user
        // info matches what the backend holds.
        UserHomeResult home = RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).blockingFirst();
        UserHelper.INSTANCE.saveUserInfo(home.getData());
        SPUtil.putInt(app, "userId", uid);
        SPUtil.putString(app, "token", token);
        SPUtil.putString(app, "tokenLogin", "1");
        HxUtil.getInstance().loginHx();
    }
}
