// Stand-in for DKVideoPlayer 3.x: the player side that a controller drives.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    boolean isPlaying();

    void pause();

    void resume();
}
