/*
 * Shows a wheel picker of SexInfoEntity items at the bottom of the screen, preselects the item
 * whose type equals the given int, and passes the selected item to a listener when the confirm
 * button is tapped. Rows have no click handlers of their own, so onClick for tv_insure is the only
 * path that reports a selection. The overrides fill in BasesDialog hooks, and initDatas relies on
 * the wheel found and styled in initView.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.SexInfoEntity;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChangeSexDialog extends BasesDialog implements View.OnClickListener {

    private WheelView mainWheelview;
    private TextView mTvInsure;
    private LinearLayout ll_content;
    /**
     * Overwritten by the constructor with the caller's list, kept by reference, which may be null;
     * initDatas checks null and empty.
     */
    private List<SexInfoEntity> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Type code of the item to preselect, compared with getType() using ==.
     */
    private int mtype;

    /**
     * Null until setOnDataSelectedListener is called, and read only when tv_insure is tapped.
     */
    private OnDataSelectedListener onDataSelectedListener;

    public interface OnDataSelectedListener {
        /**
         * Receives only the wheel's selected item; no position is passed.
         */
        void onDaselected(SexInfoEntity toSeason);

    }


    public ChangeSexDialog(@NonNull Context context, List<SexInfoEntity> seasonBeans, int type) {
        super(context);
        this.mContext = context;
        this.mListBeans = seasonBeans;
        this.mtype = type;
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_competition_season_time;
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
        // Equal text sizes leave color as the only mark of the selected row. The border color and
        // width pair with the Holo skin set last.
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
        // Only tv_insure is registered with this listener here.
        this.mTvInsure.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Selection is set for each index whose type equals mtype, so the last match wins, and no
        // match leaves selection untouched. This runs before the adapter and data are set.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                if (mtype == mListBeans.get(i).getType()) {
                    mainWheelview.setSelection(i);
                }
            }
        }
        // The adapter is typed with SexInfoEntity, so getItem(i) needs no cast. Each row shows
        // getSex().
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<SexInfoEntity>() {
            @Override
            protected View bindView(int i, View view, ViewGroup viewGroup) {
                SexInfoEntity sexInfoEntity = getItem(i);
                ViewHolder viewHolder = null;
                // Inflates and caches the TextView only for a new row. Recycled rows reuse the
                // ViewHolder from the tag.
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.textView.setText(sexInfoEntity.getSex());
                return view;
            }
        });
        // With a null or empty list the wheel gets no data.
        if (mListBeans != null && mListBeans.size() != 0) {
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

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        // Bottom gravity and the animation style are applied only if the window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);//添加动画
        }

    }


    @Override
    public void onClick(View view) {
        // tv_insure reports the selection only when a listener is set and the wheel returns a
        // non-null item, then dismisses in every case. tv_cancel only dismisses.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    SexInfoEntity item = (SexInfoEntity) mainWheelview.getSelectionItem();
                    if (item != null) {
                        onDataSelectedListener.onDaselected(item);
                    }
                }
                dismiss();
                break;
        }

    }


    /**
     * Can be called any time before tv_insure is tapped, since onClick reads the field then.
     */
    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }
}
