package com.cufa.core.picturechoose;

import android.content.Context;
import android.content.Intent;

/**
 * Picks one picture with the camera or from the album, optionally cropped to an aspect ratio,
 * and hands the file to the listener. The work runs in PicturePickActivity, which must be
 * declared in the manifest; the camera file goes through the FileProvider "com.cufa.core.fileProvider".
 */
public class PicturePickUtil {

    static final String AUTHORITY = "com.cufa.core.fileProvider";

    /** Gets the next picture; the screen that set it clears it when it closes. */
    public static OnPicturePathListener listener;

    static boolean crop = false;
    static int aspectX = 1;
    static int aspectY = 1;

    private PicturePickUtil() {
    }

    /**
     * Whether the next pictures are cropped, and to which aspect ratio.
     */
    public static void initPicture(boolean isCrop, int x, int y) {
        crop = isCrop;
        aspectX = x;
        aspectY = y;
    }

    public static void pickByCamera(Context context, OnPicturePathListener pathListener) {
        start(context, pathListener, PicturePickActivity.MODE_CAMERA);
    }

    public static void pickByAlbum(Context context, OnPicturePathListener pathListener) {
        start(context, pathListener, PicturePickActivity.MODE_ALBUM);
    }

    private static void start(Context context, OnPicturePathListener pathListener, int mode) {
        listener = pathListener;
        Intent intent = new Intent(context, PicturePickActivity.class);
        intent.putExtra(PicturePickActivity.EXTRA_MODE, mode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the picture to the listener, if one is still set.
     */
    static void deliver(java.io.File file) {
        if (listener != null && file != null) {
            listener.getPicture(file);
        }
    }
}
