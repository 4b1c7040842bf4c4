// Stand-in for Tencent LiteAV/UGC: TXVideoInfoReader, reads a video file's length and size.
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader instance = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return instance;
    }

    /**
     * The info of a file written by the recorder or editor stand-in, else what the platform's
     * media reader finds; null when the file is missing or unreadable.
     */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = StandInVideoFile.read(path);
        if (info != null) {
            return info;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String duration = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return null;
            }
            info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = Long.parseLong(duration);
            String w = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            info.width = w == null ? 0 : Integer.parseInt(w);
            info.height = h == null ? 0 : Integer.parseInt(h);
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
