// Stand-in for DKVideoPlayer 3.x: VideoView, a player view that keeps its play state and tells its controller.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

/** No decoder runs here: the view only moves between the play states and reports them. */
public class VideoView<P> extends FrameLayout implements MediaPlayerControl {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int PLAYER_NORMAL = 10;

    private GestureVideoController mController;
    private int mCurrentPlayState = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    /** Replaces the controller overlay (null removes it) and hands it the current states. */
    public void setVideoController(GestureVideoController controller) {
        if (mController != null) {
            removeView(mController);
            mController.setMediaPlayer(null);
        }
        mController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            controller.setPlayerState(PLAYER_NORMAL);
            controller.setPlayState(mCurrentPlayState);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            setPlayState(STATE_PAUSED);
        }
    }

    @Override
    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        setPlayState(STATE_IDLE);
    }

    /** Back is consumed only to leave full screen, which this view never enters. */
    public boolean onBackPressed() {
        return false;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public int getCurrentPlayerState() {
        return PLAYER_NORMAL;
    }

    private void setPlayState(int state) {
        mCurrentPlayState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }
}
