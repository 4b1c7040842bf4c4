package com.dravitro.cufa.view.txvideo;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the thumbnails made from the video being edited, in the order they arrive, for the trim,
 * cover and effect screens.
 */
public class TCVideoEditerWrapper {
    private static TCVideoEditerWrapper sInstance;
    private final List<ThumbnailBitmapInfo> mThumbnailList = new ArrayList<>();

    private TCVideoEditerWrapper() {
    }

    public static synchronized TCVideoEditerWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new TCVideoEditerWrapper();
        }
        return sInstance;
    }

    public synchronized void addThumbnailBitmap(long timeMs, Bitmap bitmap) {
        mThumbnailList.add(new ThumbnailBitmapInfo(timeMs, bitmap));
    }

    /**
     * A copy of the thumbnails with their times.
     */
    public synchronized List<ThumbnailBitmapInfo> getAllThumbnailBitmaps() {
        return new ArrayList<>(mThumbnailList);
    }

    public synchronized List<Bitmap> getAllThumbnails() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (ThumbnailBitmapInfo info : mThumbnailList) {
            bitmaps.add(info.bitmap);
        }
        return bitmaps;
    }

    public synchronized void clear() {
        mThumbnailList.clear();
    }

    public static class ThumbnailBitmapInfo {
        /**
         * Time of the frame in the video, ms.
         */
        public long ptsMs;
        public Bitmap bitmap;

        public ThumbnailBitmapInfo(long ptsMs, Bitmap bitmap) {
            this.ptsMs = ptsMs;
            this.bitmap = bitmap;
        }
    }
}
