package com.cufa.core.picturechoose;

import java.io.File;

/**
 * Receives the picked (and cropped) picture.
 */
public interface OnPicturePathListener {
    void getPicture(File file);
}
