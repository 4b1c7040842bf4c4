package com.dravitro.cufa.app;

import android.os.Environment;

import java.io.File;

/**
 * Where the recorder and editor write their videos and covers, and the beauty settings they share.
 * VIDEO_STORAGE_DIR has no trailing separator.
 */
public class RecordConfig {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "cufa" + File.separator + "video";
    public static final String VIDEO_COVER_DIR = VIDEO_STORAGE_DIR + File.separator + "cover";

    /**
     * Arguments of TXUGCRecord.setBeautyDepth(style, beauty, white, ruddy); levels run 0-9.
     */
    public static class BeautyParams {
        public int mBeautyStyle = 0;
        public int mBeautyLevel = 4;
        public int mWhiteLevel = 1;
        public int mRuddyLevel = 0;
    }
}
