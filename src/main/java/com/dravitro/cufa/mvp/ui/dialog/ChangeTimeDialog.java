/*
 * Bottom-anchored dialog that lets the user pick one transfer window, shown on a wheel, from a
 * list handed in by the caller. The constructor stores the list and the date string to preselect.
 * initView finds the views and styles the wheel, initEvents wires the confirm button, and
 * initDatas preselects the matching row, installs an adapter and loads the list. Confirming reads
 * the wheel's current item, passes it to the listener set through setOnDataSelectedListener, and
 * closes the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择转会窗口时间
 */
public class ChangeTimeDialog extends BasesDialog implements View.OnClickListener {

    private TextView mTvInsure;
    private LinearLayout ll_content;
    private WheelView mainWheelview;
    /**
     * Replaced by the constructor argument, so it is null whenever the caller passes null;
     * initDatas checks for that before using it.
     */
    private List<TeamTransferListEntity.TransferWindowsBean> mListBeans = new ArrayList<>();
    private Context mContext;
    private OnDataSelectedListener onDataSelectedListener;
    /**
     * Date string of the window to preselect, compared against each entry's getWindows_date.
     */
    private String mtype;

    public interface OnDataSelectedListener {
        void onDaselected(TeamTransferListEntity.TransferWindowsBean logoBean);
    }


    public ChangeTimeDialog(@NonNull Context context, List<TeamTransferListEntity.TransferWindowsBean> list, String type) {
        super(context);
        this.mContext = context;
        mListBeans = list;
        mtype = type;
    }

    @Override
    protected void initView() {
        // Looks up the views and gives the wheel a Holo skin with 14 size text on every row, the
        // theme color marking the selected row and black the others.
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);

        mainWheelview = findViewById(R.id.main_wheelview);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_theme);
        style.textColor = mContext.getResources().getColor(R.color.color_black);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1.0f;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        // Uses mainWheelview, so initView must have run first.
        super.initDatas();
        if (mListBeans != null && mListBeans.size() > 0) {
            // The loop does not stop at the first match, so when entries share a date the later
            // index wins: with dates A, B, B and mtype B the wheel is set to 2. With no match
            // setSelection is never called.
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mtype, mListBeans.get(i).getWindows_date())) {
                    mainWheelview.setSelection(i);
                }

            }
        }

        // Each row is inflated from item_timelist once and then reused through the tag holder,
        // showing only the window date.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View view, ViewGroup parent) {
                TeamTransferListEntity.TransferWindowsBean transferWindowsBean = (TeamTransferListEntity.TransferWindowsBean) getItem(position);
                ViewHolder holder;
                if (view == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.item_timelist, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.textView.setText(transferWindowsBean.getWindows_date());
                return view;
            }


        });
        // Rows are only set for a non-empty list, so with null or empty input the wheel has an
        // adapter but nothing to show.
        if (mListBeans != null && mListBeans.size() != 0) {
            mainWheelview.setWheelData(mListBeans);
        }
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    static class ViewHolder {
        TextView textView;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void getWindows(Window window) {
        // Anchors the window to the bottom of the screen with the PictureDialog animation style;
        // both are skipped when there is no window.
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
            }
            break;
            case R.id.tv_insure: {
                // The listener is only called when it is set and the wheel returns an item, but
                // the dialog closes either way.
                if (onDataSelectedListener != null) {
                    TeamTransferListEntity.TransferWindowsBean item = (TeamTransferListEntity.TransferWindowsBean) mainWheelview.getSelectionItem();
                    if (item != null) {
                        onDataSelectedListener.onDaselected(item);
                    }
                }
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }
}
