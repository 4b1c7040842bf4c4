// Stand-in for Umeng analytics (MobclickAgent): the served common 9.8.9 jar fails JVM bytecode verification, so it cannot load here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** No analytics service is reached: page views and events are only logged. */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onPageStart(String page) {
        Log.d(TAG, "page start: " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end: " + page);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event: " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
        Log.d(TAG, "event: " + eventId + " " + properties);
    }
}
