/*
 * Drives the app from a first start to each home tab under Robolectric, logging each screen's
 * visible texts and saving a picture of it. run() is the only entry point: it builds each activity
 * itself from the intent the previous one started, and it uses settle() to wait until a screen has
 * loaded. idle() moves both real time and the paused main looper forward, so network threads and
 * posted main-thread work both get to run. texts(), dialogs() and collect() read the same view
 * trees that show() prints and draws, so settle() and show() agree on what a screen shows.
 */
package com.dravitro.cufa.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host does (the README's start command, `mvn -B test -Dtest=AppRun`; the
 * name keeps it out of `mvn -B test`): the backend stand-in on loopback, SplashActivity as a first
 * start, the privacy dialog accepted with a click, then HomeActivity and each of its 4 tabs. For
 * every screen it prints the visible texts and writes a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    /**
     * Relative to the working directory; show() creates it before the first picture is written.
     */
    private final File screens = new File("target/screens");

    @Test
    public void run() throws Exception {
        // Touches TestBackend.server() before any screen opens and prints its base URL, so the log
        // shows where the screens' calls go.
        System.out.println("backend stand-in at " + TestBackend.server().baseUrl());
        // the system's storage permission dialog, answered "allow"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so its start work is
        // already queued when this returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(splash, 1000);
        show("1-splash-privacy", splash);
        // Takes the latest dialog to be the privacy dialog; clicking its tv_agree view lets the
        // splash screen go on to its next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        Intent next = null;
        // Polls for up to 15 s of wall time; each pass sleeps 50 ms and advances the looper by 50
        // ms, so there are about 300 passes at most.
        long end = System.currentTimeMillis() + 15_000;
        while (next == null && System.currentTimeMillis() < end) {
            idle(50);
            // getNextStartedActivity removes the intent it returns, so the loop ends on the first
            // screen the splash starts.
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash screen opened no next screen");
        }
        show("2-splash", splash);
        // Robolectric records started activities but does not open them, so home is built here
        // from the splash's intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle(home, 6000);
        show("3-home-start", home);
        // Closes the start dialogs so the tab pictures and texts show the tabs themselves.
        for (Dialog dialog : dialogs()) {
            dialog.dismiss();
        }
        // Parallel to names: index i pairs a tab's id with its file name, so i = 0 writes
        // "4-home-video" and i = 3 writes "7-home-me".
        int[] tabs = {R.id.tv_home, R.id.tv_match, R.id.tv_community, R.id.tv_user};
        String[] names = {"video", "match", "community", "me"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            settle(home, 6000);
            show((4 + i) + "-home-" + names[i], home);
        }
    }

    /** Runs the main looper until the screen's texts stop changing for a second (at most max ms). */
    private static void settle(Activity activity, long max) throws InterruptedException {
        // stable is reset on every change, so the loop ends after 1000 ms with no change or at
        // max. For example, with max 6000 and a last change at 2.3 s, it returns at about 3.3 s.
        long end = System.currentTimeMillis() + max;
        List<String> last = texts(activity);
        long stable = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stable < 1000) {
            idle(50);
            List<String> now = texts(activity);
            if (!now.equals(last)) {
                last = now;
                stable = System.currentTimeMillis();
            }
        }
    }

    private static void idle(long ms) throws InterruptedException {
        // The real sleep lets background threads such as network calls make progress; idleFor then
        // runs the main-loop work that is due within the same span.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void show(String name, Activity activity) throws IOException {
        System.out.println("=== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from getting a zero size when the window was never
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View d = dialog.getWindow().getDecorView();
            // Each showing dialog first dims everything under it with half-transparent black, then
            // is drawn centred. For example, with a 720 px wide bitmap (360dp at xhdpi) and a 600
            // px dialog, the x offset is 60.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        screens.mkdirs();
        File file = new File(screens, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }

    /** The texts shown on the activity and on its open dialogs, top to bottom of the view tree. */
    private static List<String> texts(Activity activity) {
        List<String> result = new ArrayList<>();
        // The activity's texts come first, then each showing dialog's in the order the dialogs
        // were shown.
        collect(activity.getWindow().getDecorView(), result);
        for (Dialog dialog : dialogs()) {
            collect(dialog.getWindow().getDecorView(), result);
        }
        return result;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        // The shadow's list keeps every dialog ever shown, including dismissed ones, so only those
        // still showing are kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                showing.add(d);
            }
        }
        return showing;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown hides its whole subtree, so the walk stops here.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and so are views whose visible rectangle is empty, such as
            // ones scrolled out of the window.
            if (text != null && text.toString().trim().length() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                // Trimmed and joined onto one line, so each text prints as one log line and
                // whitespace alone does not count as a change in settle().
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
