// Stand-in for PictureSelector 2.x: PictureMimeType, the media kind to choose and image MIME types by file name.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Choose images. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The image MIME type for a path or URL, from its extension; "image/jpeg" when unknown. */
    public static String createImageType(String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.ROOT);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        } else if (name.endsWith(".bmp")) {
            return "image/bmp";
        }
        return "image/jpeg";
    }
}
