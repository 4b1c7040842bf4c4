/*
 * Keeps the current time and the strip's scroll offset mScrolledX in step, in both directions.
 * During a user drag, tracked by mIsTouching from the scroll state, onScrolled turns the offset
 * into a time and reports it to the seek listener. When the scroll settles to idle, the final time
 * is reported once. setCurrentTimeMs does the reverse and scrolls by the difference from the
 * tracked offset. Every scroll also moves the ColorfulProgress overlay so its marks stay over the
 * matching thumbnails. setVideoProgressView must be called before addColorfulProgress, which adds
 * the overlay to that view.
 */
package com.dravitro.cufa.util.txvideo;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Ties the time line (VideoProgressView) to the video: dragging the thumbnails seeks, and the
 * playing time scrolls them. The frame under the middle line is the current time.
 */
public class VideoProgressController {
    private final long mDurationMs;
    private VideoProgressView mVideoProgressView;
    private VideoProgressSeekListener mSeekListener;
    private ColorfulProgress mColorfulProgress;
    private int mDisplayWidth;
    private long mCurrentTimeMs;
    /**
     * The sum of every dx seen in onScrolled, which is the strip's offset from its start. It is
     * never read back from the RecyclerView, so it depends on seeing every scroll from the start.
     */
    private int mScrolledX;
    private boolean mIsTouching;

    public VideoProgressController(long durationMs) {
        mDurationMs = durationMs;
    }

    public void setVideoProgressView(VideoProgressView videoProgressView) {
        mVideoProgressView = videoProgressView;
        mVideoProgressView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A fling after the finger lifts passes through the settling state with
                // mIsTouching still true, so the fling keeps seeking until idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsTouching = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsTouching) {
                    // Only a scroll that began with a drag reports a finish. Scrolls made by
                    // setCurrentTimeMs never set mIsTouching.
                    mIsTouching = false;
                    if (mSeekListener != null) {
                        mSeekListener.onVideoProgressSeekFinish(mCurrentTimeMs);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll, including those made by setCurrentTimeMs, moves the overlay, but
                // only scrolls caused by a drag change the time.
                mScrolledX += dx;
                moveColorfulProgress();
                if (mIsTouching) {
                    int listWidth = getThumbnailPicListDisplayWidth();
                    // Example: duration 10000 ms, with 20 thumbnails of 100 px making a 2000 px
                    // strip, scrolled 500 px gives 2500 ms.
                    long time = listWidth == 0 ? 0 : (long) (mDurationMs * (float) mScrolledX / listWidth);
                    mCurrentTimeMs = Math.max(0, Math.min(time, mDurationMs));
                    if (mColorfulProgress != null) {
                        mColorfulProgress.setCurrentTimeMs(mCurrentTimeMs);
                    }
                    if (mSeekListener != null) {
                        mSeekListener.onVideoProgressSeek(mCurrentTimeMs);
                    }
                }
            }
        });
    }

    public void setVideoProgressSeekListener(VideoProgressSeekListener listener) {
        mSeekListener = listener;
    }

    public void setVideoProgressDisplayWidth(int width) {
        mDisplayWidth = width;
    }

    /**
     * Width of the whole thumbnail strip.
     */
    public int getThumbnailPicListDisplayWidth() {
        return mVideoProgressView == null ? 0
                : mVideoProgressView.getThumbnailCount() * mVideoProgressView.getThumbnailWidth();
    }

    /**
     * Lays the effect marks over the thumbnails; they move with the strip.
     */
    public void addColorfulProgress(ColorfulProgress colorfulProgress) {
        mColorfulProgress = colorfulProgress;
        mColorfulProgress.setDuration(mDurationMs);
        mColorfulProgress.setCurrentTimeMs(mCurrentTimeMs);
        // Index 1 places the overlay above the RecyclerView at index 0 and below the cursor line,
        // which was added after the list.
        mVideoProgressView.addView(colorfulProgress, 1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        moveColorfulProgress();
    }

    public long getCurrentTimeMs() {
        return mCurrentTimeMs;
    }

    /**
     * Scrolls the strip so the frame at this time sits under the middle line.
     */
    public void setCurrentTimeMs(long currentTimeMs) {
        // Times outside 0..duration are clamped to the nearest end.
        mCurrentTimeMs = Math.max(0, Math.min(currentTimeMs, mDurationMs));
        if (mColorfulProgress != null) {
            mColorfulProgress.setCurrentTimeMs(mCurrentTimeMs);
        }
        if (mVideoProgressView != null && mDurationMs > 0) {
            // Example: a 2000 px strip, duration 10000 ms and a time of 2500 ms give a target of
            // 500 px. The strip scrolls by 500 minus the current offset, and onScrolled then
            // updates mScrolledX.
            int target = (int) (getThumbnailPicListDisplayWidth() * (float) mCurrentTimeMs / mDurationMs);
            mVideoProgressView.getRecyclerView().scrollBy(target - mScrolledX, 0);
        }
    }

    private void moveColorfulProgress() {
        if (mColorfulProgress != null) {
            // Half the width is the padding before the first thumbnail, so the overlay's left edge
            // (time 0) sits under the middle line at offset 0. Example: a width of 720 scrolled
            // 500 px gives 360 − 500 = −140.
            int viewWidth = mDisplayWidth > 0 ? mDisplayWidth : mVideoProgressView.getViewWidth();
            mColorfulProgress.setTranslationX(viewWidth / 2f - mScrolledX);
        }
    }

    public interface VideoProgressSeekListener {
        void onVideoProgressSeek(long currentTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }
}
