// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): FaceFragment, the emoji panel with its delete and send keys.
package com.tencent.qcloud.uikit.common.component.face;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Two pages: the small faces (tapping one calls onEmojiClick, the last key onEmojiDelete) and the
 * large "custom" faces (tapping one calls onCustomFaceClick with its index). The send key calls
 * onSendClick.
 */
public class FaceFragment extends Fragment {

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int index, Emoji emoji);
    }

    public interface OnSendClickListener {
        void onSendClick();
    }

    private static final String DELETE_KEY = "\u232B";

    private OnEmojiClickListener listener;
    private OnSendClickListener sendClickListener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.sendClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        final List<Emoji> faces = FaceManager.getEmojiList();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF6F6F6);

        final GridView small = grid(context, 8, faces, true, 24);
        small.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position == faces.size()) {
                    listener.onEmojiDelete();
                } else {
                    listener.onEmojiClick(faces.get(position));
                }
            }
        });
        final GridView large = grid(context, 5, faces, false, 40);
        large.setVisibility(View.GONE);
        large.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onCustomFaceClick(position, faces.get(position));
                }
            }
        });
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density));
        root.addView(small, gridParams);
        root.addView(large, new LinearLayout.LayoutParams(gridParams));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        int barHeight = (int) (40 * density);
        TextView smallTab = key(context, faces.get(0).getCharacter(), 20);
        TextView largeTab = key(context, faces.get(1).getCharacter(), 20);
        smallTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                small.setVisibility(View.VISIBLE);
                large.setVisibility(View.GONE);
            }
        });
        largeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                small.setVisibility(View.GONE);
                large.setVisibility(View.VISIBLE);
            }
        });
        TextView send = key(context, "发送", 15);
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(0xFFFB2C43);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendClickListener != null) {
                    sendClickListener.onSendClick();
                }
            }
        });
        bar.addView(smallTab, new LinearLayout.LayoutParams(barHeight * 3 / 2, barHeight));
        bar.addView(largeTab, new LinearLayout.LayoutParams(barHeight * 3 / 2, barHeight));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(send, new LinearLayout.LayoutParams(barHeight * 2, barHeight));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        return root;
    }

    private static GridView grid(final Context context, int columns, final List<Emoji> faces, final boolean withDelete, final int textSizeSp) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setVerticalSpacing((int) (6 * context.getResources().getDisplayMetrics().density));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return faces.size() + (withDelete ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position < faces.size() ? faces.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView instanceof TextView ? (TextView) convertView : key(context, "", textSizeSp);
                // This stub draws each face as an emoji character in a TextView; the real TUIKit
                // panel shows face images.
                view.setText(position < faces.size() ? faces.get(position).getCharacter() : DELETE_KEY);
                return view;
            }
        });
        return grid;
    }

    private static TextView key(Context context, String text, int textSizeSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(0xFF333333);
        view.setText(text);
        return view;
    }
}
