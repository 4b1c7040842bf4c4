// Stand-in for Tencent LiteAV/UGC: the small file the recorder and editor write in place of an encoded video.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** A few text lines: a marker, then the length in ms and the frame size. */
final class StandInVideoFile {
    private static final String MARKER = "TXUGC-STAND-IN-VIDEO";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private StandInVideoFile() {
    }

    static void write(String path, long durationMs, int width, int height) throws IOException {
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String text = MARKER + "\nduration=" + durationMs + "\nwidth=" + width + "\nheight=" + height + "\n";
        OutputStream out = new FileOutputStream(f);
        try {
            out.write(text.getBytes(UTF8));
        } finally {
            out.close();
        }
    }

    /** The file's info, or null when it is not such a file. */
    static TXVideoEditConstants.TXVideoInfo read(String path) {
        File f = new File(path);
        if (!f.isFile() || f.length() > 1024) {
            return null;
        }
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), UTF8));
            try {
                if (!MARKER.equals(r.readLine())) {
                    return null;
                }
                TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
                String line;
                while ((line = r.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    String key = line.substring(0, eq);
                    long value = Long.parseLong(line.substring(eq + 1).trim());
                    if (key.equals("duration")) {
                        info.duration = value;
                    } else if (key.equals("width")) {
                        info.width = (int) value;
                    } else if (key.equals("height")) {
                        info.height = (int) value;
                    }
                }
                return info;
            } finally {
                r.close();
            }
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    /** A plain frame of the given size (at least 1x1). */
    static Bitmap frame(int width, int height) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.DKGRAY);
        return b;
    }

    static void writePng(String path, Bitmap bitmap) throws IOException {
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        OutputStream out = new FileOutputStream(f);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    static int[] size(int resolution) {
        switch (resolution) {
            case TXRecordCommon.VIDEO_RESOLUTION_360_640:
                return new int[]{360, 640};
            case TXRecordCommon.VIDEO_RESOLUTION_480_640:
                return new int[]{480, 640};
            case TXRecordCommon.VIDEO_RESOLUTION_720_1280:
                return new int[]{720, 1280};
            case TXRecordCommon.VIDEO_RESOLUTION_1080_1920:
                return new int[]{1080, 1920};
            default:
                return new int[]{540, 960};
        }
    }
}
