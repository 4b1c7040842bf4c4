package com.dravitro.cufa.app;

import android.os.Environment;

import java.io.File;

/**
 * Folders on external storage for camera shots, compressed images and downloaded pictures.
 * DOWNLOADS_IMG_PATH ends with a separator so a file name can be appended to it;
 * DOWNLOADS_IMG_PATH_T is the same folder without it, for listing its files.
 */
public class FilePathConstant {
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "cufa";

    public static final String CAREMA_PATH = ROOT_PATH + File.separator + "camera" + File.separator;
    public static final String TEMP_PATH = ROOT_PATH + File.separator + "temp" + File.separator;
    public static final String DOWNLOADS_IMG_PATH_T = ROOT_PATH + File.separator + "download";
    public static final String DOWNLOADS_IMG_PATH = DOWNLOADS_IMG_PATH_T + File.separator;
}
