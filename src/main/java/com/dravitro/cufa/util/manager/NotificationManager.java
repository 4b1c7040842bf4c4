package com.dravitro.cufa.util.manager;

import android.content.Context;

import com.dravitro.cufa.util.NotificationUtil;

/**
 * The notification permission as the update download needs it (its progress is a notification).
 */
public class NotificationManager {

    private NotificationManager() {
    }

    public static boolean isOpenNotification(Context context) {
        return NotificationUtil.isNotificationEnabled(context);
    }

    public static void openNotification(Context context) {
        NotificationUtil.gotoSet(context);
    }
}
