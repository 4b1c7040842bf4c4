// Stand-in for the Shumei SmAntiFraud SDK: getDeviceId, here the device's ANDROID_ID.
package com.ishumei.smantifraud;

import android.app.Application;
import android.provider.Settings;

public class SmAntiFraud {
    /** The device's ANDROID_ID, or "" when the app or the id is not available. */
    public static String getDeviceId() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return "";
        }
        if (app == null) {
            return "";
        }
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
