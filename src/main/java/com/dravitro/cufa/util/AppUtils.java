/*
 * Static helpers that gather app and device facts (install id, channel, versions, operator, MAC
 * and IP addresses, screen size), check foreground state and whether QQ or WeChat is installed,
 * and open other apps. Most fact getters return an empty string rather than null when the system
 * has no value or a lookup fails, so results can go straight into request fields. getScreenPx and
 * isAppOnForeground use ZYApplication.getContext() rather than a parameter. The QQ, WeChat and
 * store jumps each check first and show a toast when the target is missing.
 */
package com.dravitro.cufa.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.dravitro.cufa.app.application.ZYApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * App and device facts that go with every request (ids, versions, channel, screen, network
 * addresses), app-state checks and jumps into other apps.
 */
public class AppUtils {

    /** Manifest meta-data that names the release channel and its sub-channel. */
    private static final String META_CHANNEL = "UMENG_CHANNEL";
    /**
     * Both meta-data keys are looked up in the application's manifest meta-data by getMetaData,
     * and an absent key gives "".
     */
    private static final String META_SUB_CHANNEL = "SUB_CHANNEL";
    /**
     * These package names are probed by isInstalled; the WeChat one also supplies the launch
     * intent in weakWeChat.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WX_PACKAGE = "com.tencent.mm";

    private AppUtils() {
    }

    /**
     * The device id the server knows this install by: md5 of the Android id and the device model.
     */
    public static String getMId(Context context) {
        // The Android id and the model are joined without a separator: id "abc" with model "X1"
        // hashes "abcX1". If the id is unavailable, only the model goes into the hash.
        return StringUtil.md5(getAndroidId(context) + android.os.Build.MODEL);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes "" so that getMId never hashes the text "null" produced by string
        // concatenation.
        return id == null ? "" : id;
    }

    public static String getChannel(Context context) {
        return getMetaData(context, META_CHANNEL);
    }

    public static String getSubChannel(Context context) {
        return getMetaData(context, META_SUB_CHANNEL);
    }

    private static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled; without it the bundle is null and
            // every key reads as "".
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // Values may be non-strings, such as numbers parsed from the manifest, so
                // String.valueOf turns them into text.
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e.getMessage());
        }
        return "";
    }

    public static String getPackgeName(Context context) {
        return context.getPackageName();
    }

    /**
     * The version code as text.
     */
    public static String getVerCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with no extra flags; NameNotFoundException yields
            // null, which the callers map to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The mobile operator name, "" without a SIM.
     */
    public static String getOperators(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The service or the operator name can be null, and both cases give "".
        if (tm == null || tm.getSimOperatorName() == null) {
            return "";
        }
        return tm.getSimOperatorName();
    }

    /**
     * The Wi-Fi MAC address as the system reports it.
     */
    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        // The service comes from the application context, so the manager does not keep a passed
        // activity alive.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "";
        }
        WifiInfo info = wifi.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /**
     * The MAC address of the interface that holds the device's IP address ("" if none).
     */
    public static String getMacAddressFromIp(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips loopback interfaces and those without a hardware address, since they have
                // no MAC to report.
                if (ni.isLoopback() || ni.getHardwareAddress() == null) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The first interface that carries a non-loopback IPv4 address (4 address
                    // bytes) wins, in enumeration order.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : ni.getHardwareAddress()) {
                            if (sb.length() > 0) {
                                sb.append(':');
                            }
                            // Masking turns the signed byte into 0–255, so byte -1 prints "ff"; a
                            // six-byte address yields e.g. "0a:1b:2c:3d:4e:5f".
                            sb.append(String.format("%02x", b & 0xff));
                        }
                        return sb.toString();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return "";
    }

    /**
     * The device's IPv4 address: the Wi-Fi address, else the first non-loopback one.
     */
    public static String getIpAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // An address of 0 means Wi-Fi has none, so the interface scan below is used instead.
        if (wifi != null && wifi.getConnectionInfo() != null && wifi.getConnectionInfo().getIpAddress() != 0) {
            int ip = wifi.getConnectionInfo().getIpAddress();
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Unlike getMacAddressFromIp, this scan keeps interfaces without a hardware
                    // address and returns the first non-loopback IPv4 address in enumeration
                    // order.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return "";
    }

    /**
     * Screen size in pixels, "width*height".
     */
    public static String getScreenPx() {
        DisplayMetrics dm = ZYApplication.getContext().getResources().getDisplayMetrics();
        // Gives e.g. "1080*1920"; the metrics follow the current orientation, so width and height
        // swap in landscape.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * Whether this app's process is the foreground one.
     */
    public static boolean isAppOnForeground() {
        Context context = ZYApplication.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matches this process by pid. Only IMPORTANCE_FOREGROUND counts, and a process absent
            // from the list gives false.
            if (process.pid == android.os.Process.myPid()) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Whether the top activity of the app's task is of the given class.
     */
    public static boolean isForeground(Activity activity, Class<?> clazz) {
        if (activity == null || clazz == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Only the most recent task is requested, and its top activity is then compared by name.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // Compares exact class names, so an activity that subclasses clazz does not match.
        return top != null && TextUtils.equals(top.getClassName(), clazz.getName());
    }

    public static boolean isQQAppInstall(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    public static boolean isWXAppInstall(Context context) {
        return isInstalled(context, WX_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 are enough because only the existence of the package matters;
            // NameNotFoundException means it is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a QQ chat with the given number, or tells the user to install QQ.
     */
    public static void chatWhitQQ(Context context, String qq) {
        if (!isQQAppInstall(context)) {
            ToastUtil.create().showToast("请先安装QQ");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens WeChat, or tells the user to install it.
     */
    public static void weakWeChat(Context context) {
        // A null launch intent covers both a missing WeChat and one without a launcher activity,
        // so no separate install check is made.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        if (intent == null) {
            ToastUtil.create().showToast("请先安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the app's page in an app store.
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting only when some app resolves the market URI avoids ActivityNotFoundException on
        // devices without a store.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.create().showToast("未找到应用市场");
        }
    }
}
