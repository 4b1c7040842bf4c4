package com.dravitro.cufa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.util.ClickUtil;
import com.google.gson.JsonObject;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** What the account tests do with screens: wait for the stand-in, follow started screens, read toasts. */
final class Screens {
    private Screens() {
    }

    /** Idles the main looper in small steps until done holds (10 s at most). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Opens the screen that from started last, after checking it is of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the app's last toast (ToastUtil shows it in its own view), or null. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertNotNull(message);
        return message.getText().toString();
    }

    /** Waits until the app shows a toast with text. */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Clicks the view as a user would, after the main looper has run what is due: ButterKnife's
     * click listeners take no second click until a posted runnable has run.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * ClickUtil and ButterKnife keep their last click in static fields, which outlive a test (and
     * its clock).
     */
    static void forgetClicks() {
        TestBackend.forgetClicks();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the screen's get-code button and waits for the code the stand-in sent after the captcha. */
    static String smsCode(BackendServer server, Activity screen, String mobile) {
        click(screen, R.id.tv_getCode);
        waitFor(() -> server.lastSmsCode(mobile) != null);
        waitForToast(screen.getString(R.string.code_ok));
        return server.lastSmsCode(mobile);
    }

    /** A copy of the stand-in's user whose field has the value. */
    static JsonObject storedUser(BackendServer server, String field, String value) {
        synchronized (server.store) {
            return server.store.find("users", field, value).deepCopy();
        }
    }

    /** Lets the click guard's interval pass, for a second click on the same view. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
