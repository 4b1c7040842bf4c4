// Stand-in for Umeng push: PushAgent, the device's push registration and aliases kept in process.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.tag.TagManager;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * No push service is reached and no message arrives: registration gives a device token made from
 * the device's id; switches and aliases are confirmed through the callbacks (main thread).
 */
public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final TagManager tagManager = new TagManager();
    /** alias type -> aliases of that type. */
    private final Map<String, Set<String>> aliases = new HashMap<>();

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    // Display settings and handlers have no message to act on here.
    public void setDisplayNotificationNumber(int number) {
    }

    public void setPullUpEnable(boolean enable) {
    }

    public void setNotificationOnForeground(boolean show) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void register(final IUmengRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        // The token is a name-based UUID of the package name and ANDROID_ID, with its dashes
        // removed. The SDK's token is issued by the push service, but this one is the same on
        // every call on the same device and app.
        final String token = UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public void enable(IUmengCallback callback) {
        confirm(callback);
    }

    public void disable(IUmengCallback callback) {
        confirm(callback);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Adds the alias to those of its type. */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        // Aliases live only in this in-process map and are lost when the process ends. The SDK
        // binds them to the device on the push service.
        boolean ok = alias != null && alias.length() > 0 && type != null && type.length() > 0;
        if (ok) {
            synchronized (aliases) {
                Set<String> set = aliases.get(type);
                if (set == null) {
                    set = new LinkedHashSet<>();
                    aliases.put(type, set);
                }
                set.add(alias);
            }
        }
        report(callBack, ok, alias);
    }

    /** Makes the alias the only one of its type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean ok = alias != null && alias.length() > 0 && type != null && type.length() > 0;
        if (ok) {
            synchronized (aliases) {
                Set<String> set = new LinkedHashSet<>();
                set.add(alias);
                aliases.put(type, set);
            }
        }
        report(callBack, ok, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean ok;
        synchronized (aliases) {
            Set<String> set = aliases.get(type);
            ok = set != null && set.remove(alias);
        }
        report(callBack, ok, alias);
    }

    private static void confirm(final IUmengCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    private static void report(final UTrack.ICallBack callBack, final boolean ok, final String alias) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(ok, ok ? "alias " + alias : "alias not set");
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
