// Stand-in for Tencent LiteAV/UGC: TXVideoInfoReader, reads a video file's length and size.
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader instance = new TXVideoInfoReader();
    /** The info read so far by the files' contents, so a copy (an imported clip) reads as its source. */
    private final Map<String, TXVideoEditConstants.TXVideoInfo> byContent = new HashMap<>();

    public static TXVideoInfoReader getInstance() {
        return instance;
    }

    /**
     * The info of a file written by the recorder or editor stand-in, else what the platform's
     * media reader finds, else the info of a file read before with the same contents; null when
     * the file is missing or unreadable.
     */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = StandInVideoFile.read(path);
        if (info != null) {
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return byContent.get(digest(path));
            }
            info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = Long.parseLong(duration);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            info.width = w == null ? 0 : Integer.parseInt(w);
            info.height = h == null ? 0 : Integer.parseInt(h);
            byContent.put(digest(path), info);
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static String digest(String path) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(Paths.get(path)))).toString(16);
        } catch (Exception e) {
            return path;
        }
    }
}
