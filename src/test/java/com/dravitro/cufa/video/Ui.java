package com.dravitro.cufa.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.util.ClickUtil;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for the stand-in's answers: runs the main looper until a condition holds (10 s at most). */
final class Ui {
    private Ui() {
    }

    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Lets millis of the main clock pass in steps of 100 ms, each with a short real pause, so the
     * answers of requests in flight arrive before the clock passes their network timeouts.
     */
    static void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * A user's tap. ClickUtil's last-tap times survive from an earlier test of the JVM, whose clock
     * ran further; they are cleared so this tap is not taken for a double tap.
     */
    static boolean click(View v) {
        forgetTaps();
        return v.performClick();
    }

    static void forgetTaps() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastIdClickTime", 0L);
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
