/*
 * Builds the whole emoji panel in the constructor: a grid filled from FaceManager's emoji list
 * and, beneath it, a bar with a delete button and a send button. Taps on faces and on delete go to
 * the OnEmojiClickListener, and send goes to the OnSendClickListener. Both listeners are
 * null-checked at tap time, so they can be set after construction, and destory can clear them.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.uikit.common.component.face.Emoji;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.List;

/**
 * The emoji panel of the comment inputs: a grid of the faces (a tap inserts one through the
 * OnEmojiClickListener), and a row with delete and send.
 */
public class FaceView extends LinearLayout {

    private static final int COLUMNS = 8;

    private OnEmojiClickListener mListener;
    private OnSendClickListener mOnSendClickListener;

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        // The emoji list is read once here, and the adapter keeps using this list.
        final List<Emoji> emojis = FaceManager.getEmojiList();

        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setSelector(android.R.color.transparent);
        int padding = dp(8);
        grid.setPadding(padding, padding, padding, padding);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A recycled TextView is reused, so text and click listener are set again for
                // every position; otherwise a reused cell would insert the emoji it showed before.
                TextView face = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                face.setGravity(Gravity.CENTER);
                face.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                face.setPadding(0, dp(6), 0, dp(6));
                face.setText(emojis.get(position).getCharacter());
                face.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onEmojiClick(emojis.get(position));
                        }
                    }
                });
                return face;
            }
        });
        // Height 0 with weight 1 lets the grid take all the height left above the fixed 44dp bar.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        // The buttons sit at the end of the bar, delete first, and each is 64dp wide and as tall
        // as the bar.
        bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        TextView delete = button(context, "删除", Color.parseColor("#333333"), Color.WHITE);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEmojiDelete();
                }
            }
        });
        bar.addView(delete);
        TextView send = button(context, "发送", Color.WHITE, Color.parseColor("#E8392E"));
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSendClickListener != null) {
                    mOnSendClickListener.onSendClick();
                }
            }
        });
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
    }

    private TextView button(Context context, String text, int textColor, int background) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setLayoutParams(new LayoutParams(dp(64), LayoutParams.MATCH_PARENT));
        return button;
    }

    private int dp(float dp) {
        // Converts dp to pixels rounded to nearest: at density 2.75, dp(6) is 16.5 + 0.5 = 17
        // pixels and dp(44) is 121.5 truncated to 121.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setListener(OnEmojiClickListener listener) {
        mListener = listener;
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mOnSendClickListener = listener;
    }

    /**
     * Drops the listeners (the panel closes with its dialog).
     */
    public void destory() {
        // After this, taps on faces, delete and send do nothing, because each click handler checks
        // for a null listener.
        mListener = null;
        mOnSendClickListener = null;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        /**
         * A custom face of a face group was tapped.
         */
        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }

    public interface OnSendClickListener {
        void onSendClick();
    }
}
