// Stand-in for DKVideoPlayer 3.x: GestureVideoController, the base of a player's control overlay.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Inflates the subclass's layout, keeps the play state and the shown/hidden state of the controls,
 * and pauses or resumes the attached player.
 */
public abstract class GestureVideoController extends FrameLayout {
    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;
    protected int mCurrentPlayState;
    protected boolean mShowing;
    /** Time in ms after which show() hides the controls again. */
    protected int mDefaultTimeout = 4000;
    protected final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    /** Progress refresh; this stand-in's player has no progress to show. */
    protected final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
        }
    };

    public GestureVideoController(Context context) {
        this(context, null);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mControllerView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
    }

    /** The view's screen mode; the stand-in controller does not change with it. */
    public void setPlayerState(int playerState) {
    }

    public void show() {
        mShowing = true;
    }

    public void hide() {
        mShowing = false;
    }

    protected void doPauseResume() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.resume();
        }
    }
}
