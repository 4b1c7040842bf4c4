/*
 * Runs one picture pick per launch. onCreate starts the camera or the album according to the mode
 * extra, and onActivityResult turns the result into a file. cropOrDeliver then either hands that
 * file to PicturePickUtil.deliver or starts a crop screen, whose result also comes back to
 * onActivityResult; deliver then closes the activity. mFile holds the picture of this pick and
 * mCropFile the crop output. Both are saved in onSaveInstanceState and restored in onCreate, so a
 * result arriving after the activity is recreated still finds its file.
 */
package com.cufa.core.picturechoose;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen without a view that runs one pick for PicturePickUtil: it opens the camera
 * (ACTION_IMAGE_CAPTURE) or the album (ACTION_PICK), copies an album picture to a file, crops
 * the picture when asked (where the system offers a crop screen), hands the file over and
 * closes. Declare it with a translucent theme.
 */
public class PicturePickActivity extends Activity {

    /**
     * Intent extra read in onCreate; only MODE_ALBUM is tested there, so a missing or unknown mode
     * takes the camera branch.
     */
    static final String EXTRA_MODE = "mode";
    static final int MODE_CAMERA = 1;
    static final int MODE_ALBUM = 2;

    /**
     * Request codes matched in onActivityResult; a result with any other code just closes the
     * screen.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;
    /**
     * Bundle keys under which the absolute paths of the two files survive a recreation.
     */
    private static final String STATE_FILE = "file";
    private static final String STATE_CROP_FILE = "crop_file";

    /** The picture of this pick, and the crop output. */
    private File mFile;
    /**
     * Set only when a crop screen is requested; after REQUEST_CROP the pick falls back to mFile
     * when this file is absent or empty.
     */
    private File mCropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity only restores its file paths and starts nothing, because the screen
        // it launched before still reports to onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_FILE);
            mFile = path == null ? null : new File(path);
            String cropPath = savedInstanceState.getString(STATE_CROP_FILE);
            mCropFile = cropPath == null ? null : new File(cropPath);
            return;
        }
        try {
            if (getIntent().getIntExtra(EXTRA_MODE, MODE_CAMERA) == MODE_ALBUM) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            } else {
                // mFile is set before the camera launches, so its path is saved if this activity
                // is recreated while the camera runs.
                mFile = newFile("IMG_");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(mFile));
                // The grant flags let the camera app write to the content URI that uriOf returns
                // on newer systems.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // No app handles the intent, or FileProvider rejects a file outside its configured
            // roots with IllegalArgumentException: the screen closes and nothing is delivered.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFile != null) {
            outState.putString(STATE_FILE, mFile.getAbsolutePath());
        }
        if (mCropFile != null) {
            outState.putString(STATE_CROP_FILE, mCropFile.getAbsolutePath());
        }
    }

    /**
     * Builds a path in the app's external pictures directory, or in the cache directory when
     * getExternalFilesDir returns null, creating the directory if needed but not the file; the
     * name is the prefix, the current milliseconds and ".jpg".
     */
    private File newFile(String prefix) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(this, PicturePickUtil.AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel at any step, including the crop, ends the pick without calling the listener.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // A camera can report OK without writing the file, so a missing or empty file
                // counts as a failure.
                if (mFile != null && mFile.exists() && mFile.length() > 0) {
                    cropOrDeliver(mFile);
                } else {
                    finish();
                }
                break;
            case REQUEST_ALBUM:
                // The album returns a URI in data, and it is copied into a file of this app so
                // that the crop screen and the listener both get a File; a missing intent or URI,
                // or a failed copy, closes the screen.
                File copy = data == null || data.getData() == null ? null : copyToFile(data.getData());
                if (copy != null) {
                    // mFile now names the copy, so the crop can fall back to it and its path is
                    // saved on recreation.
                    mFile = copy;
                    cropOrDeliver(copy);
                } else {
                    finish();
                }
                break;
            case REQUEST_CROP:
                // Delivers the crop output when the crop screen wrote it, and otherwise the
                // uncropped picture.
                deliver(mCropFile != null && mCropFile.exists() && mCropFile.length() > 0 ? mCropFile : mFile);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Streams the content at uri into a new PICK_ file in 8192-byte chunks and returns that file;
     * it returns null when the resolver gives no stream or when reading, writing or permission
     * fails, and the finally block closes both streams on every path.
     */
    private File copyToFile(Uri uri) {
        File file = newFile("PICK_");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Swallows close errors so that they cannot replace the result that copyToFile has already
     * chosen.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * With cropping off, the source is delivered at once; otherwise the crop screen reads the
     * source as data and writes to a new CROP_ file through EXTRA_OUTPUT, and return-data false
     * asks it for that file rather than a bitmap in the result.
     */
    private void cropOrDeliver(File source) {
        if (!PicturePickUtil.crop) {
            deliver(source);
            return;
        }
        mCropFile = newFile("CROP_");
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uriOf(source), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", PicturePickUtil.aspectX);
            intent.putExtra("aspectY", PicturePickUtil.aspectY);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(mCropFile));
            // The output URI is also put in ClipData, because the grant flags reach only the data
            // URI and the ClipData URIs, and the crop app needs write access to the output.
            intent.setClipData(ClipData.newRawUri("", uriOf(mCropFile)));
            intent.putExtra("outputFormat", "JPEG");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // No activity answers the crop action, so the uncropped picture is delivered instead.
            if (intent.resolveActivity(getPackageManager()) == null) {
                deliver(source);
                return;
            }
            startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException | IllegalArgumentException | SecurityException e) {
            // No crop screen: the picture goes as it is.
            deliver(source);
        }
    }

    /**
     * Every successful pick ends here: the file goes to PicturePickUtil.deliver, which calls the
     * listener if one is set, and then the screen closes.
     */
    private void deliver(File file) {
        PicturePickUtil.deliver(file);
        finish();
    }
}
