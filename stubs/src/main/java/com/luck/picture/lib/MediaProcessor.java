// Stand-in for PictureSelector 2.x: the crop and compression of chosen pictures before they are handed back.
package com.luck.picture.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

final class MediaProcessor {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private MediaProcessor() {
    }

    /**
     * With crop on (and a ratio given) a centred cut at that ratio becomes the cut path; with
     * compress on, a picture above minimumCompressSize KB is scaled to at most 1280 px and saved as
     * JPEG, and the compress path is that copy (or the uncompressed file). GIFs are left whole.
     */
    static void process(Context context, LocalMedia media, PickOptions options) {
        String source = media.getPath();
        boolean gif = "image/gif".equals(media.getPictureType());
        if (options.enableCrop && !gif && options.aspectX > 0 && options.aspectY > 0) {
            String cut = crop(source, options.aspectX, options.aspectY, folder(context, null));
            if (cut != null) {
                media.setCutPath(cut);
                source = cut;
            }
        }
        if (options.compress) {
            String compressed = null;
            if (!gif && new File(source).length() > options.minimumCompressSize * 1024L) {
                compressed = compress(source, folder(context, options.compressSavePath));
            }
            media.setCompressPath(compressed != null ? compressed : source);
        }
    }

    private static File folder(Context context, String path) {
        File dir;
        if (!TextUtils.isEmpty(path)) {
            dir = new File(path);
        } else {
            dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    private static String crop(String path, int aspectX, int aspectY, File dir) {
        Bitmap bitmap = decode(path, 2048);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio = aspectX / (float) aspectY;
        int cw = w;
        int ch = h;
        if (w / (float) h > ratio) {
            cw = Math.max(1, Math.round(h * ratio));
        } else {
            ch = Math.max(1, Math.round(w / ratio));
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return save(cut, new File(dir, "CUT_" + name()), 90);
    }

    private static String compress(String path, File dir) {
        Bitmap bitmap = decode(path, 1280);
        return bitmap == null ? null : save(bitmap, new File(dir, "CMP_" + name()), 80);
    }

    private static String name() {
        return System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg";
    }

    /** The picture scaled down by powers of two to at most maxSide px, turned upright by its EXIF orientation. */
    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException ignored) {
            // no EXIF data: keep the picture as it is
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static String save(Bitmap bitmap, File file, int quality) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
