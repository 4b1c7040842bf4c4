/*
 * Shows a bottom-anchored single-wheel picker over a list of ScheduleStageBean entries and reports
 * the chosen row index to an OnDataSelectedListener. The constructor stores the list and the entry
 * to preselect. The base dialog's hooks then find and style the wheel (initView), attach the
 * button handlers (initEvents), and bind the adapter, data and initial selection (initDatas).
 * Confirming reads the wheel's current position, passes it to the listener if one is set, and
 * dismisses; cancelling only dismisses. show() does nothing when the list is null or empty, so no
 * empty picker appears.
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
import com.dravitro.cufa.mvp.model.entity.ScheduleStageBean;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class ScheduleTimeListDialog2 extends BasesDialog implements View.OnClickListener {

    /**
     * Receives the confirmed index; it may stay null, in which case confirming just closes the
     * dialog.
     */
    private OnDataSelectedListener onDataSelectedListener;

    private WheelView mainWheelview;

    private Context mContext;

    private TextView mTvInsure;

    private List<ScheduleStageBean> scheduleStageLsit;

    /**
     * Entry to preselect, matched by stage full name rather than by reference; null means the last
     * entry is preselected.
     */
    private ScheduleStageBean selectData;

    public ScheduleTimeListDialog2(@NonNull Context context, List<ScheduleStageBean> scheduleStageLsit, ScheduleStageBean selectData) {
        super(context);
        this.mContext = context;
        this.scheduleStageLsit = scheduleStageLsit;
        this.selectData = selectData;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    @Override
    protected void initView() {
        super.initView();

        mTvInsure = findViewById(R.id.tv_insure);

        mainWheelview = findViewById(R.id.main_wheelview);

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 16;
        // Unselected rows are drawn two size units smaller than the selected row (14 against 16).
        style.textSize = 16 - 2;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.textColor = mContext.getResources().getColor(R.color.color_A5);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_black_222229);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_black_222229);
        style.holoBorderWidth = 1;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);

    }

    @Override
    protected void initEvents() {
        super.initEvents();


        // Relies on mTvInsure having already been looked up in initView.
        mTvInsure.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

    }

    /**
     * Caches a row's TextView on the row view through setTag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView textView;
    }


    public interface OnDataSelectedListener {
        /**
         * Receives the wheel position, which is an index into the list passed to the constructor.
         */
        void onDaselected(int selectPosition);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        if (scheduleStageLsit != null && scheduleStageLsit.size() > 0) {
            // With no preselection the last entry is chosen; for a three-item list that is
            // position 2.
            if (selectData == null) {
                mainWheelview.setSelection(scheduleStageLsit.size() - 1);
            } else {
                // The loop does not stop at a match, so if several entries share the full name the
                // last of them is selected.
                for (int i = 0; i < scheduleStageLsit.size(); i++) {
                    if (TextUtils.equals(scheduleStageLsit.get(i).getStageFullName(), selectData.getStageFullName())){
                        mainWheelview.setSelection(i);
                    }
                }
            }

        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter<ScheduleStageBean>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ScheduleTimeListDialog2.ViewHolder holder;
                ScheduleStageBean item = getItem(position);


                // A null convertView means there is no row to recycle, so a new one is inflated
                // and tagged with its holder; otherwise the holder stored in the tag is reused.
                if (convertView == null) {
                    holder = new ScheduleTimeListDialog2.ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist2, null);
                    holder.textView = convertView.findViewById(R.id.item_name);

                    convertView.setTag(holder);
                } else {
                    holder = (ScheduleTimeListDialog2.ViewHolder) convertView.getTag();
                }
                if (item != null)
                    holder.textView.setText(item.getStageFullName());

                return convertView;
            }
        });

        // The adapter is attached even for an empty list, but data is only set when there is at
        // least one entry.
        if (scheduleStageLsit == null || scheduleStageLsit.size() == 0)
            return;

        mainWheelview.setWheelData(scheduleStageLsit);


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
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // The value is a position on the wheel, so callers map it back into their own
                    // copy of the list.
                    int index = mainWheelview.getCurrentPosition();
                    onDataSelectedListener.onDaselected(index);
                }

                dismiss();
                break;
        }
    }


    @Override
    public void show() {
        // Returning before super.show() keeps an empty picker from being displayed, and the caller
        // gets no error.
        if (scheduleStageLsit == null || scheduleStageLsit.size() == 0)
            return;
        super.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_data_schedule;
    }

    @Override
    protected float getDialogWith() {
        return 1F;
    }


}
