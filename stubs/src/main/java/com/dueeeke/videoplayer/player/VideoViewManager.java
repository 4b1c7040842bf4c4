// Stand-in for DKVideoPlayer 3.x: VideoViewManager, the player-wide settings.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager instance = new VideoViewManager();
    private boolean playOnMobileNetwork;

    public static VideoViewManager instance() {
        return instance;
    }

    /** Whether playing over a mobile network was allowed; not allowed by default. */
    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }
}
