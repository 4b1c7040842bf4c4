// Stand-in for Tencent LiteAV: TXVodPlayer, a player that keeps its play state and reports its events.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

/**
 * No stream is decoded. startPlay reports "prepared" and (with auto play) "begin" on the main
 * thread; for a local file whose length is known it then reports progress every second and the end
 * (or starts over when looping). A source of unknown length (a network stream) plays until stopped.
 */
public class TXVodPlayer {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;

    private boolean started;
    private boolean playing;
    /** Length of the source in ms, or -1 when unknown. */
    private long durationMs = -1;
    /** Position in ms at the moment playback was last (re)started or paused. */
    private long positionMs;
    private long resumedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long pos = currentPositionMs();
            if (pos >= durationMs) {
                if (loop) {
                    positionMs = 0;
                    resumedAt = SystemClock.uptimeMillis();
                    event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "loop");
                    handler.postDelayed(this, PROGRESS_INTERVAL_MS);
                } else {
                    positionMs = durationMs;
                    playing = false;
                    started = false;
                    event(TXLiveConstants.PLAY_EVT_PLAY_END, "play end");
                }
                return;
            }
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, "progress");
            handler.postDelayed(this, Math.min(PROGRESS_INTERVAL_MS, durationMs - pos));
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Nothing is drawn into the view. */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    // Decoding, rendering and sound settings change nothing here.
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setAudioPlayoutVolume(int volume) {
    }

    /** Returns 0, or -1 for an empty url. */
    public int startPlay(String url) {
        stop();
        if (url == null || url.length() == 0) {
            return -1;
        }
        durationMs = -1;
        if (!url.contains("://") || url.startsWith("file://")) {
            TXVideoEditConstants.TXVideoInfo info =
                    TXVideoInfoReader.getInstance().getVideoFileInfo(url.startsWith("file://") ? url.substring(7) : url);
            if (info != null && info.duration > 0) {
                durationMs = info.duration;
            }
        }
        started = true;
        positionMs = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "prepared");
                if (autoPlay && started && !playing) {
                    startTicking();
                    event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
                }
            }
        });
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (started && !playing) {
            boolean first = positionMs == 0;
            startTicking();
            if (first) {
                event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
            }
        }
    }

    /** Returns 0; no event follows a stop. */
    public int stopPlay(boolean clearLastFrame) {
        stop();
        return 0;
    }

    private void stop() {
        started = false;
        playing = false;
        positionMs = 0;
        handler.removeCallbacksAndMessages(null);
    }

    private void startTicking() {
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        if (durationMs > 0) {
            handler.postDelayed(tick, Math.min(PROGRESS_INTERVAL_MS, durationMs - positionMs));
        }
    }

    private long currentPositionMs() {
        long pos = positionMs + (playing ? SystemClock.uptimeMillis() - resumedAt : 0);
        return durationMs > 0 ? Math.min(pos, durationMs) : pos;
    }

    private void event(int event, String msg) {
        if (listener == null) {
            return;
        }
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, msg);
        listener.onPlayEvent(this, event, param);
    }
}
