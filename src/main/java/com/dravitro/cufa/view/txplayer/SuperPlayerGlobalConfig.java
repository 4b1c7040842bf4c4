package com.dravitro.cufa.view.txplayer;

/**
 * Settings shared by every live player.
 */
public class SuperPlayerGlobalConfig {

    private static SuperPlayerGlobalConfig sInstance;

    /**
     * Render mode handed to TXVodPlayer.setRenderMode: 0 fills the view, 1 fits the picture in it.
     */
    public int renderMode = 1;

    /**
     * Hardware decoding on.
     */
    public boolean enableHWAcceleration = true;

    private SuperPlayerGlobalConfig() {
    }

    public static SuperPlayerGlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new SuperPlayerGlobalConfig();
        }
        return sInstance;
    }
}
