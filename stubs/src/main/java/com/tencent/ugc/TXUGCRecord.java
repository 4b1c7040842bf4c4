// Stand-in for Tencent LiteAV/UGC: TXUGCRecord, a camera recorder that keeps its state, reports progress and writes small files.
package com.tencent.ugc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;

/**
 * No camera or encoder runs. Time spent recording (between start/resume and pause/stop, on the
 * main thread's clock) becomes parts; stopRecord joins them into a small file at the video path
 * with a cover image at the cover path, and reports the result. Callbacks run on the main thread.
 */
public class TXUGCRecord {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static TXUGCRecord instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private boolean previewing;
    private boolean recording;
    private String videoPath;
    private String coverPath;
    private long segmentStart;
    private int partIndex;
    private boolean frontCamera;

    /** Custom processing of the camera frames; none is run here. */
    public interface VideoCustomProcessListener {
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long total = totalMs();
            if (listener != null) {
                listener.onRecordProgress(total);
            }
            if (config != null && total >= config.maxDuration) {
                stopRecord();
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context;
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    // The orientation, speed, ratio, beauty and filter settings change no frame here.

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRecordSpeed(int speed) {
    }

    public void setAspectRatio(int ratio) {
    }

    public void setBeautyDepth(int style, int beautyLevel, int whiteLevel, int ruddyLevel) {
    }

    public void setFilter(Bitmap filterImage) {
    }

    /** Opens the (absent) camera; without the camera permission it reports EVT_CAMERA_CANNOT_USE. */
    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        this.frontCamera = config.isFront;
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            previewing = false;
            event(TXRecordCommon.EVT_CAMERA_CANNOT_USE);
            return -1;
        }
        previewing = true;
        return 0;
    }

    public void stopCameraPreview() {
        if (recording) {
            pauseRecord();
        }
        previewing = false;
    }

    public boolean switchCamera(boolean isFront) {
        frontCamera = isFront;
        // No camera is switched here, unlike the SDK; the choice is only stored (it decides
        // toggleTorch) and the result is just whether a preview is open.
        return previewing;
    }

    public boolean toggleTorch(boolean enable) {
        // No flash is driven, unlike the SDK: turning the torch off always gives true, and turning
        // it on gives true only while a back-camera preview is open.
        return !enable || !frontCamera && previewing;
    }

    public int startRecord(String videoPath, String coverPath) {
        if (recording) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (videoPath == null || videoPath.length() == 0) {
            return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        }
        if (!previewing) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        beginSegment();
        return TXRecordCommon.START_RECORD_OK;
    }

    public int resumeRecord() {
        if (recording) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (!previewing || videoPath == null) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        beginSegment();
        return TXRecordCommon.START_RECORD_OK;
    }

    /** Closes the current part and reports EVT_ID_PAUSE. */
    public int pauseRecord() {
        if (!recording) {
            return -1;
        }
        endSegment();
        event(TXRecordCommon.EVT_ID_PAUSE);
        return 0;
    }

    /** Joins the parts into the video file and reports the result (the parts are kept). */
    public int stopRecord() {
        if (recording) {
            endSegment();
        }
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        int total = partsManager.getDuration();
        if (videoPath == null || total == 0) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = "nothing was recorded";
        } else {
            int[] size = StandInVideoFile.size(config == null ? -1 : config.videoResolution);
            try {
                StandInVideoFile.write(videoPath, total, size[0], size[1]);
                if (coverPath != null && coverPath.length() > 0) {
                    // The cover is a plain dark gray PNG a quarter of the frame size, not a
                    // picture taken from the recording as the SDK's cover is.
                    StandInVideoFile.writePng(coverPath, StandInVideoFile.frame(size[0] / 4, size[1] / 4));
                }
                result.retCode = TXRecordCommon.RECORD_RESULT_OK;
                result.descMsg = "record ok";
            } catch (IOException e) {
                result.retCode = TXRecordCommon.RECORD_RESULT_FILE_ERR;
                result.descMsg = e.getMessage();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordComplete(result);
                }
            }
        });
        return 0;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    /** No music plays here; the BGM calls succeed. */
    public boolean resumeBGM() {
        return true;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean stopBGM() {
        return true;
    }

    /** Stops everything; the next getInstance gives a fresh recorder. */
    public void release() {
        recording = false;
        previewing = false;
        handler.removeCallbacksAndMessages(null);
        listener = null;
        synchronized (TXUGCRecord.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void beginSegment() {
        recording = true;
        segmentStart = SystemClock.uptimeMillis();
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void endSegment() {
        recording = false;
        handler.removeCallbacks(tick);
        long length = SystemClock.uptimeMillis() - segmentStart;
        File dir = new File(context.getCacheDir(), "txugc_parts");
        // Despite the .mp4 name, each part holds only the few text lines of StandInVideoFile, not
        // recorded video as the SDK's parts do.
        String path = new File(dir, "part_" + (partIndex++) + ".mp4").getPath();
        int[] size = StandInVideoFile.size(config == null ? -1 : config.videoResolution);
        try {
            StandInVideoFile.write(path, length, size[0], size[1]);
        } catch (IOException e) {
            return;
        }
        partsManager.add(path, length);
    }

    private long totalMs() {
        return partsManager.getDuration() + (recording ? SystemClock.uptimeMillis() - segmentStart : 0);
    }

    private void event(final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordEvent(id, new Bundle());
                }
            }
        });
    }
}
