// Stand-in for PictureSelector 2.x: PictureFileUtils, save folders and file copies.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureFileUtils {

    /**
     * The path of fileName inside directoryPath, creating the folder when missing. With no
     * directory the app's external (or internal) files folder is used.
     */
    public static String createDir(Context context, String fileName, String directoryPath) {
        File dir;
        if (TextUtils.isEmpty(directoryPath)) {
            File external = context.getExternalFilesDir(null);
            dir = external != null ? external : context.getFilesDir();
        } else {
            dir = new File(directoryPath);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getPath();
    }

    /** Copies the file at pathFrom to pathTo (overwriting it). */
    public static void copyFile(String pathFrom, String pathTo) throws IOException {
        if (!TextUtils.equals(pathFrom, pathTo)) {
            copy(new FileInputStream(pathFrom), pathTo);
        }
    }

    /** Writes what in holds to pathTo (overwriting it) and closes in. */
    public static void copy(InputStream in, String pathTo) throws IOException {
        try {
            OutputStream out = new FileOutputStream(pathTo);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
