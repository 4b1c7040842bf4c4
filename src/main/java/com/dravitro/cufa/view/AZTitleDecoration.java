/*
 * Reserves itemHeight above every row that starts a new letter group (getItemOffsets), paints the
 * title bar into that space (onDraw), and draws a pinned title for the topmost visible row above
 * everything else (onDrawOver). All three ask letterAt, which gets a row's letter from the
 * AZBaseAdapter, and the first two use isGroupStart, which compares a row's letter with the one
 * before it. Rows whose letter is empty or null get no gap or title, and no title is pinned while
 * such a row is at the top.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.dravitro.cufa.base.AZBaseAdapter;

/**
 * 按首字母分组的标题栏: 每组第一行上方画出字母, 列表顶部的字母悬停.
 * The list's adapter must be an AZBaseAdapter, which knows each row's letter.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes mAttributes;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.mAttributes = attributes;
        mBgPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views that are being removed report NO_POSITION, which isGroupStart treats as false, so
        // they get no gap.
        int position = parent.getChildAdapterPosition(view);
        if (isGroupStart(parent, position)) {
            // The gap goes above the row, which pushes the row down by itemHeight.
            outRect.set(0, mAttributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(parent, position)) {
                // The title fills the gap just above the row's top edge.
                int bottom = child.getTop();
                drawTitle(c, parent, bottom - mAttributes.itemHeight, bottom, letterAt(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // An empty list has nothing to pin.
        if (parent.getChildCount() == 0) return;
        // Child 0 is the topmost laid-out row in a vertical list; its adapter position decides the
        // pinned letter.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letter = letterAt(parent, position);
        if (TextUtils.isEmpty(letter)) return;
        int top = parent.getPaddingTop();
        // The pinned title is pushed up by the next group's title as it arrives.
        if (first.getBottom() < top + mAttributes.itemHeight
                && !TextUtils.equals(letter, letterAt(parent, position + 1))) {
            // Example: itemHeight 84 and top padding 0, with the first row's bottom at 50 and the
            // next row in a new group, give top = −34. The title then spans −34 to 50 and slides
            // up with that row.
            top = first.getBottom() - mAttributes.itemHeight;
        }
        // Drawn in onDrawOver so it covers the rows and in-list titles scrolling under it.
        drawTitle(c, parent, top, top + mAttributes.itemHeight, letter);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, int bottom, String letter) {
        // The bar spans the list's width inside its left and right padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Uses the same ascent/descent centring as the side bar, applied between this bar's top
        // and bottom.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(letter == null ? "" : letter, parent.getPaddingLeft() + mAttributes.textPadding, baseline, mTextPaint);
    }

    private boolean isGroupStart(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) return false;
        String letter = letterAt(parent, position);
        if (TextUtils.isEmpty(letter)) return false;
        // Row 0 with a letter starts a group; any other row starts one only when its letter
        // differs from the row above.
        return position == 0 || !TextUtils.equals(letter, letterAt(parent, position - 1));
    }

    private String letterAt(RecyclerView parent, int position) {
        // With any other adapter this returns null, so no gaps or titles are drawn at all.
        if (parent.getAdapter() instanceof AZBaseAdapter) {
            return ((AZBaseAdapter) parent.getAdapter()).getSortLetters(position);
        }
        return null;
    }

    /**
     * 标题栏的高度、颜色和字号.
     */
    public static class TitleAttributes {
        public int itemHeight;
        public int textPadding;
        public int textSize;
        public int textColor = Color.parseColor("#5C5C5C");
        public int backgroundColor = Color.parseColor("#F4F4F4");

        public TitleAttributes(Context context) {
            // 28 dp, 15 dp and 13 sp are turned into pixels for the current screen, each cut to an
            // int.
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics());
        }
    }
}
