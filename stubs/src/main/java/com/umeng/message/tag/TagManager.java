// Stand-in for Umeng push: TagManager; no push service is reached, so tag changes are confirmed at once.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... add) {
        // No tags are stored. Any non-null array, even an empty one, is reported as a success.
        report(callBack, add != null);
    }

    public void deleteTags(TCallBack callBack, String... delete) {
        report(callBack, delete != null);
    }

    private static void report(final TCallBack callBack, final boolean ok) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(ok, new ITagManager.Result());
            }
        });
    }
}
