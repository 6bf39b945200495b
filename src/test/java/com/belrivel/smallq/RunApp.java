/*
 * Runs the app in Robolectric on a phone-sized screen and records what each screen shows. It
 * starts Backend on the port of the base_url resource and opens the launcher activity. Each
 * screen's visible texts are printed and a PNG is saved. If a dialog is showing after launch, it
 * is dumped and its OK button clicked. At most one next started activity is shown the same way.
 * The finally block stops Backend even if a step throws.
 */
package com.belrivel.smallq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start (README): starts the backend replacement, launches the launcher activity of the manifest, prints what
 * each screen shows and saves a PNG of it under target/screens; accepts the consent dialog and follows the app
 * to the next screen. Run alone with -Dtest=RunApp (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port is read from the URL the app calls, so the app's requests reach this Backend.
        Backend backend = new Backend(android.net.Uri.parse(app.getString(R.string.base_url)).getPort()).start();
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = show(launch);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dump("consent", dialog.getWindow().getDecorView());
                View ok = dialog.findViewById(R.id.btn_ok);
                if (ok != null) {
                    ok.performClick();
                    idle();
                }
            }
            // getNextStartedActivity hands out one queued intent, so at most one further screen is
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                show(next);
            }
        } finally {
            backend.stop();
        }
    }

    private Activity show(Intent intent) throws Exception {
        // The class is loaded by name; asSubclass throws if the component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Twenty rounds of idling and a 100 ms sleep give background responses about two seconds
        // to post their callbacks.
        for (int i = 0; i < 20; i++) { // let network answers arrive
            idle();
            Thread.sleep(100);
        }
        // Runs the callbacks posted during the last sleep before the screen is read.
        idle();
        dump(cls.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dump(String name, View root) throws Exception {
        System.out.println("== " + name);
        texts(root);
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // gets only its text printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + name + ".png");
            // Creates target/screens on first use; a later dump under the same name overwrites the
            // PNG.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (" + png + ")");
        }
    }

    private static void texts(View v) {
        // isShown is false if this view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!v.isShown()) {
            return;
        }
        // Texts print depth-first in child order; empty texts are skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
