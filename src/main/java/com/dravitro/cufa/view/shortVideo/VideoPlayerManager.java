package com.dravitro.cufa.view.shortVideo;

/**
 * Keeps the one VideoPlayer that plays at a time. When another player starts, the previous one
 * is released and shows its start button again.
 */
public class VideoPlayerManager {
    private static VideoPlayerManager sInstance;
    private VideoPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    public VideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            if (mVideoPlayer != null) {
                mVideoPlayer.pauseRelease();
            }
            mVideoPlayer = videoPlayer;
        }
    }

    /**
     * 暂停当前正在播放（或缓冲中播放）的视频
     */
    public void pauseVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying())) {
            mVideoPlayer.pause();
        }
    }

    /**
     * 继续播放暂停的视频
     */
    public void resumeVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused())) {
            mVideoPlayer.restart();
        }
    }

    /**
     * 释放当前播放器，界面回到可点击开始的状态
     */
    public void pauseReleasePlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.pauseRelease();
        }
    }

    /**
     * The players here have no full-screen or small-window mode to leave, so back is never
     * consumed.
     *
     * @return true if the back press was handled by a player
     */
    public boolean onBackPressd() {
        return false;
    }
}
