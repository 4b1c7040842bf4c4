/*
 * Changes an activity's status bar by combining three things: window flags, the bar colour and the
 * decor's system-UI flags. It also sets fitsSystemWindows on the content view's first child, so
 * the layout either stays below the bar or draws under it. setColor removes the two layout flags
 * that setTransparentStatusBar adds, so whichever of them ran last decides the layout. The icon
 * methods change only the light-status-bar flag and keep every other flag. Every public method
 * returns without effect for a null activity or an API level below its minimum.
 */
package com.dravitro.cufa.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode (API 19 and up). "Dark mode" means a dark bar with white
 * icons, "light mode" a light bar with dark icons (API 23 and up).
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Colours the status bar; statusBarAlpha (0 to 255) darkens the colour, 0 keeps it.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the
        // colour given to setStatusBarColor is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
        View decor = window.getDecorView();
        // Clears the draw-under-the-bar layout flags that setTransparentStatusBar sets, so the
        // content moves back below the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        // Gives the content its padding below the bar again.
        setFitsSystemWindows(activity, true);
    }

    /**
     * Draws the content under a transparent status bar. With fitsSystemWindows the content view
     * keeps its padding below the bar.
     */
    public static void setTransparentStatusBar(Activity activity, boolean fitsSystemWindows) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From API 21 the bar itself can be made fully transparent, and the layout flags below
            // let the content draw under it.
            window.setStatusBarColor(Color.TRANSPARENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // On API 19 and 20 the only option is the system's translucent bar, which also lays
            // the content out under it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setFitsSystemWindows(activity, fitsSystemWindows);
    }

    /**
     * White status bar icons.
     */
    public static void setDarkMode(Activity activity) {
        setIconMode(activity, false);
    }

    /**
     * Dark status bar icons.
     */
    public static void setLightMode(Activity activity) {
        setIconMode(activity, true);
    }

    private static void setIconMode(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write, so flags set by the methods above survive a change of icon colour.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Before setContentView the content view has no child, and nothing is changed.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // a scales each channel toward black. With alpha 51, a is 0.8, so red 200 becomes
        // (int)(160 + 0.5) = 160; with alpha 255 the result is black. The + 0.5 rounds to the
        // nearest value instead of cutting.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The result is always opaque; the alpha of the input colour is dropped.
        return Color.argb(255, red, green, blue);
    }
}
