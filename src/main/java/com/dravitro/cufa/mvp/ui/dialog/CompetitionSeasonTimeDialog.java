/*
 * Bottom-anchored dialog that lets the user pick a competition season from a list supplied by the
 * caller, shown on a wheel. The constructor stores the list and the id of the season to preselect.
 * initView styles the wheel and initDatas preselects, installs an adapter and loads the list.
 * Confirming passes the selected season to the listener registered with setOnDataSelectedListener
 * and closes the dialog.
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
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

/**
 * 选择赛季
 */
public class CompetitionSeasonTimeDialog extends BasesDialog implements View.OnClickListener {

    private TextView mTvInsure;
    private LinearLayout ll_content;
    private WheelView mainWheelview;
    /**
     * Replaced by the constructor argument, so it is null whenever the caller passes null;
     * initDatas checks before use.
     */
    private ArrayList<SeasonsTimeEntity> mListBeans = new ArrayList<>();
    private Context mContext;
    private OnDataSelectedListener onDataSelectedListener;
    /**
     * Compared against each entry's getSeason_id to pick the starting row.
     */
    private String mCurrentSeasonId;

    public interface OnDataSelectedListener {
        void onDaselected(SeasonsTimeEntity logoBean);
    }


    public CompetitionSeasonTimeDialog(@NonNull Context context, ArrayList<SeasonsTimeEntity> list,
                                       String currentSeasonId) {
        super(context);
        this.mContext = context;
        this.mListBeans = list;
        this.mCurrentSeasonId = currentSeasonId;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);

        mainWheelview = findViewById(R.id.main_wheelview);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        // The theme color marks the selected row, black the others, both at text size 14.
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
            // The loop does not stop at a match, so if two seasons share an id the later one is
            // selected: ids 7, 9, 9 with current id 9 set the wheel to 2. No match leaves the
            // selection untouched.
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mCurrentSeasonId, mListBeans.get(i).getSeason_id())) {
                    mainWheelview.setSelection(i);
                }

            }
        }

        // Rows are inflated from item_scheduletimelist once and reused through the tag holder.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View view, ViewGroup parent) {
                SeasonsTimeEntity item = (SeasonsTimeEntity) getItem(position);
                ViewHolder holder;
                if (view == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.item_scheduletimelist, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // 优先显示competition_season，为空时显示season_name
                if (item != null && !TextUtils.isEmpty(item.getCompetition_season())) {
                    // A season whose competition_season is "" or null shows its season_name
                    // instead.
                    holder.textView.setText(item.getCompetition_season());
                } else {
                    holder.textView.setText(item.getSeason_name());
                }
                return view;
            }


        });
        // Rows are only set for a non-empty list; with null or empty input the wheel stays blank.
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
        super.getWindows(window);
        if (window != null) {
            // Anchors the window to the bottom and applies the PictureDialog animation style, both
            // through setWindowAnimations and directly on the window attributes.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
            window.getAttributes().windowAnimations = R.style.PictureDialog;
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
                // The listener is only called when it is set and the wheel returns a season, but
                // the dialog closes either way.
                if (onDataSelectedListener != null) {
                    SeasonsTimeEntity item = (SeasonsTimeEntity) mainWheelview.getSelectionItem();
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
