// Stand-in for Umeng push: TagManager, the device's push tags kept in process.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    private static final int MAX_TAGS = 1024;
    private final Set<String> tags = new LinkedHashSet<>();

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... add) {
        boolean ok;
        int remain;
        synchronized (tags) {
            ok = add != null && tags.size() + add.length <= MAX_TAGS;
            if (ok) {
                tags.addAll(Arrays.asList(add));
            }
            remain = MAX_TAGS - tags.size();
        }
        report(callBack, ok, remain);
    }

    public void deleteTags(TCallBack callBack, String... delete) {
        int remain;
        synchronized (tags) {
            if (delete != null) {
                tags.removeAll(Arrays.asList(delete));
            }
            remain = MAX_TAGS - tags.size();
        }
        report(callBack, delete != null, remain);
    }

    private static void report(final TCallBack callBack, final boolean ok, final int remain) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(ok, new ITagManager.Result(ok ? "ok" : "fail", remain));
            }
        });
    }
}
