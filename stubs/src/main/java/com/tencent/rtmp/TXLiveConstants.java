// Stand-in for Tencent LiteAV: TXLiveConstants (values as in the served LiteAVSDK_Professional 9.1; EVT_MSG is its EVT_DESCRIPTION key).
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int VIDEO_ANGLE_HOME_DOWN = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    /** Bundle key of an event's description. */
    public static final String EVT_MSG = "EVT_MSG";
}
