/*
 * Shows a bottom-anchored wheel picker of seasons and reports the one the user confirms. The
 * constructor keeps the season list and the id of the current season. initView finds the wheel and
 * styles it. initDatas then uses that wheel to preselect the matching row, installs an adapter
 * that labels each row from its year, and loads the list. Tapping the confirm view reads the
 * wheel's selected entry and passes it to the listener given to setOnDataSelectedListener, if one
 * was set; the dialog dismisses either way.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonListEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择赛季的dialog
 */
public class CompetitionSeasonTimeDialogs2 extends BasesDialog implements View.OnClickListener {
    // 确定
    private TextView mTvInsure;
    private LinearLayout ll_content;
    // 日期的
    private com.wx.wheelview.widget.WheelView mainWheelview;

    private OnDataSelectedListener onDataSelectedListener;
    private Context mContext;

    /**
     * Id to preselect. initDatas compares it with each entry's getSeason_id through
     * TextUtils.equals, so a null id matches only an entry whose id is also null.
     */
    private String mCurrentSeasonId;

    /**
     * The constructor replaces this with the caller's list, so it can end up null; initDatas
     * checks for null and empty before reading it.
     */
    private List<CompetitionSeasonListEntity.DataBean.SeasonListBean> mListBeans = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so this dialog and the caller share
     * one list.
     */
    public CompetitionSeasonTimeDialogs2(@NonNull Context context, List<CompetitionSeasonListEntity.DataBean.SeasonListBean> mListBeans, String SeasonId) {
        super(context);
        this.mContext = context;
        this.mListBeans = mListBeans;
        this.mCurrentSeasonId = SeasonId;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);
        mainWheelview = findViewById(R.id.main_wheelview);
        // The selected row is drawn at size 16 and the other rows at 14. The text_b colour is used
        // for both the background and the Holo border.
        com.wx.wheelview.widget.WheelView.WheelViewStyle style = new com.wx.wheelview.widget.WheelView.WheelViewStyle();
        style.selectedTextSize = 16;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.white);
        style.textColor = mContext.getResources().getColor(R.color.text_w);
        style.backgroundColor = mContext.getResources().getColor(R.color.text_b);
        //边栏颜色
        style.holoBorderColor = mContext.getResources().getColor(R.color.text_b);
        style.holoBorderWidth = 1f;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(com.wx.wheelview.widget.WheelView.Skin.Holo);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
    }

    /**
     * Reads mainWheelview, so initView must have assigned it before this runs.
     */
    @Override
    protected void initDatas() {
        super.initDatas();
        // The loop does not stop at the first match, so when several entries share the id the last
        // one wins. For example, ids A, B, B with current id B select index 2. With no match, the
        // wheel's selection is not changed here.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mCurrentSeasonId, mListBeans.get(i).getSeason_id())) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        // Each row reuses a view inflated from item_scheduletimelist2. Its TextView is kept in a
        // ViewHolder tag, so a recycled view skips findViewById.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<CompetitionSeasonListEntity.DataBean.SeasonListBean>() {
            @Override
            protected View bindView(int i, View view, ViewGroup viewGroup) {
                CompetitionSeasonListEntity.DataBean.SeasonListBean item = getItem(i);
                ViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist2, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                // Both branches set the same text. A year of 2019 shows as 第2019届, and an empty
                // year shows as 第届.
                if (item != null && !TextUtils.isEmpty(item.getYear())) {
                    viewHolder.textView.setText("第" + item.getYear() + "届");
                } else {
                    viewHolder.textView.setText("第" + item.getYear() + "届");
                }
                return view;
            }
        });

        // Data is loaded only when the list is non-empty, so a null or empty list leaves the wheel
        // with no rows.
        if (mListBeans != null && mListBeans.size() != 0)
            mainWheelview.setWheelData(mListBeans);//填充联动数据源
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }


    /**
     * Anchors the window to the bottom of the screen. The PictureDialog animation style is set
     * twice: through setWindowAnimations and directly on the windowAnimations field of the
     * attributes.
     */
    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.PictureDialog);  //添加动画
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.windowAnimations = R.style.PictureDialog;
        }

    }

    /**
     * Only tv_insure is given this listener in initEvents.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure: {
                if (onDataSelectedListener != null) {
                    // The cast holds because the wheel was filled with mListBeans. A null
                    // selection skips the callback but still reaches dismiss.
                    CompetitionSeasonListEntity.DataBean.SeasonListBean selectionItem = (CompetitionSeasonListEntity.DataBean.SeasonListBean) mainWheelview.getSelectionItem();
                    if (selectionItem != null)
                        onDataSelectedListener.onDaselected(selectionItem);
                }
                dismiss();
                break;
            }
        }
    }


    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time2;
    }

    /**
     * Width factor handed to the base dialog; CurrencyDialog's default for the same factor is
     * 0.65.
     */
    @Override
    protected float getDialogWith() {
        return 1;
    }

    //选择完成的数据回调
    public interface OnDataSelectedListener {
        /**
         * Called at most once per confirm tap, always with a non-null entry.
         */
        void onDaselected(CompetitionSeasonListEntity.DataBean.SeasonListBean seasonListBeans);
    }

    static class ViewHolder {
        TextView textView;
    }
}
