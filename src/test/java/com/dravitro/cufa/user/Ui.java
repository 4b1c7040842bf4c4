package com.dravitro.cufa.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the stand-in's answers on the main looper, and reading what a screen shows. */
public final class Ui {
    private Ui() {
    }

    /** Idles the main looper until condition holds (10 s at most), then asserts it. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Clicks view as a user would and lets the main looper run (ButterKnife ignores a second click
     * until the looper has re-enabled clicks).
     */
    public static void click(View view) {
        forgetClicks();
        assertTrue("clickable " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's ClickUtil drops a click on the same view id within 500 ms of the last one; its
     * times are static, so they outlive a test while Robolectric's clock starts again in the next.
     */
    private static void forgetClicks() {
        try {
            for (String name : new String[]{"sLastClickTime", "sLastIdClickTime"}) {
                java.lang.reflect.Field f = com.dravitro.cufa.util.ClickUtil.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The title of tab number tab of the screen's sd_tablayout. */
    public static TextView tab(android.app.Activity screen, int tab) {
        return (TextView) ((ViewGroup) screen.findViewById(com.dravitro.cufa.R.id.sd_tablayout)).getChildAt(tab);
    }

    /** Whether the tab's width, less its padding, holds its title on one line. */
    public static boolean oneLine(TextView title) {
        return title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight()
                >= title.getPaint().measureText(title.getText().toString());
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(com.dravitro.cufa.R.id.tv_message);
        return message != null ? message.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The first fragment of type in the activity, its children included. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** All the text shown under view, one line per TextView. */
    public static String text(View view) {
        StringBuilder s = new StringBuilder();
        collect(view, s);
        return s.toString();
    }

    private static void collect(View view, StringBuilder s) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            s.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }

    /** Lays out the list so that its rows exist, then returns the text of its rows. */
    public static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return text(list);
    }
}
