package com.dravitro.cufa.view.matchlink;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the audio focus for a live view: losing it pauses or ducks the view, and gaining it back
 * resumes what a loss paused.
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private final MatchLinkVideoView mVideoView;
    private final AudioManager mAudioManager;

    private boolean mStartRequested;
    private boolean mPausedForLoss;
    private int mCurrentFocus;

    public AudioFocusHelper(MatchLinkVideoView videoView) {
        mVideoView = videoView;
        mAudioManager = (AudioManager) videoView.getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (mCurrentFocus == focusChange) return;
        mCurrentFocus = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (mStartRequested || mPausedForLoss) {
                    mVideoView.resume();
                    mStartRequested = false;
                    mPausedForLoss = false;
                }
                mVideoView.setVolume(1.0f, 1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mVideoView.isPlaying()) {
                    mPausedForLoss = true;
                    mVideoView.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mVideoView.isPlaying()) {
                    mVideoView.setVolume(0.1f, 0.1f);
                }
                break;
        }
    }

    /**
     * @return true when the focus is held (or there is no audio service to ask)
     */
    public boolean requestFocus() {
        if (mCurrentFocus == AudioManager.AUDIOFOCUS_GAIN) return true;
        if (mAudioManager == null) return false;
        int status = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentFocus = AudioManager.AUDIOFOCUS_GAIN;
            return true;
        }
        mStartRequested = true;
        return false;
    }

    public boolean abandonFocus() {
        if (mAudioManager == null) return false;
        mStartRequested = false;
        mCurrentFocus = AudioManager.AUDIOFOCUS_NONE;
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.abandonAudioFocus(this);
    }
}
