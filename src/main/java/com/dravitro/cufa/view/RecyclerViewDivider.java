/*
 * Item decoration that reserves gaps between RecyclerView items in getItemOffsets, then paints
 * them in onDraw from the offsets the layout manager reports for each child. Grids get column and
 * row gaps, horizontal lists get a gap after each item, and other layouts get a gap below each
 * item, with none after the last item or row. Instances come only from the Builder, where the size
 * defaults to 0 and the colour to transparent, in which case nothing is painted.
 */
package com.dravitro.cufa.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of one size (px) between the items of a list or grid, filled with a colour: between the
 * rows of a list, and between the columns and rows of a grid (none at the outer edges).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerViewDivider(Builder builder) {
        mSize = builder.size;
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A child without an adapter position gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // The column is taken from the position alone, which assumes each item fills one span.
            int column = position % spanCount;
            // Each of the spanCount columns gives up the same width for the spanCount - 1 gaps.
            outRect.left = column * mSize / spanCount;
            // With size 10 and 3 columns, column 0 gets left 0 and right 7, column 1 left 3 and
            // right 4, and column 2 left 6 and right 0. Each gap is then 7+3 or 4+6, which is 10.
            outRect.right = mSize - (column + 1) * mSize / spanCount;
            // Start index of the last row. For example, 7 items in 3 columns give 6, so items 0 to
            // 5 get a bottom gap and item 6 gets none.
            int lastRowStart = (count - 1) / spanCount * spanCount;
            outRect.bottom = position < lastRowStart ? mSize : 0;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.right = position < count - 1 ? mSize : 0;
        } else {
            outRect.bottom = position < count - 1 ? mSize : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is painted when the colour is fully transparent or the size is zero or less, but
        // the offsets still apply.
        if (Color.alpha(mPaint.getColor()) == 0 || mSize <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Reads back the child's decoration insets from the layout manager instead of
            // recomputing them, then fills each non-zero side next to the child's bounds.
            parent.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), mPaint);
            }
            if (offsets.left > 0) {
                c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            }
        }
    }

    public static class Builder {
        private int color = Color.TRANSPARENT;
        private int size;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * The gap in px, across and along.
         */
        public Builder widthAndHeight(int size) {
            this.size = size;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
