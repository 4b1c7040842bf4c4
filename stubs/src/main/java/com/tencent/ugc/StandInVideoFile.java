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
        String text = MARKER + "\nduration=" + durationMs + "\nwidth=" + width + "\nheight=" + height + "\n";
        OutputStream out = create(path);
        try {
            out.write(text.getBytes(UTF8));
        } finally {
            out.close();
        }
    }

    /** The file's info, or null when it is not such a file. */
    static TXVideoEditConstants.TXVideoInfo read(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() > 1024) {
            return null;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
            try {
                if (!MARKER.equals(reader.readLine())) {
                    return null;
                }
                TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
                String line;
                while ((line = reader.readLine()) != null) {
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
                reader.close();
            }
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    /** A plain frame of the given size (at least 1x1). */
    static Bitmap frame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    static void writePng(String path, Bitmap bitmap) throws IOException {
        OutputStream out = create(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /** Opens path for writing, creating its folder when missing. */
    private static OutputStream create(String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new FileOutputStream(file);
    }

    static int[] size(int resolution) {
        return resolution == TXRecordCommon.VIDEO_RESOLUTION_720_1280 ? new int[]{720, 1280} : new int[]{540, 960};
    }
}
