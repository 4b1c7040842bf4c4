/*
 * Shows a wheel picker of competition seasons at the bottom of the screen and passes the chosen
 * season to a listener set by the caller. The overrides fill in BasesDialog hooks for the layout,
 * views, click wiring, data and window placement. initDatas relies on the wheel that initView
 * found and styled. The constructor only stores the list and the season name to preselect. A
 * season is reported only when a wheel row is tapped; the confirm and cancel buttons both just
 * close the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChangeNameDialog extends BasesDialog implements View.OnClickListener {

    private WheelView mainWheelview;
    private TextView mTvInsure;
    private LinearLayout ll_content;
    /**
     * The constructor overwrites this with the caller's list, kept by reference and possibly null,
     * so initDatas guards against null and empty.
     */
    private List<TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Season name of the row to preselect. It is matched against getSeason_name() with
     * TextUtils.equals, which treats two nulls as equal.
     */
    private String mtype;
    private String seasonBeans;


    /**
     * Null until setOnDataSelectedListener is called. It is read only when a row is tapped, so
     * setting it late still works.
     */
    private OnDataSelectedListener onDataSelectedListener;

    public interface OnDataSelectedListener {
        /**
         * Gets the wheel's selected season and its current position, both read when a row is
         * tapped rather than taken from the bound row.
         */
        void onDaselected(TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean toSeason, int position);;
    }



    public ChangeNameDialog(@NonNull Context context, List<TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean> seasonBeans, String type) {
        super(context);
        this.mContext = context;
        this.mListBeans = seasonBeans;
        this.mtype = type;
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time3;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @Override
    protected void initView() {
        super.initView();
        this.mTvInsure = findViewById(R.id.tv_insure);
        this.ll_content = findViewById(R.id.ll_content);
        this.mainWheelview = findViewById(R.id.main_wheelview);
        this.mTvInsure = findViewById(R.id.tv_insure);
        this.ll_content = findViewById(R.id.ll_content);
        this.mainWheelview = findViewById(R.id.main_wheelview);
        // Both text states use size 14, so the theme color alone distinguishes the selected row.
        // The border color and width pair with the Holo skin applied after setStyle.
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
        this.mTvInsure.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Selection is set for every index whose name matches, so with repeated names the last one
        // stays selected, and with no match nothing is selected. This runs before the adapter and
        // data are set.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mtype, mListBeans.get(i).getSeason_name())) {
                    mainWheelview.setSelection(i);
                }
            }
        }
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int i, View view, ViewGroup viewGroup) {
                // The raw BaseWheelAdapter hands back Object, so the item is cast to SeasonsBean,
                // the element type passed to setWheelData.
                TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean date_list = (TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean) getItem(i);
                ViewHolder viewHolder = null;
                // A new row is inflated only when no view is offered for reuse. Otherwise the
                // ViewHolder stored in the tag supplies the views without another lookup.
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_team_time_list, null);
                    viewHolder.time = view.findViewById(R.id.item_time);
                    viewHolder.rllist = view.findViewById(R.id.rl_list);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.time.setText(date_list.getSeason_name());
                // Rebound on every bind and independent of i. Tapping any row reports
                // getSelectionItem and getCurrentPosition as they stand at that moment.
                viewHolder.rllist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDataSelectedListener != null) {
                            TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean item = (TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean) mainWheelview.getSelectionItem();
                            if (item != null) {
                                onDataSelectedListener.onDaselected(item, mainWheelview.getCurrentPosition());
                            }
                        }
                        // The dialog closes whether or not a listener exists or an item was
                        // selected.
                        dismiss();
                    }
                });

                return view;
            }
        });
        // A null or empty list leaves the wheel with an adapter and no data.
        if (mListBeans != null && mListBeans.size() != 0) {
            mainWheelview.setWheelData(mListBeans);
        }
    }

    static class ViewHolder {
        RelativeLayout rllist;
        TextView time;
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        // Bottom gravity and the animation style are applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);//添加动画
        }

    }


    /**
     * tv_insure and tv_cancel get this listener, in initEvents. Both ids just dismiss, and no selection is
     * reported from here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                dismiss();
                break;
        }

    }


    /**
     * Safe to call after show, because the row click handler looks up the field at tap time.
     */
    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }
}
