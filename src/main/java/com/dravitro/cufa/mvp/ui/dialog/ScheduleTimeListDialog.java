/*
 * Shows a bottom wheel picker of stage rounds and hands the chosen round to an
 * OnDataSelectedListener. The constructor keeps the round list and the current stage. initView
 * styles the WheelView; initDatas then selects the row whose round id matches the current stage's,
 * installs an adapter showing round names and loads the list. Confirming passes on the wheel's
 * selection when it is non-null and then dismisses; cancel only dismisses. show() does nothing for
 * a null or empty list.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeListEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTimeListDialog extends BasesDialog implements View.OnClickListener {
    private TextView mTvInsure;
    private WheelView mainWheelview;
    private Context mContext;
    /**
     * Replaced by the constructor argument, so it may be null. initDatas and show both check it
     * for null and empty before use.
     */
    private List<ScheduleTimeListEntity.StageRoundsBean> mListBeans = new ArrayList<>();
    /**
     * Only its round id is read, to choose the initial wheel position.
     */
    private ScheduleTimeListEntity.CurrentStageBean mRotation;

    public ScheduleTimeListDialog(@NonNull Context context, List<ScheduleTimeListEntity.StageRoundsBean> mListBeans, ScheduleTimeListEntity.CurrentStageBean rotation) {
        super(context);
        mContext = context;
        this.mListBeans = mListBeans;
        this.mRotation = rotation;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_data_schedule;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        mainWheelview = findViewById(R.id.main_wheelview);
        // Sets text size 14 for both selected and normal rows, the theme colour for the selected
        // row, and a Holo skin with border width 1 in color_line.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_theme);
        style.textColor = mContext.getResources().getColor(R.color.color_black);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        //默认滚动到第几个
        if (mListBeans == null || mListBeans.size() <= 0) {
        } else {
            // Checks every round and does not stop at a match, so when two rounds share the id the
            // later index is selected. With no match, setSelection is never called.
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mRotation.getRound_id(), mListBeans.get(i).getRound_id())) {
                    mainWheelview.setSelection(i);
                }
            }
        }
        // Rows are recycled through the ViewHolder kept as the view's tag. Text is set only when
        // the item is non-null and has a non-empty round name.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<ScheduleTimeListEntity.StageRoundsBean>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ScheduleTimeListEntity.StageRoundsBean item = getItem(position);
                ScheduleTimeListDialog.ViewHolder holder;
                if (convertView == null) {
                    holder = new ScheduleTimeListDialog.ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ScheduleTimeListDialog.ViewHolder) convertView.getTag();
                }
                if (null != item && !TextUtils.isEmpty(item.getRound_name())) {
                    holder.textView.setText(item.getRound_name());
                }
                return convertView;
            }
        });
        if (mListBeans == null || mListBeans.size() == 0) {
        } else {
            // The list is loaded after the adapter is installed, and is skipped when it is null or
            // empty.
            mainWheelview.setWheelData(mListBeans);
        }
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.tv_cancel:
                dismiss();
                break;
            //确定
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // When nothing is selected the listener is not called, but the dialog is
                    // dismissed in both cases.
                    ScheduleTimeListEntity.StageRoundsBean selectionItem = (ScheduleTimeListEntity.StageRoundsBean) mainWheelview.getSelectionItem();
                    if (selectionItem != null) {
                        onDataSelectedListener.onDaselected(selectionItem);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Set by the caller. When it is not set, the confirm button only dismisses.
     */
    private OnDataSelectedListener onDataSelectedListener;

    public void setOnDataSelectedListener(OnDataSelectedListener selectedListener) {
        onDataSelectedListener = selectedListener;
    }

    public interface OnDataSelectedListener {
        void onDaselected(ScheduleTimeListEntity.StageRoundsBean selectedItem);
    }

    @Override
    public void show() {
        // Does not open for a null or empty list, so the caller gets neither a dialog nor a
        // callback.
        if (mListBeans == null || mListBeans.size() == 0) {
        } else {
            super.show();
        }
    }

    /**
     * Holds the row's TextView so a recycled convertView does not need another findViewById.
     */
    static class ViewHolder {
        TextView textView;
    }


}
