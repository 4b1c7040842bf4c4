/*
 * Reads device and app facts (screen size, status bar height, version name, user agent and whether
 * this is the main process) and drives the soft keyboard and the back key for views and
 * activities. The only shared state is the user agent, which is built once from the WebView
 * default and the version name and then reused.
 */
package com.dravitro.cufa.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;

import com.dravitro.cufa.app.application.ZYApplication;

import java.util.List;

/**
 * Screen sizes, the status bar, the soft keyboard, the user agent and the process.
 */
public class SystemUtil {

    /**
     * Filled by the first getUserAgent call; later calls return it and ignore their context.
     */
    private static String sUserAgent;

    private SystemUtil() {
    }

    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager, the resources' display metrics are used instead of the default
        // display's.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    /**
     * The status bar height in pixels (the system dimen, else 25dp).
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the platform has no such dimen, which leads to the 25dp
        // fallback.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return DensityUtil.dp2px(context, 25);
    }

    /**
     * The WebView user agent followed by the app's name and version, as every request sends it.
     */
    public static String getUserAgent(Context context) {
        if (sUserAgent != null) {
            return sUserAgent;
        }
        String ua;
        try {
            // This can throw on a device without a usable WebView; the JVM's http.agent property
            // is the fallback, and it may be null.
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            ua = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        // OkHttp rejects header values with control or non-ASCII characters.
        for (char c : StringUtil.formatNullString(ua).toCharArray()) {
            // Each character outside printable ASCII becomes "_". For example, "é" (0xE9) and a
            // tab (0x09) both turn into "_", so the value can always be used as a header.
            sb.append(c <= '\u001f' || c >= '\u007f' ? '_' : c);
        }
        // When the version name can't be read, getVersion gives "", and the text ends in "cufa/".
        sb.append(" cufa/").append(getVersion(context));
        sUserAgent = sb.toString();
        return sUserAgent;
    }

    /**
     * The version name.
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether this is the app's main process (push SDKs start extra ones).
     */
    public static boolean isMainProcess() {
        // Uses the application context, so it can be called without a Context argument.
        Context context = ZYApplication.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            // When the process list can't be read, the answer defaults to true.
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // The main process is named exactly as the package; other processes declared by
                // the app carry an extra suffix.
                return context.getPackageName().equals(process.processName);
            }
        }
        // No entry matched this pid, and the default of true is kept.
        return true;
    }

    /**
     * Acts as if the back key was pressed.
     */
    public static void imitateKeyBack(Activity activity) {
        if (activity == null) {
            return;
        }
        // Both events are sent because an activity handles back on the up event of a press whose
        // down event it tracked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    public static void setKeyboardUp(final EditText editText) {
        if (editText == null) {
            return;
        }
        // Makes the field focusable in case the layout turned that off; requestFocus does nothing
        // for a view that is not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posted so the request runs after the focus change has been handled; a request for a view
        // that is not focused yet can be ignored.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void setKeyboardDown(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still gives the activity's window token when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        hide(activity, view);
    }

    /**
     * Hides the soft keyboard of the given field.
     */
    public static void setKeyboardDown(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        hide(context, view);
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
