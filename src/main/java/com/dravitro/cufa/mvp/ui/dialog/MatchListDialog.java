/*
 * A bottom-anchored picker that lists season stages in a wheel and reports the one chosen. The
 * constructor takes the stage list and the stage_id to preselect. initView styles the wheel;
 * initDatas then seeks the position whose stage_id equals that id, installs an adapter that shows
 * each stage_name, and hands the list to the wheel. Tapping tv_insure passes the wheel's current
 * position and item to the OnDataSelectedListener, if one is set and the item is non-null, and
 * then dismisses the dialog.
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
 * @describe： 赛程时间列表赛季选择弹窗
 **/
public class MatchListDialog extends BasesDialog implements View.OnClickListener {

    private TextView mTvInsure;

    private WheelView mainWheelview;
    /**
     * The constructor replaces this list with its argument, which may be null; both blocks in
     * initDatas guard against null.
     */
    private List<SeasonListDataEntity.StageBean> mListBeans = new ArrayList<>();
    private Context mContext;
    private OnDataSelectedListener onDataSelectedListener;
    private LinearLayout ll_content;
    /**
     * The stage_id to preselect, compared with TextUtils.equals, which also accepts null.
     */
    private String mtype = "";

    public MatchListDialog(@NonNull Context context, List<SeasonListDataEntity.StageBean> mListBeans, String mtype) {
        super(context);
        this.mContext = context;
        this.mListBeans = mListBeans;
        this.mtype = mtype;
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
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);
        mainWheelview = findViewById(R.id.main_wheelview);
        // Selected and unselected text share size 14 and differ only in color; the Holo skin draws
        // the selection border in color_line with width 1.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;//选中字体
        style.textSize = 14;//未选中字体大小
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_theme);//选中
        style.textColor = mContext.getResources().getColor(R.color.color_black);//其余
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);//背景颜色
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);//最大最小框颜色
        style.holoBorderWidth = 1;//边框宽度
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


        // The loop does not break, so when several stages share the id the last match wins; for
        // ids "a", "b", "a" and mtype "a", position 2 is selected. If nothing matches, the wheel
        // keeps its default selection.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mtype, mListBeans.get(i).getStage_id())) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                // Holder pattern: a row is inflated and tagged with its holder only when
                // convertView is null; a reused row gets its holder from the tag instead of
                // calling findViewById again.
                MatchListDialog.ViewHolder holder = null;
                // The cast assumes the wheel data is the StageBean list set below.
                SeasonListDataEntity.StageBean stageBean = (SeasonListDataEntity.StageBean) getItem(position);
                if (convertView == null) {
                    holder = new MatchListDialog.ViewHolder();
                    // Inflating with a null parent means the root layout params of
                    // item_scheduletimelist are ignored.
                    convertView = LayoutInflater.from(MatchListDialog.this.mContext).inflate(R.layout.item_scheduletimelist, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (MatchListDialog.ViewHolder) convertView.getTag();
                }
                holder.textView.setText(stageBean.getStage_name());
                return convertView;
            }
        });
        // A null or empty list still gets the adapter but never receives wheel data.
        if (mListBeans != null && mListBeans.size() != 0) {
            mainWheelview.setWheelData(mListBeans);
        }
    }

    /**
     * Caches the row's name TextView between bindView calls.
     */
    static class ViewHolder {
        TextView textView;
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }


    @Override
    protected void getWindows(Window dialogWindow) {
        super.getWindows(dialogWindow);
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            dialogWindow.setWindowAnimations(R.style.PictureDialog); // 添加动画
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_insure:
                // The listener is read at click time, so it can be set any time before the tap;
                // without one, the tap still dismisses the dialog.
                if (onDataSelectedListener != null) {
                    SeasonListDataEntity.StageBean selectionItem = (SeasonListDataEntity.StageBean) mainWheelview.getSelectionItem();
                    int currentPosition = mainWheelview.getCurrentPosition();
                    // A null selection, such as when the wheel has no data, skips the callback but
                    // still dismisses.
                    if (selectionItem != null) {
                        onDataSelectedListener.onDaselected(currentPosition, selectionItem);
                    }
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener1) {
        this.onDataSelectedListener = onDataSelectedListener1;
    }

    /**
     * Receives the wheel position and the StageBean that was confirmed.
     */
    public interface OnDataSelectedListener {
        void onDaselected(int position, SeasonListDataEntity.StageBean stageBean);
    }
}
