// Stand-in for PictureSelector 2.x: PictureSelector, the entry point for choosing pictures, taking one, or previewing a list.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Results come back to the activity's (or fragment's) onActivityResult with RESULT_OK; read them
 * with obtainMultipleResult(data). The picker screen is PicturePickActivity and the preview
 * screen PictureViewerActivity (both must be declared in the manifest).
 */
public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Choose from the device's pictures. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    /** Take a picture with the camera straight away. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** The theme of the preview screen. */
    public PictureSelector themeStyle(int themeStyleId) {
        themeStyle = themeStyleId;
        return this;
    }

    /** Full-screen preview of medias from position, with a key that saves the shown picture into directoryPath. */
    public void openExternalPreview(int position, String directoryPath, List<LocalMedia> medias) {
        preview(position, directoryPath, medias, true);
    }

    /** Full-screen preview of medias from position, without the save key. */
    public void openExternalPreviewNoDownload(int position, String directoryPath, List<LocalMedia> medias) {
        preview(position, directoryPath, medias, false);
    }

    private void preview(int position, String directoryPath, List<LocalMedia> medias, boolean download) {
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PictureViewerActivity.class)
                .putExtra(PictureViewerActivity.EXTRA_MEDIAS, new ArrayList<>(medias))
                .putExtra(PictureViewerActivity.EXTRA_POSITION, position)
                .putExtra(PictureViewerActivity.EXTRA_DIRECTORY, directoryPath)
                .putExtra(PictureViewerActivity.EXTRA_DOWNLOAD, download)
                .putExtra(PictureViewerActivity.EXTRA_THEME, themeStyle);
        activity.startActivity(intent);
    }

    /** The chosen pictures from a picker result; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(PicturePickActivity.EXTRA_RESULT);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    void startForResult(PickOptions options, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PicturePickActivity.class).putExtra(PicturePickActivity.EXTRA_OPTIONS, options);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
