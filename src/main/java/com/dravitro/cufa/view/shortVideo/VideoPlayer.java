/*
 * Plays one url with a MediaPlayer drawn onto a TextureView, inside an inner container that also
 * holds the controller above the video. Callers set a controller, call setUp(url) and then
 * start(). start passes this player to VideoPlayerManager.setCurrentVideoPlayer, creates the
 * MediaPlayer, adds a fresh TextureView and begins asynchronous preparation. MediaPlayer callbacks
 * move mCurrentState through setState, which also notifies the controller, while pause, restart
 * and the two release methods move it from outside. releasePlayer frees the MediaPlayer, view and
 * Surface and returns to STATE_IDLE, the only state from which start opens a new playback.
 */
package com.dravitro.cufa.view.shortVideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.util.LogUtil;

/**
 * 短视频播放器：MediaPlayer 画在 TextureView 上，控制器盖在上面。
 * The player has no background, so the page's cover shows through until the video draws.
 * Each state change is reported to the controller (see the STATE_* values).
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * The two buffering states remember whether playback was running, so the end of buffering can
     * return to PLAYING or to PAUSED.
     */
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;
    /**
     * Reported when the first frame is drawn; the player itself stays in STATE_PLAYING.
     */
    public static final int STATE_RENDERING_START = 8;

    private final Context mContext;
    /**
     * Holds the TextureView at index 0 with the controller above it; releasePlayer removes only
     * the TextureView.
     */
    private final FrameLayout mContainer;
    private VideoPlayerController mController;
    private TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private String mUrl;
    /**
     * Changed through setState, except in releasePlayer, which sets IDLE without telling the
     * controller.
     */
    private int mCurrentState = STATE_IDLE;
    private int mBufferPercentage;
    private boolean mAllowFourG;
    private boolean mIsLoop;
    /**
     * Last size from the size-changed listener, used by fitTextureView; 0 until a size is
     * reported.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * @param type the feed type the page is shown in; the controller lays itself out by it
     */
    public VideoPlayer(Context context, int type) {
        super(context);
        mContext = context;
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setController(VideoPlayerController controller) {
        // Only the previous controller is removed; the new one is reset and given this player
        // before it is added.
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.notifyReset();
        mController.setVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Whether playback may start on mobile data; when false it starts on Wi-Fi only.
     */
    public void setAllowFourG(boolean allowFourG) {
        mAllowFourG = allowFourG;
    }

    public void setIsloop(boolean isLoop) {
        mIsLoop = isLoop;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(isLoop);
        }
    }

    /**
     * Sets the url to play next. A playback in progress is dropped and the player is idle again.
     */
    public void setUp(String url) {
        // Any non-idle state, error included, goes through release(), which also resets the
        // controller.
        if (mCurrentState != STATE_IDLE) {
            release();
        }
        mUrl = url;
    }

    public void start() {
        // A second call while preparing or playing does nothing.
        if (mCurrentState != STATE_IDLE || mUrl == null) {
            return;
        }
        // Refused playback leaves the state IDLE and sends nothing to the controller.
        if (!mAllowFourG && !NetworkUtil.isWifi(mContext)) {
            LogUtil.i("VideoPlayer   mobile data playback not allowed");
            return;
        }
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
        // A MediaPlayer exists only from start until releasePlayer; a new one is made when none is
        // kept.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // The TextureView is added before opening; the Surface is attached once its texture
        // becomes available.
        addTextureView();
        openMediaPlayer();
    }

    /**
     * Continues a paused or finished playback; a failed or released one starts again.
     */
    public void restart() {
        // For example, COMPLETED seeks to 0 and plays. ERROR releases first, which sets IDLE so
        // start() passes its guard, though the mobile-data check can still stop it. Preparing and
        // playing states are ignored.
        switch (mCurrentState) {
            case STATE_PAUSED:
                mMediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_BUFFERING_PAUSED:
                mMediaPlayer.start();
                setState(STATE_BUFFERING_PLAYING);
                break;
            case STATE_COMPLETED:
                mMediaPlayer.seekTo(0);
                mMediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_ERROR:
                releasePlayer();
                start();
                break;
            case STATE_IDLE:
                start();
                break;
            default:
                break;
        }
    }

    public void pause() {
        // Only the two playing states pause; every other state is left unchanged.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    public void seekTo(long pos) {
        if (hasPlayback()) {
            mMediaPlayer.seekTo((int) pos);
        }
    }

    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    /**
     * Length in ms, 0 until the video is prepared.
     */
    public long getDuration() {
        return hasPlayback() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return hasPlayback() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Releases the player and shows the controller's start button; start() plays from the
     * beginning again.
     */
    public void pauseRelease() {
        // Unlike release(), the controller gets notifyPauseRelease instead of notifyReset.
        releasePlayer();
        if (mController != null) {
            mController.notifyPauseRelease();
        }
    }

    /**
     * Releases the player and resets the controller.
     */
    public void release() {
        releasePlayer();
        if (mController != null) {
            mController.notifyReset();
        }
    }

    private boolean hasPlayback() {
        // True from PREPARED on, and in PLAYING, PAUSED, both buffering states and COMPLETED.
        return mMediaPlayer != null && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING
                && mCurrentState != STATE_ERROR;
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // Released in the order player, view, Surface. The state returns to IDLE without a
            // controller notice, which the callers send themselves.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mBufferPercentage = 0;
        mCurrentState = STATE_IDLE;
    }

    private void addTextureView() {
        // Removing any earlier view keeps a single TextureView, and index 0 puts it beneath the
        // controller.
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(mContext);
        mTextureView.setSurfaceTextureListener(this);
        mContainer.addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Prepares and plays at once; the picture is drawn once the view's surface is there. */
    private void openMediaPlayer() {
        mMediaPlayer.setScreenOnWhilePlaying(true);
        mMediaPlayer.setLooping(mIsLoop);
        // PREPARED and PLAYING reach the controller one after the other, because playback starts
        // as soon as preparation ends.
        mMediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            mp.start();
            setState(STATE_PLAYING);
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            fitTextureView();
        });
        mMediaPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtil.i("VideoPlayer   onError what:" + what + " extra:" + extra);
            setState(STATE_ERROR);
            return true;
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (mController != null) {
                    mController.notifyPlayStateChanged(STATE_RENDERING_START);
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // Buffering moves between the playing and paused pairs, so pause() and restart()
                // still apply while buffering.
                if (mCurrentState == STATE_PLAYING) {
                    setState(STATE_BUFFERING_PLAYING);
                } else if (mCurrentState == STATE_PAUSED) {
                    setState(STATE_BUFFERING_PAUSED);
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (mCurrentState == STATE_BUFFERING_PLAYING) {
                    setState(STATE_PLAYING);
                } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
                    setState(STATE_PAUSED);
                }
            }
            // Returns true for every info code, handled or not.
            return true;
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercentage = percent);
        try {
            // setDataSource or prepareAsync may throw. PREPARING is set only when both succeed,
            // and ERROR lets restart() begin again.
            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            LogUtil.i("VideoPlayer   open failed: " + e.getMessage());
            setState(STATE_ERROR);
        }
    }

    /**
     * Scales the video view to fit inside the player, keeping the video's aspect ratio.
     */
    private void fitTextureView() {
        // Returns early until both the video size and the player size are known.
        if (mTextureView == null || mVideoWidth == 0 || mVideoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // For example, a 1080x1920 player and a 1280x720 video give scale = min(0.84375, 2.67) =
        // 0.84375 and a 1080x607 view, centred by the gravity set in addTextureView.
        float scale = Math.min((float) getWidth() / mVideoWidth, (float) getHeight() / mVideoHeight);
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        lp.width = (int) (mVideoWidth * scale);
        lp.height = (int) (mVideoHeight * scale);
        mTextureView.setLayoutParams(lp);
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.notifyPlayStateChanged(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Without a MediaPlayer no Surface is made; an earlier Surface is released before a new
        // one replaces it.
        if (mMediaPlayer != null) {
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release its SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
