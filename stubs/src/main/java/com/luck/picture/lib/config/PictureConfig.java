// Stand-in for PictureSelector 2.x: PictureConfig, request codes and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code for choosing from the gallery. */
    public static final int CHOOSE_REQUEST = 188;
    /** Request code for taking a picture with the camera. */
    public static final int REQUEST_CAMERA = 909;

    /** One item; it is handed back as soon as it is tapped. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum items, handed back with the done key. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
