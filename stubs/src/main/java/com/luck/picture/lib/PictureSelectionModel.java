// Stand-in for PictureSelector 2.x: PictureSelectionModel, the chained settings of a pick, started by forResult.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Cropping here is a centred cut at the withAspectRatio ratio, with no crop screen; the crop
 * frame settings (free style, drag, scale, rotate, title) and the list animation are accepted and
 * have nothing to act on.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PickOptions options = new PickOptions();

    PictureSelectionModel(PictureSelector selector, boolean cameraOnly) {
        this.selector = selector;
        options.cameraOnly = cameraOnly;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        options.themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        options.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        options.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        options.imageSpanCount = Math.max(1, imageSpanCount);
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        options.selectionMode = selectionMode;
        return this;
    }

    /** Whether the list starts with a key that takes a picture. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        options.showCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        options.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        options.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        options.aspectX = aspectRatioX;
        options.aspectY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel setUcropTitle(String title) {
        return this;
    }

    /** The folder camera pictures are saved in. */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        options.outputCameraPath = outputCameraPath;
        return this;
    }

    /** Compression always runs before the result is handed back. */
    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    /** The folder compressed copies are written to. */
    public PictureSelectionModel compressSavePath(String compressSavePath) {
        options.compressSavePath = compressSavePath;
        return this;
    }

    /** The size thumbnails are loaded at in the list. */
    public PictureSelectionModel glideOverride(int width, int height) {
        options.glideWidth = width;
        options.glideHeight = height;
        return this;
    }

    /** Whether GIF pictures are listed. */
    public PictureSelectionModel isGif(boolean isGif) {
        options.showGif = isGif;
        return this;
    }

    /** Pictures at or below this size in KB are handed back uncompressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        options.minimumCompressSize = kb;
        return this;
    }

    /** Pictures shown as already chosen when the list opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        options.selectedPaths.clear();
        if (selectionMedia != null) {
            for (LocalMedia media : selectionMedia) {
                if (media != null && media.getPath() != null) {
                    options.selectedPaths.add(media.getPath());
                }
            }
        }
        return this;
    }

    public void forResult(int requestCode) {
        selector.startForResult(options, requestCode);
    }
}
