/*
 * Presents PlayerCompetitionoEntity season items in a wheel picker docked at the bottom of the
 * screen, labelled by season name, and reports the item the user confirms. The constructor keeps
 * the list and the id of the season to start on. initView must run first because it fetches the
 * views that the other hooks touch. initDatas picks the starting row, sets a recycling adapter and
 * supplies the data. Pressing the confirm view sends the selected bean to the registered listener,
 * if any, and closes the dialog.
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
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CompetitionSeasonTimeDialog3 extends BasesDialog implements View.OnClickListener {

    private TextView mTvInsure;
    private LinearLayout ll_content;
    /**
     * Optional; while it is null, confirming only dismisses.
     */
    private OnDataSelectedListener onDataSelectedListener;
    private WheelView mainWheelview;
    /**
     * Overwritten by the constructor with the caller's list, used as is and possibly null.
     */
    private List<PlayerCompetitionoEntity.DataBean.SeasonListBean> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * The starting row is the one whose getSeason_id() equals this value.
     */
    private String mCurrentSeasonId;

    public CompetitionSeasonTimeDialog3(@NonNull Context context, List<PlayerCompetitionoEntity.DataBean.SeasonListBean> mListBeans, String mCurrentSeasonId) {
        super(context);
        this.mContext = context;
        this.mListBeans = mListBeans;
        this.mCurrentSeasonId = mCurrentSeasonId;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);
        mainWheelview = findViewById(R.id.main_wheelview);
        // Wheel look: 16 for the highlighted row, 14 for the others, with the Holo border in the
        // background colour and 1 wide.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 16;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.white);
        style.textColor = mContext.getResources().getColor(R.color.text_w);
        style.backgroundColor = mContext.getResources().getColor(R.color.text_b);
        style.holoBorderColor = mContext.getResources().getColor(R.color.text_b);
        style.holoBorderWidth = 1;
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
        // Every matching index is passed to setSelection in turn, so the last duplicate id decides
        // the start row. For ids x, y, y and current id y, row 2 ends up selected. When nothing
        // matches, no selection call is made.
        if(mListBeans != null && mListBeans.size() > 0){
            for(int i = 0 ; i < mListBeans.size() ; i++){
                // A null current id counts as equal to a null season id under TextUtils.equals.
                if(TextUtils.equals(mCurrentSeasonId,mListBeans.get(i).getSeason_id())){
                    mainWheelview.setSelection(i);
                }
            }
        }
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<PlayerCompetitionoEntity.DataBean.SeasonListBean>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                PlayerCompetitionoEntity.DataBean.SeasonListBean bean = getItem(position);
                // A new row inflates the item layout and keeps its TextView in a ViewHolder tag; a
                // reused row takes the holder from its tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist2, null);
                    holder.textView =convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The label is the season name, not the year used by CompetitionSeasonTimeDialog2.
                if (bean != null && !TextUtils.isEmpty(bean.getSeason_name())) {
                    holder.textView.setText(bean.getSeason_name());
                } else {
                    holder.textView.setText(bean.getSeason_name());
                }
                return convertView;
            }
        });
        // A null or empty list is never handed to the wheel.
        if(mListBeans != null && mListBeans.size() != 0){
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
        if(window != null){
            // Anchors the window to the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            // The animation style goes through both the setter and the attributes field.
            window.setWindowAnimations(R.style.PictureDialog);
            window.getAttributes().windowAnimations = R.style.PictureDialog;
        }
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected int getContentView() {
        // This layout must provide tv_insure, ll_content and main_wheelview.
        return R.layout.dialog_competition_season_time2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // getSelectionItem gives back an untyped object, cast here to the adapter's
                    // bean type; a null result sends nothing to the listener.
                    PlayerCompetitionoEntity.DataBean.SeasonListBean bean = (PlayerCompetitionoEntity.DataBean.SeasonListBean) mainWheelview.getSelectionItem();
                    if (bean != null) {
                        onDataSelectedListener.onDaselected(bean);
                    }
                }
                // Reached for every confirm press, so the dialog closes even without a listener or
                // an item.
                dismiss();
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    public interface OnDataSelectedListener {
        void onDaselected(PlayerCompetitionoEntity.DataBean.SeasonListBean bean);
    }

    /**
     * Row holder kept in each row's tag to avoid repeated view lookups.
     */
    static
    class ViewHolder {
        TextView textView;
    }
}
