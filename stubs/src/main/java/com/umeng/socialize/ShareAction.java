// Stand-in for Umeng share/login: ShareAction, builds and sends one share.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * No platform is reached: share() tells the listener (on the main thread) that the share went
 * through when the platform's app is installed, and reports an error otherwise.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        // Success depends only on the platform's app being installed and there being text or
        // media. No platform app is opened, and the text and media are never sent anywhere.
        final boolean installed = target != null && UMShareAPI.get(activity).isInstall(activity, target);
        final boolean empty = media == null && (text == null || text.length() == 0);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                callback.onStart(target);
                if (!installed) {
                    callback.onError(target, new IllegalStateException("the platform's app is not installed"));
                } else if (empty) {
                    callback.onError(target, new IllegalArgumentException("nothing to share"));
                } else {
                    callback.onResult(target);
                }
            }
        });
    }
}
