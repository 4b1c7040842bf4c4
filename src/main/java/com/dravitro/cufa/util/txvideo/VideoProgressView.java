/*
 * Builds the time line in code: a horizontal RecyclerView of square thumbnails, each sized by the
 * video_progress_height dimension, with a 2 dp white cursor centred over the list. setViewWidth
 * pads the list by half the width at each end, so scroll offset 0 puts the first thumbnail's left
 * edge under the cursor and a full scroll brings the last one's right edge there. setThumbnailData
 * replaces the adapter's bitmaps. The package-level getters let VideoProgressController work out
 * the strip's width and reach the list to scroll it.
 */
package com.dravitro.cufa.util.txvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravitro.cufa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 特效页的时间轴：缩略图横向排开，中间一条竖线指示当前时间。
 * Half the view's width is left empty at each end, so the first and the last frame can reach the
 * line.
 */
public class VideoProgressView extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final ThumbnailAdapter mAdapter = new ThumbnailAdapter();
    private final int mThumbnailWidth;
    private int mViewWidth;

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same dimension sets both the list height and each thumbnail's width and height, so
        // the cells are square.
        mThumbnailWidth = getResources().getDimensionPixelOffset(R.dimen.video_progress_height);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With clipping to padding turned off, thumbnails keep drawing inside the padded ends
        // while they scroll through them, instead of being cut off.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setAdapter(mAdapter);
        // The list is added first, at child index 0. Views added later draw above it.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mThumbnailWidth, Gravity.CENTER_VERTICAL));

        View cursor = new View(context);
        cursor.setBackgroundColor(Color.WHITE);
        // Two dp in pixels: a density of 3 gives a 6 px line.
        addView(cursor, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Width the view is shown at; half of it is the empty space at each end of the strip.
     */
    public void setViewWidth(int viewWidth) {
        mViewWidth = viewWidth;
        // Example: a width of 720 pads 360 px on each side.
        mRecyclerView.setPadding(viewWidth / 2, 0, viewWidth / 2, 0);
    }

    public void setThumbnailData(List<Bitmap> thumbnails) {
        // The bitmaps are copied into the adapter's own list. A null list leaves the strip empty.
        mAdapter.mThumbnails.clear();
        if (thumbnails != null) {
            mAdapter.mThumbnails.addAll(thumbnails);
        }
        mAdapter.notifyDataSetChanged();
    }

    int getViewWidth() {
        return mViewWidth;
    }

    int getThumbnailWidth() {
        return mThumbnailWidth;
    }

    int getThumbnailCount() {
        return mAdapter.getItemCount();
    }

    RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Bitmap> mThumbnails = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Square cells of one fixed width are what let the controller take the strip's width
            // as count × width.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(mThumbnailWidth, mThumbnailWidth));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(mThumbnails.get(position));
        }

        @Override
        public int getItemCount() {
            return mThumbnails.size();
        }
    }
}
