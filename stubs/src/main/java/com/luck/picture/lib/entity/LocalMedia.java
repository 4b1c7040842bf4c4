// Stand-in for PictureSelector 2.x: LocalMedia, one chosen (or previewed) picture with its cropped and compressed copies.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String pictureType;
    private String cutPath;
    private String compressPath;

    /** The original file path (or URL, for previews). */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** MIME type, e.g. "image/jpeg". */
    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getPictureType() {
        return pictureType;
    }

    /** The cropped copy; null when the picture was not cropped. */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** The compressed copy (the cropped or original file when it was already small); null when compression was off. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
