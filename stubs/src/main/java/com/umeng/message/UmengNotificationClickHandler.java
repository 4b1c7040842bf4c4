// Stand-in for Umeng push: UmengNotificationClickHandler, handles a click on a push notification.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** Called for a message whose click action is a custom one. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
