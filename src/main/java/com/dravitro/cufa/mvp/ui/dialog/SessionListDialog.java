/*
 * Shows a dialog anchored to the bottom of the screen, with one wheel that lists seasons, and
 * reports the season the user confirms. The constructor keeps the season list and the season id to
 * preselect. initView styles the wheel and initEvents wires the confirm text. initDatas needs the
 * wheel that initView looked up: it preselects the matching index, installs an adapter that shows
 * each season's name and hands the list to the wheel. Tapping confirm passes the wheel's current
 * position and item to the registered OnDataSelectedListener and closes the dialog.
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
import com.dravitro.cufa.mvp.model.entity.SeasonListDataEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事时间的筛选
 */
public class SessionListDialog extends BasesDialog implements View.OnClickListener {
    private TextView mTvInsure;
    private LinearLayout ll_content;
    private WheelView mainWheelview;
    private Context mContext;
    private OnDataSelectedListener onDataSelectedListener;
    /**
     * Replaced by whatever list the constructor receives, which may be null, so initDatas checks
     * for null and empty before using it.
     */
    private List<SeasonListDataEntity> mListBeans = new ArrayList<>();
    /**
     * Season id to preselect, compared with each entry's season id in initDatas.
     */
    private String mtype;

    public SessionListDialog(@NonNull Context context, List<SeasonListDataEntity> list,String type) {
        super(context);
        this.mContext = context;
        this.mListBeans = list;
        this.mtype = type;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);
        mainWheelview = findViewById(R.id.main_wheelview);
        // Selected and unselected rows share text size 14 and differ only by color. The Holo skin
        // draws its border lines in the given color at width 1.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_theme);
        style.textColor = mContext.getResources().getColor(R.color.color_black);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1F;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);

    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        super.initDatas();
        // Each index whose season id equals mtype is passed to setSelection, so with duplicate ids
        // the last match wins. TextUtils.equals also treats two null ids as equal. When nothing
        // matches, no selection is made here.
        if (mListBeans!=null&&mListBeans.size()>0){
            for (int i = 0; i <mListBeans.size() ; i++) {
                if (TextUtils.equals(mtype,mListBeans.get(i).getSeason().getSeason_id())){
                    mainWheelview.setSelection(i);
                }
            }
        }
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled through the ViewHolder kept in the view's tag, so the item
                // layout is inflated and searched only when convertView is null. Each bind only
                // sets the season name.
                SeasonListDataEntity wheelBean = (SeasonListDataEntity) getItem(position);
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    // Inflated with a null parent, so the layout params on the item root in XML
                    // are not applied.
                    convertView = inflater.inflate(R.layout.item_scheduletimelist, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.textView.setText(wheelBean.getSeason().getSeason());

                return convertView;
            }
        });
        // Data reaches the wheel only when the list has entries. A null or empty list leaves the
        // wheel with no rows.
        if (mListBeans!=null&&mListBeans.size()!=0){
            mainWheelview.setWheelData(mListBeans);
        }

    }

    static class ViewHolder {
        TextView textView;
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    /**
     * 获取自定义dialog的layoutId
     */
    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time;
    }

    /**
     * 获取自定义dialog的宽度
     */
    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    /**
     * 设置背景等特殊属性
     *
     * @param window 当前dialog的window类
     */
    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            // Anchors the dialog to the bottom of the screen and applies the PictureDialog window
            // animation. Both steps are skipped when the window is null.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_insure:
                if (onDataSelectedListener!=null){
                    // The item and the position are both read from the wheel at the moment of the
                    // tap. Nothing is reported if the wheel has no selected item, but the dialog
                    // still closes.
                    SeasonListDataEntity selectionItem = (SeasonListDataEntity) mainWheelview.getSelectionItem();
                    int currentPosition = mainWheelview.getCurrentPosition();
                    if (selectionItem!=null){
                        onDataSelectedListener.onDaselected(currentPosition,selectionItem);
                    }
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Optional; without a listener, confirm only closes the dialog.
     */
    public void setOnDataSelectedListener(OnDataSelectedListener listener) {
        this.onDataSelectedListener = listener;
    }

    /**
     * Receives the wheel position and the season entry chosen on confirm.
     */
    public interface OnDataSelectedListener {
        void onDaselected(int position, SeasonListDataEntity Item);
    }
}
