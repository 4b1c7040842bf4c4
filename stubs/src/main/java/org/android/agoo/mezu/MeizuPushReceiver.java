// Stand-in for Umeng push's Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver); the push service is not rebuilt, so broadcasts are ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
