// Stand-in for PictureSelector 2.x: the settings of one pick, carried from PictureSelectionModel to the picker screen.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;

import java.io.Serializable;
import java.util.ArrayList;

class PickOptions implements Serializable {
    boolean cameraOnly;
    int themeId;
    int maxSelectNum = 9;
    int minSelectNum;
    int imageSpanCount = 4;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean showCamera = true;
    boolean compress;
    boolean enableCrop;
    int aspectX;
    int aspectY;
    String outputCameraPath;
    String compressSavePath;
    int glideWidth;
    int glideHeight;
    boolean showGif = true;
    /** Files at or below this size (KB) are not compressed. */
    int minimumCompressSize = 100;
    ArrayList<String> selectedPaths = new ArrayList<>();
}
