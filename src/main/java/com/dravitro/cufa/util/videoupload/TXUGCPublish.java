/*
 * publishVideo runs publish on a new thread for each call and posts the outcome to the main
 * looper. publish checks the signature and the video file first, then uses readThrough to read the
 * video and, if present, the cover, reporting cumulative bytes against the two files' combined
 * length. A missing cover is skipped rather than treated as an error. retCode is 0 on success or
 * one of the ERR constants.
 */
package com.dravitro.cufa.util.videoupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 短视频上传。
 * The cloud VOD upload (signature, then the storage upload) is not part of this build: the video
 * and the cover stay on the device. The files are read through once, progress is reported by
 * bytes read, and the result carries their file urls. Callbacks come on the main thread.
 */
public class TXUGCPublish {
    /**
     * The non-zero retCode values that publish can set.
     */
    public static final int ERR_NO_SIGNATURE = 1001;
    public static final int ERR_FILE_NOT_FOUND = 1002;
    public static final int ERR_READ_FAILED = 1003;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /**
     * Starts the publish on a worker thread.
     */
    public void publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // A new thread starts on every call. The listener is read when the post runs on the main
        // thread, so a listener set after the call still gets the result.
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = publish(param);
            mMainHandler.post(() -> {
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            });
        }, "TXUGCPublish").start();
    }

    private TXUGCPublishTypeDef.TXPublishResult publish(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        // The signature is checked before the files, so a missing signature is reported even when
        // the video is missing too.
        if (param == null || TextUtils.isEmpty(param.signature)) {
            result.retCode = ERR_NO_SIGNATURE;
            result.descMsg = "签名为空";
            return result;
        }
        File video = TextUtils.isEmpty(param.videoPath) ? null : new File(param.videoPath);
        File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        if (video == null || !video.isFile()) {
            result.retCode = ERR_FILE_NOT_FOUND;
            result.descMsg = "视频文件不存在";
            return result;
        }
        // The cover counts toward the total only when it is an existing file: a 9 MB video and a 1
        // MB cover give 10 MB.
        long total = video.length() + (cover != null && cover.isFile() ? cover.length() : 0);
        long done = 0;
        try {
            // The video's byte count is carried into the cover's read, so progress keeps climbing
            // toward the combined total.
            done = readThrough(video, done, total);
            if (cover != null && cover.isFile()) {
                readThrough(cover, done, total);
                // coverURL is set only after the cover has been read through, and stays null when
                // there is no cover file.
                result.coverURL = Uri.fromFile(cover).toString();
            }
        } catch (IOException e) {
            result.retCode = ERR_READ_FAILED;
            result.descMsg = "读取文件失败";
            return result;
        }
        result.retCode = 0;
        result.descMsg = "";
        // videoURL is a file uri string of the local path, set only on success.
        result.videoURL = Uri.fromFile(video).toString();
        return result;
    }

    private long readThrough(File file, long done, long total) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        // Reads in 64 KB chunks and posts progress once per chunk, so a 10 MB video gives about
        // 160 posts.
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                done += read;
                // The lambda needs a final copy, because done changes on every pass of the loop.
                final long uploaded = done;
                mMainHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onPublishProgress(uploaded, total);
                    }
                });
            }
        }
        return done;
    }
}
