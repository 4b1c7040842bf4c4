// Stand-in for Tencent LiteAV/UGC: TXVideoEditer, an editor that previews, makes thumbnails and generates small files, calling its listeners.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

/**
 * No video is decoded or encoded. The source's length and size come from TXVideoInfoReader; the
 * preview reports its position on the main thread's clock; processing hands out plain thumbnail
 * frames; generating writes a small file with the cut's length. Callbacks run on the main thread.
 */
public class TXVideoEditer {
    private static final long PREVIEW_INTERVAL_MS = 100;

    public interface TXVideoPreviewListener {
        /** Position in microseconds. */
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVideoEditConstants.TXVideoInfo info;
    private TXVideoEditConstants.TXThumbnail thumbnail;
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;
    private TXVideoProcessListener processListener;
    private TXThumbnailListener thumbnailListener;
    /** True while processVideo runs; generating waits for it to end. */
    private boolean mPreProcessStart;
    private long cutStartMs;
    private long cutEndMs = -1;

    private boolean playing;
    private long playFromMs;
    private long playToMs;
    private long positionMs;
    private long resumedAt;

    private final Runnable previewTick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long pos = currentPositionMs();
            if (pos >= playToMs) {
                playing = false;
                positionMs = playToMs;
                if (previewListener != null) {
                    previewListener.onPreviewFinished();
                }
                return;
            }
            if (previewListener != null) {
                previewListener.onPreviewProgress((int) (pos * 1000));
            }
            handler.postDelayed(this, Math.min(PREVIEW_INTERVAL_MS, playToMs - pos));
        }
    };

    public TXVideoEditer(Context context) {
    }

    /** Returns 0, or -1 when the file cannot be read as a video. */
    public int setVideoPath(String path) {
        info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        return info == null ? -1 : 0;
    }

    /** Nothing is drawn into the preview view. */
    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    public void setVideoProcessListener(TXVideoProcessListener listener) {
        processListener = listener;
    }

    public void setThumbnailListener(TXThumbnailListener listener) {
        thumbnailListener = listener;
    }

    public void setThumbnail(TXVideoEditConstants.TXThumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStartMs = startMs;
        cutEndMs = endMs;
    }

    // Volumes and effects change no frame or sound here.
    public void setBGMVolume(float volume) {
    }

    public void setVideoVolume(float volume) {
    }

    public void startEffect(int type, long startTimeMs) {
    }

    public void stopEffect(int type, long endTimeMs) {
    }

    public void deleteLastEffect() {
    }

    public void startPlayFromTime(long startMs, long endMs) {
        handler.removeCallbacks(previewTick);
        playFromMs = Math.max(0, startMs);
        playToMs = Math.max(playFromMs, endMs);
        positionMs = playFromMs;
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.post(previewTick);
    }

    public void pausePlay() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(previewTick);
        }
    }

    public void resumePlay() {
        if (!playing && positionMs < playToMs) {
            playing = true;
            resumedAt = SystemClock.uptimeMillis();
            handler.post(previewTick);
        }
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(previewTick);
    }

    /** Shows the frame at the given time; the preview stays stopped. */
    public void previewAtTime(long timeMs) {
        stopPlay();
        // Only the position is stored. No frame is rendered, whereas the SDK draws the frame at
        // that time into the preview view.
        positionMs = timeMs;
    }

    /** Makes the thumbnails asked for with setThumbnail, then reports completion. */
    public void processVideo() {
        mPreProcessStart = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!mPreProcessStart) {
                    return;
                }
                long duration = info == null ? 0 : info.duration;
                int count = thumbnail == null ? 0 : thumbnail.count;
                int w = thumbnail != null && thumbnail.width > 0 ? thumbnail.width : (info == null ? 0 : info.width / 4);
                int h = thumbnail != null && thumbnail.height > 0 ? thumbnail.height : (info == null ? 0 : info.height / 4);
                for (int i = 0; i < count && info != null; i++) {
                    if (thumbnailListener != null) {
                        thumbnailListener.onThumbnail(i, duration * i / count, StandInVideoFile.frame(w, h));
                    }
                    if (processListener != null) {
                        processListener.onProcessProgress((i + 1) / (float) count);
                    }
                }
                mPreProcessStart = false;
                TXVideoEditConstants.TXGenerateResult result = result(info != null, info != null ? "process ok" : "no video");
                if (processListener != null) {
                    processListener.onProcessComplete(result);
                }
            }
        });
    }

    /** Writes the cut (or the whole source) as a small file at path and reports the result. */
    public void generateVideo(final int videoCompressed, final String path) {
        // videoCompressed is ignored. The written file keeps the source's width and height and
        // holds no encoded frames, whereas the SDK encodes the cut at the resolution that level
        // selects.
        handler.post(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result;
                if (info == null) {
                    result = result(false, "no source video");
                } else if (mPreProcessStart) {
                    result = result(false, "the video is still being processed");
                } else if (path == null || path.length() == 0) {
                    result = result(false, "no output path");
                } else {
                    long end = cutEndMs < 0 ? info.duration : Math.min(cutEndMs, info.duration);
                    long length = Math.max(0, end - Math.max(0, cutStartMs));
                    try {
                        if (generateListener != null) {
                            generateListener.onGenerateProgress(0.5f);
                        }
                        StandInVideoFile.write(path, length, info.width, info.height);
                        if (generateListener != null) {
                            generateListener.onGenerateProgress(1f);
                        }
                        result = result(true, "generate ok");
                    } catch (IOException e) {
                        result = result(false, e.getMessage());
                    }
                }
                if (generateListener != null) {
                    generateListener.onGenerateComplete(result);
                }
            }
        });
    }

    /** Stops processing and generating; no further callbacks come from them. */
    public void cancel() {
        mPreProcessStart = false;
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    public void release() {
        cancel();
        previewListener = null;
    }

    private long currentPositionMs() {
        return Math.min(playToMs, positionMs + (playing ? SystemClock.uptimeMillis() - resumedAt : 0));
    }

    private static TXVideoEditConstants.TXGenerateResult result(boolean ok, String msg) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = ok ? TXVideoEditConstants.GENERATE_RESULT_OK : TXVideoEditConstants.GENERATE_RESULT_FAILED;
        result.descMsg = msg;
        return result;
    }
}
