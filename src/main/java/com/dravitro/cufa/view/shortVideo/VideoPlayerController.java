package com.dravitro.cufa.view.shortVideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Overlay of a VideoPlayer. The player reports each play state; while it plays, the progress is
 * handed to updateProgress every second. Taps on the overlay arrive as onSingleClick (confirmed
 * single tap) and onDoubleClick.
 */
public abstract class VideoPlayerController extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    protected VideoPlayer mVideoPlayer;
    private final Handler mProgressHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mVideoPlayer != null) {
                updateProgress(mVideoPlayer.getCurrentPosition(), mVideoPlayer.getDuration());
            }
            mProgressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };
    private final GestureDetector mGestureDetector;

    public VideoPlayerController(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoPlayer != null) {
                    onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoPlayer != null) {
                    onDoubleClick();
                }
                return true;
            }
        });
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }

    /**
     * Called by the player: keeps the progress timer running while playing, then hands the state
     * to onPlayStateChanged.
     */
    void notifyPlayStateChanged(int playState) {
        if (playState == VideoPlayer.STATE_PLAYING || playState == VideoPlayer.STATE_BUFFERING_PLAYING) {
            mProgressHandler.removeCallbacks(mProgressTask);
            mProgressHandler.post(mProgressTask);
        } else if (playState != VideoPlayer.STATE_RENDERING_START) {
            mProgressHandler.removeCallbacks(mProgressTask);
        }
        onPlayStateChanged(playState);
    }

    /**
     * Called by the player when it goes back to idle: stops the timer, then reset().
     */
    void notifyReset() {
        mProgressHandler.removeCallbacks(mProgressTask);
        reset();
    }

    /**
     * Called by the player when it was released on pause: stops the timer, then pauseRelease().
     */
    void notifyPauseRelease() {
        mProgressHandler.removeCallbacks(mProgressTask);
        pauseRelease();
    }

    /** 双击 */
    public abstract void onDoubleClick();

    /** 单击 */
    public abstract void onSingleClick();

    /** 列表中条目的位置 */
    public abstract void setPosition(int position);

    /** 播放状态改变，状态见 VideoPlayer.STATE_* */
    protected abstract void onPlayStateChanged(int playState);

    /** 播放模式改变 */
    protected abstract void onPlayModeChanged(int playMode);

    /** 恢复到初始状态 */
    protected abstract void reset();

    /** 播放器在暂停时被释放 */
    protected abstract void pauseRelease();

    public abstract void setCenterStart();

    /** 播放进度，毫秒 */
    protected abstract void updateProgress(long position, long duration);

    protected abstract void showChangePosition(long duration, int newPositionProgress);

    protected abstract void hideChangePosition();

    protected abstract void showChangeVolume(int newVolumeProgress);

    protected abstract void hideChangeVolume();

    protected abstract void showChangeBrightness(int newBrightnessProgress);

    protected abstract void hideChangeBrightness();

    public abstract void setImage(@DrawableRes int resId);

    public abstract void setDanmaku();

    public abstract void setTitle(String title);

    public abstract void setFileSize(String fileSize);

    public abstract void setLenght(long lenght);

    public abstract void setPlayNum(long sum);

    public abstract ImageView imageView();

    public abstract void setIvglass(int code);

    public abstract ImageView ivglass();
}
