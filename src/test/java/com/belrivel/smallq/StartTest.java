/*
 * Checks where StartActivity sends the user when it is launched on its own. On a first run it
 * shows a consent dialog. Accepting leads to LoginActivity and is remembered for the next launch,
 * declining finishes without starting anything, and a logged-in user goes to MainActivity. Every
 * test launches through launch(), so work posted during setup has run before any assertion.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.belrivel.smallq.activity.StartActivity;
import com.belrivel.smallq.activity.login.LoginActivity;

import com.belrivel.smallq.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent on the first run (accept remembered, decline quits), then login or, logged in, main. */
public class StartTest extends JobTest {

    /**
     * Builds the activity through setup, then drains the main looper. Without the idle, posted
     * work would still be pending when the test looks for the dialog or the next started intent.
     */
    private StartActivity launch() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunAsksConsentThenOpensLoginAndRemembersIt() {
        StartActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Clears the recorded latest dialog, so the null check below sees only what the second
        // launch shows and proves the accepted consent is not asked again.
        ShadowDialog.reset();
        StartActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineQuits() {
        StartActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wait).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loggedInUserLandsOnMain() {
        loggedIn(backend.addUser("13900000002", 1, "阿杰"));
        assertEquals(MainActivity.class.getName(), nextStarted(launch()));
    }
}
