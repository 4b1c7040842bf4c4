package com.dravitro.cufa.view.matchlink;

/**
 * Keeps the one live view that may play at a time.
 */
public class MatchLinkPlayerManager {

    private static MatchLinkPlayerManager sInstance;

    private MatchLinkVideoView mPlayer;

    private MatchLinkPlayerManager() {
    }

    public static MatchLinkPlayerManager instance() {
        if (sInstance == null) {
            synchronized (MatchLinkPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new MatchLinkPlayerManager();
                }
            }
        }
        return sInstance;
    }

    public void addVideoView(MatchLinkVideoView videoView) {
        mPlayer = videoView;
    }

    /**
     * Forgets the view only when it is the one held.
     */
    public void removeVideoView(MatchLinkVideoView videoView) {
        if (mPlayer == videoView) {
            mPlayer = null;
        }
    }

    /**
     * Releases the held view; the field is cleared first because the view's release() calls back
     * into removeVideoView.
     */
    public void release() {
        MatchLinkVideoView player = mPlayer;
        mPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
