// Stand-in for Tencent LiteAV/UGC: TXVideoEditConstants, the editor's constants and value types (values as in the served 9.1).
package com.tencent.ugc;

import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXThumbnail {
        public int count;
        public int width;
        public int height;
    }

    public static class TXVideoInfo {
        /** Length in ms. */
        public long duration;
        public int width;
        public int height;
    }
}
