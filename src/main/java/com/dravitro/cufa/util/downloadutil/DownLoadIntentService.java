/*
 * Runs two kinds of background download, each started by an intent: an app update, saved as
 * update.apk and then handed to the package installer, and a cached file named from its link. The
 * static start methods build the intent. onHandleIntent runs on the IntentService worker thread
 * and picks a branch by the intent's action. Both branches go through download, which streams the
 * body into a ".part" file and renames it to the final name only after the whole body has been
 * read. The static isDownLoad flag is cleared in startUpdateService and set back in a finally
 * block when the update branch ends, whether it succeeded or not.
 */
package com.dravitro.cufa.util.downloadutil;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads in the background through the download client (whose interceptor posts the
 * UpdateProgressEvents): the new version's APK, shown as a notification with progress and
 * opened for installing when done, and splash ad files, cached as md5(link) plus the link's
 * extension in the download folder where the splash screen looks for them.
 */
public class DownLoadIntentService extends IntentService {

    /**
     * The action selects the branch in onHandleIntent, and both actions carry the link under
     * EXTRA_URL.
     */
    private static final String ACTION_UPDATE = "com.dravitro.cufa.action.UPDATE";
    private static final String ACTION_DOWNLOAD = "com.dravitro.cufa.action.DOWNLOAD";
    private static final String EXTRA_URL = "url";
    private static final String CHANNEL_ID = "download";
    /**
     * The update uses one notification id, so each progress call replaces the previous
     * notification and cancelProgress removes it.
     */
    private static final int NOTIFICATION_ID = 0x0D0;
    /** Authority of the app's FileProvider. */
    private static final String AUTHORITY = "com.cufa.core.fileProvider";

    /**
     * False while an update download runs, so a second tap starts none.
     */
    public static boolean isDownLoad = true;

    /**
     * IntentService queues intents and handles them one at a time on a single worker thread, which
     * is given this name.
     */
    public DownLoadIntentService() {
        super("DownLoadIntentService");
    }

    /**
     * Downloads the APK at url and opens it for installing.
     */
    public static void startUpdateService(Context context, String url) {
        // The flag is read and cleared here on the caller's thread, and onHandleIntent sets it
        // back on the worker. An empty url starts nothing and leaves the flag as it was.
        if (!isDownLoad || TextUtils.isEmpty(url)) {
            return;
        }
        isDownLoad = false;
        Intent intent = new Intent(context, DownLoadIntentService.class);
        intent.setAction(ACTION_UPDATE);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    /**
     * Caches the file at link for a later launch.
     */
    public static void startDownLoadService(Context context, String link) {
        // Cache downloads don't check or change isDownLoad, so several can be queued one after
        // another.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(context, DownLoadIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, link);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        if (ACTION_UPDATE.equals(intent.getAction())) {
            // The finally block resets the flag even when download or install throws, so a later
            // update tap can start again.
            try {
                File apk = updateFile();
                // When the download fails, the notification is removed rather than left showing
                // its last percent.
                if (download(url, apk, true)) {
                    // Passing done=true switches the notification to the finished icon and title
                    // and makes it dismiss itself when tapped.
                    showProgress(100, true);
                    install(apk);
                } else {
                    cancelProgress();
                }
            } finally {
                isDownLoad = true;
            }
        } else if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            // The result is ignored. A failed cache download only deletes its part file and logs.
            download(url, cacheFile(url), false);
        }
    }

    private File updateFile() {
        // getExternalFilesDir returns null when shared storage isn't available, and then the fixed
        // constant folder is used instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(FilePathConstant.DOWNLOADS_IMG_PATH_T);
        }
        return new File(dir, "update.apk");
    }

    /**
     * The name the splash screen looks for: md5 of the link plus its extension.
     */
    static File cacheFile(String link) {
        int index = link.lastIndexOf(".");
        String name = StringUtil.md5(link);
        if (index != -1) {
            name += link.substring(index);
        }
        return new File(FilePathConstant.DOWNLOADS_IMG_PATH + name);
    }

    /**
     * Writes the body at url to a temporary file and renames it to file when complete.
     */
    private boolean download(String url, File file, boolean notify) {
        File dir = file.getParentFile();
        // The folder is created first if it is missing. If it can't be made, the method returns
        // false before any network call.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The body is written under the final path plus ".part", so the splash screen or the
        // installer doesn't pick up the file while it is still being written.
        File part = new File(file.getPath() + ".part");
        InputStream in = null;
        OutputStream out = null;
        try {
            // blockingSingle waits for the call to end: blockingFirst would cancel it, closing the
            // streamed body before it is read.
            ResponseBody body = ApiProxy.getDownLoad().download(url).blockingSingle();
            // contentLength is -1 when the server sends no length, and then the percent stays 0
            // for the whole download.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            long read = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                // The multiply happens in long before the divide: 2,500,000 of 10,000,000 bytes
                // gives 250,000,000 / 10,000,000 = 25.
                int percent = total > 0 ? (int) (read * 100 / total) : 0;
                // A notification is posted only when the whole percent changes, which means at
                // most 101 posts however many 8 KB chunks arrive.
                if (notify && percent != lastPercent) {
                    lastPercent = percent;
                    showProgress(percent, false);
                }
            }
            out.flush();
            // The stream is closed before the rename, and setting it to null keeps the finally
            // block from closing it a second time.
            close(out);
            out = null;
            // Any older file with the final name is deleted first. The result is true only if that
            // delete (when needed) and the rename both succeed.
            return (!file.exists() || file.delete()) && part.renameTo(file);
        } catch (IOException | RuntimeException e) {
            // blockingSingle rethrows a failed call as an unchecked exception, so RuntimeException
            // is caught together with IOException, and the half-written part file is removed.
            LogUtil.e("download failed: " + e.getMessage());
            part.delete();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Accepts null and ignores errors on close, so the finally block can call it on streams that
     * were never opened.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void showProgress(int percent, boolean done) {
        // Android 8 and later need a channel before posting a notification. The channel is created
        // on the first call and found on later calls, and its low importance posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                        android.app.NotificationManager.IMPORTANCE_LOW));
            }
        }
        // setOnlyAlertOnce keeps the frequent percent updates from alerting the user again each
        // time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(done ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_download)
                .setContentTitle(done ? "下载完成" : "正在下载新版本")
                .setContentText(percent + "%")
                .setOnlyAlertOnce(true)
                .setAutoCancel(done)
                .setProgress(100, percent, false);
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelProgress() {
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The activity is started from a Service context, which has no task of its own, so
        // NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the intent or the start is refused, the error is only logged.
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            LogUtil.e("install failed: " + e.getMessage());
        }
    }
}
