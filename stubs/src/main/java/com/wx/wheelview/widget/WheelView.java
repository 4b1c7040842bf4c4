// Stand-in for WheelView (com.wx.wheelview): a scrolling picker list that keeps the centre row selected.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Shows WHEEL_SIZE rows; the row in the middle is the selection. Data, adapter and selection may
 * be set in any order. When a scroll comes to rest the nearest row snaps to the middle, becomes
 * the selection and the OnWheelItemSelectedListener hears of it.
 */
public class WheelView<T> extends ListView {
    private static final int WHEEL_SIZE = 5;
    private static final int HALF = WHEEL_SIZE / 2;

    public enum Skin {
        Holo, None
    }

    /** Colours are ARGB ints; text sizes are in sp (unset when not above 0); the border width in dp. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF333333;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public int holoBorderColor = 0xFFDDDDDD;
        public float holoBorderWidth = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int mItemHeight;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RowAdapter mRows = new RowAdapter();
    private List<T> mList;
    private BaseWheelAdapter<T> mAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.None;
    private int mSelection;
    private OnWheelItemSelectedListener<T> mListener;
    private final Runnable mPositionRows = new Runnable() {
        @Override
        public void run() {
            setSelectionFromTop(mSelection, 0);
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(android.R.color.transparent);
        super.setAdapter(mRows);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = position - HALF;
                if (index >= 0 && index < dataSize()) {
                    smoothScrollBy(view.getTop() - mItemHeight * HALF, 200);
                }
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setData(mList);
        }
        refresh();
    }

    public void setWheelData(List<T> list) {
        mList = list;
        if (mAdapter != null) {
            mAdapter.setData(list);
        }
        mSelection = clamp(mSelection);
        refresh();
    }

    /** Replaces the data and selects its first row. */
    public void resetDataFromTop(List<T> list) {
        mSelection = 0;
        setWheelData(list);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        setBackgroundColor(mStyle.backgroundColor);
        restyleRows();
        invalidate();
    }

    public void setSkin(Skin skin) {
        mSkin = skin == null ? Skin.None : skin;
        invalidate();
    }

    /** Selects the row at position (kept until data arrives when there is none yet). */
    @Override
    public void setSelection(int position) {
        mSelection = mList == null ? Math.max(0, position) : clamp(position);
        refresh();
    }

    public int getSelection() {
        return mSelection;
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    /** The selected data item, or null when there is no data. */
    public T getSelectionItem() {
        int size = dataSize();
        return mSelection >= 0 && mSelection < size ? mList.get(mSelection) : null;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mStyle.holoBorderWidth, getResources().getDisplayMetrics());
            mBorderPaint.setColor(mStyle.holoBorderColor);
            mBorderPaint.setStrokeWidth(Math.max(1f, width));
            float top = mItemHeight * HALF;
            float bottom = top + mItemHeight;
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mBorderPaint);
        }
    }

    private int dataSize() {
        return mList == null ? 0 : mList.size();
    }

    private int clamp(int position) {
        int size = dataSize();
        return size == 0 ? 0 : Math.max(0, Math.min(position, size - 1));
    }

    /** Rebuilds the rows and puts the selection in the middle. */
    private void refresh() {
        mRows.notifyDataSetChanged();
        setSelectionFromTop(mSelection, 0);
        // once more after the coming layout pass, which can reset a position set before the first layout
        removeCallbacks(mPositionRows);
        post(mPositionRows);
    }

    /** Moves the row nearest the middle to it once scrolling stops, then takes it as the selection. */
    private void snap() {
        int middle = mItemHeight * HALF;
        int i = 0;
        while (i < getChildCount() && getChildAt(i).getBottom() <= middle + mItemHeight / 2) {
            i++;
        }
        if (i == getChildCount() || dataSize() == 0) {
            return;
        }
        int offset = getChildAt(i).getTop() - middle;
        if (Math.abs(offset) > 1) {
            smoothScrollBy(offset, 150);
            return;
        }
        int position = clamp(getFirstVisiblePosition() + i - HALF);
        if (position != mSelection) {
            mSelection = position;
            restyleRows();
            if (mListener != null) {
                mListener.onItemSelected(position, getSelectionItem());
            }
        }
    }

    /** Gives the rows on screen the selected / unselected text style (without a new layout pass). */
    private void restyleRows() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            int index = first + i - HALF;
            if (index >= 0 && index < dataSize()) {
                applyTextStyle(getChildAt(i), index == mSelection);
            }
        }
    }

    private void applyTextStyle(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextStyle(group.getChildAt(i), selected);
            }
        }
    }

    /** The adapter's rows with HALF empty rows above and below, so the first and last rows can reach the middle. */
    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAdapter == null ? 0 : dataSize() + HALF * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = position - HALF;
            return index >= 0 && index < dataSize() ? mList.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - HALF;
            return index >= 0 && index < dataSize() ? 1 : 0;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            if (getItemViewType(position) == 0) {
                row = convertView != null ? convertView : new View(getContext());
            } else {
                int index = position - HALF;
                row = mAdapter.getView(index, convertView, parent);
                applyTextStyle(row, index == mSelection);
            }
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            return row;
        }
    }
}
