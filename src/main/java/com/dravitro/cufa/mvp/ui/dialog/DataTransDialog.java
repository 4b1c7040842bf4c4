/*
 * Shows a bottom-anchored dialog with one wheel listing transfer windows, each labelled by its
 * windows date. The wheel starts on the entry whose date equals the date passed in. Confirming
 * hands the selected entity to the registered listener and then dismisses. initDatas uses the
 * wheel found in initView, so the base dialog must run initView before initDatas.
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
import com.dravitro.cufa.mvp.model.entity.TransferWindowsEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

/**
 * @describe：转会日期
 *
 */

public class DataTransDialog extends BasesDialog implements View.OnClickListener {
    private OnDataSelectedListener onDataSelectedListener;//监听回调
    /**
     * Replaced by the constructor argument, which may be null; every later use checks for null
     * before reading it.
     */
    private ArrayList<TransferWindowsEntity> mListBeans = new ArrayList<>();
    private TextView mTvInsure;
    private WheelView mainWheelview;
    /**
     * Date used to pick the starting entry; TextUtils.equals lets a null date match only an entry
     * whose date is also null.
     */
    private String windowsDate;
    private Context mContext;

    public DataTransDialog(@NonNull Context context, ArrayList<TransferWindowsEntity> mListBeans, String windowsDate) {
        super(context);
        this.mContext = context;
        this.mListBeans = mListBeans;
        this.windowsDate = windowsDate;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        mainWheelview = findViewById(R.id.main_wheelview);

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_theme);
        style.textColor = mContext.getResources().getColor(R.color.color_black);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1f;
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
        super.initDatas();


        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                // No break, so if several entries share the date, the last match sets the
                // selection.
                if (TextUtils.equals(windowsDate, mListBeans.get(i).getWindowsDate())) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter<TransferWindowsEntity>() {
            @Override
            protected View bindView(int position, View itemContentView, ViewGroup parent) {
                final TransferWindowsEntity bean = getItem(position);

                ViewHolder viewHolder = null;
                View view;
                // Inflates a row and caches its TextView in the view tag only when no recycled
                // view is offered; recycled views reuse the cached holder.
                if (itemContentView == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    view = itemContentView;
                    viewHolder = (DataTransDialog.ViewHolder) view.getTag();
                }
                viewHolder.textView.setText(bean.getWindowsDate());
                return view;
            }
        });

        // A null or empty list leaves the wheel with no data, and confirm then gets a null
        // selection, which the check below skips.
        if (mListBeans != null && mListBeans.size() != 0)
            mainWheelview.setWheelData(mListBeans);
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
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // The cast holds because the only data given to this wheel is the
                    // TransferWindowsEntity list.
                    TransferWindowsEntity mainData = (TransferWindowsEntity) mainWheelview.getSelectionItem();
                    if (mainData != null) {
                        onDataSelectedListener.onDaselected(mainData);
                    }
                }
                // Dismisses on confirm even when no listener is registered or nothing is selected.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time;
    }

    @Override
    protected float getDialogWith() {
        // Width factor read by the base dialog; 1f here, while the confirm-style dialogs default
        // to 0.9f or 0.65f.
        return 1f;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    /**
     * Called at most once per confirm, and only with a non-null entity.
     */
    public interface OnDataSelectedListener {
        void onDaselected(TransferWindowsEntity year);
    }

    /**
     * Holds the row's TextView so a recycled row skips the findViewById lookup.
     */
    static class ViewHolder {
        TextView textView;
    }
}
