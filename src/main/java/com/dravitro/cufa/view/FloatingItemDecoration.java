/*
 * Draws grouped section headers for a vertically scrolling RecyclerView, where the keys map marks
 * the adapter position that starts each group and gives its title. getItemOffsets reserves a gap
 * above each item: mTitleHeight for a group start, dividerHeight for any other item. onDraw paints
 * the title band or the divider into that gap beneath the items. onDrawOver paints a sticky copy
 * of the current group's title at the top of the list, found by scanning keys backwards with
 * getTitle, and slides it up as the next group arrives. Headers appear only after setKeys, and
 * they have height only after setTabHeight, which needs the mContext set by initData.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.dravitro.cufa.R;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerWidth;
    /**
     * dividerHeight in pixels is the gap left above each item that starts no group, and the height
     * of the divider drawn there.
     */
    private int dividerHeight;
    private Drawable mDivider;
    /**
     * Theme attribute whose drawable the Context-only constructor uses as the divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * When true, titles are centred across the list width instead of being drawn 10 dp from the
     * left.
     */
    private boolean isCenter;

    public void setCenter() {
        isCenter = true;
    }

    /**
     * 位置与标题的对应关系
     */
    private Map<Integer, String> keys = new HashMap<>();

    /**
     * 标题顶部绘制的字体高度
     */
    private float mTextHeight;
    /**
     * Distance from the text baseline down to the font's bottom, subtracted so that the whole text
     * box, not just the baseline, is centred in a band.
     */
    private float mTextBaselineOffset;
    private Paint mTextPaint;
    private Context mContext;
    /**
     * Header band height in pixels; it stays 0 until setTabHeight is called, so the first two
     * constructors give zero-height headers on their own.
     */
    private int mTitleHeight;
    private Paint mBackgroundPaint;

    /**
     * 是否显示悬浮的header
     */
    private boolean showFloatingHeaderOnScrolling = true;

    /**
     * Uses the theme's listDivider drawable at its intrinsic size, with 14 sp text and the app's
     * black and background colour resources.
     */
    public FloatingItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();

        initData(context, 14, R.color.color_black, R.color.color_background);
    }

    public FloatingItemDecoration(Context context, @DrawableRes int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
        dividerHeight = mDivider.getIntrinsicHeight();

        dividerWidth = mDivider.getIntrinsicWidth();
        initData(context, 14, R.color.color_black, R.color.color_background);
    }

    /**
     * Divider is a white ColorDrawable of 0 dp, so non-header items get no gap; height is in dp
     * and textSize in sp, and textColor and backgroundColor are colour resource ids, because
     * initData resolves them through getColor.
     */
    public FloatingItemDecoration(Context context, int height, int textSize, int textColor, int backgroundColor) {
        mDivider = new ColorDrawable(Color.WHITE);
        dividerWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                context.getResources().getDisplayMetrics()));
        dividerHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                context.getResources().getDisplayMetrics()));
        initData(context, textSize, textColor, backgroundColor);
        // Must follow initData, because setTabHeight converts through mContext, which initData
        // assigns.
        setTabHeight(height);
    }

    /**
     * 初始化属性信息
     */
    private void initData(Context context, int textSize, int textColor, int backgroundColor) {
        mContext = context;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSize, mContext.getResources().getDisplayMetrics()));
        mTextPaint.setColor(mContext.getResources().getColor(textColor));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Full line height from the font's top to its bottom extent, used with mTextBaselineOffset
        // to centre text vertically.
        mTextHeight = (metrics.bottom - metrics.top);
        mTextBaselineOffset = metrics.bottom;

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(mContext.getResources().getColor(backgroundColor));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // 未开启悬浮header时不绘制
        if (!showFloatingHeaderOnScrolling) {
            return;
        }
        // 这里开始绘制header悬浮的部分
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // -1 means there is no visible item, such as an empty adapter, so nothing is drawn.
        if (position == -1) {
            return;
        }
        String title = getTitle(position);
        // A null title means there is no key at or before position, which covers items placed
        // before the first group.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // 如果是该分组最后一个显示在界面上，直接用canvas移动
        int left;
        int right;

        // 背景Top和Bottom坐标
        int backgroundTop;
        int backgroundBottom;

        boolean canvasSaved = false;
        // True only when position is the last item of its group. Example: with keys {0:"A", 4:"B"}
        // and first visible item 3, getTitle(4) is "B", which differs from "A".
        if (getTitle(position + 1) != null && (!title.equals(getTitle(position + 1)))) {
            try {
                final View child = parent.findViewHolderForAdapterPosition(position).itemView;
                // The push starts once the item's bottom rises above the band height: a bottom at
                // 30 px with mTitleHeight 40 translates by 30 - 40 = -10, lifting the whole sticky
                // header by 10 px.
                if ((child.getTop() + child.getMeasuredHeight()) < mTitleHeight) {
                    // 下一个header顶上来时，把当前header向上推
                    c.save();
                    // canvasSaved records the save so that restore runs only when the canvas was
                    // actually saved.
                    canvasSaved = true;
                    c.translate(0, child.getTop() + child.getMeasuredHeight() - mTitleHeight);
                }
            } catch (Exception e) {

            }
        }

        // 填充颜色
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        // The band sits at the list's top padding, in the canvas that may have been translated, so
        // it covers the first visible items.
        backgroundTop = parent.getPaddingTop();
        backgroundBottom = backgroundTop + mTitleHeight;
        c.drawRect(left, backgroundTop, right, backgroundBottom, mBackgroundPaint);

        // 绘制文字

        float textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, mContext.getResources().getDisplayMetrics());
        // Baseline that centres the text box in the band: with band bottom 40, mTitleHeight 40,
        // mTextHeight 20 and mTextBaselineOffset 4, the baseline is 40 - 10 - 4 = 26.
        float textY = backgroundBottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset;
        float textW = mTextPaint.measureText(title, 0, title.length());
        // Centred x is the left padding plus half the width, minus half the text; a width of 400,
        // padding 0 and text of 60 px give 200 - 30 = 170.
        int offset = (int) (parent.getPaddingLeft() + parent.getWidth() / 2 - textW / 2f);
        c.drawText(title, isCenter ? offset : textLeft, textY, mTextPaint);
        // 如果有偏移，那么还原
        if (canvasSaved) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Group starts get the band height above them, where drawVertical paints the title, and
        // every other item gets dividerHeight.
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        if (keys.containsKey(pos)) {
            // 这里给间距，把设计图转换成pixel
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    /**
     * 根据当前位置获取所属的标题
     *
     * @param position int
     * @return String
     */
    private String getTitle(int position) {
        // Walks back to the nearest group start at or before position: with keys {0:"A", 5:"B"},
        // position 7 checks 7, 6 and 5 and returns "B". A position below every key returns null,
        // and the cost grows with the distance to the key.
        while (position >= 0) {
            if (keys.containsKey(position)) {
                return keys.get(position);
            }
            position--;
        }
        return null;
    }

    /**
     * 绘制分割线
     *
     * @param c      Canvas 画布
     * @param parent RecyclerView
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Visits only attached child views and paints into the gap getItemOffsets reserved above
        // each one.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            if (!keys.containsKey(params.getViewLayoutPosition())) {
                // top is the child's outer top edge, and the divider fills the dividerHeight strip
                // just above it.
                final int top = child.getTop() - params.topMargin;
                final int bottom = top - dividerHeight;

                mDivider.setBounds(left, bottom, right, top);
                mDivider.draw(c);
            } else {
                final int top = child.getTop() - params.topMargin;
                // The band spans mTitleHeight above the child's outer top; drawingBottom works out
                // to top itself.
                int backgroundBottom = top - mTitleHeight;
                int drawingBottom = top - mTitleHeight + mTitleHeight;
                // 填充颜色
                c.drawRect(left, backgroundBottom, right, drawingBottom, mBackgroundPaint);
                // 绘制文字
                float textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, mContext.getResources().getDisplayMetrics());

                String title = keys.get(params.getViewLayoutPosition());
                float titleWidth = mTextPaint.measureText(title, 0, title.length());
                int offset = (int) (parent.getPaddingLeft() + parent.getWidth() / 2 - titleWidth / 2f);
                // The baseline uses the same centring as the sticky header, so inline and floating
                // titles sit at the same height in their bands.
                c.drawText(keys.get(params.getViewLayoutPosition()), isCenter ? offset : textLeft, drawingBottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);
            }
        }
    }

    /**
     * 设置是否显示悬浮的header
     *
     * @param showFloatingHeaderOnScrolling boolean
     */
    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * 设置悬浮头部数据
     *
     * @param data Map<Integer, String>
     */
    public void setKeys(Map<Integer, String> data) {
        // Replaces all headers with a copy of data, so later changes to the caller's map take
        // effect only through another setKeys call.
        keys.clear();
        keys.putAll(data);
    }

    /**
     * 设置悬浮头部高度
     *
     * @param tabHeight int
     */
    public void setTabHeight(int tabHeight) {
        // Converts dp to pixels and truncates: 30 dp at density 2.75 gives 82.5, stored as 82.
        this.mTitleHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                tabHeight, mContext.getResources().getDisplayMetrics()));
    }
}
