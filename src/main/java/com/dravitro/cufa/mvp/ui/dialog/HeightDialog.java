/*
 * A bottom-anchored wheel picker that offers the whole numbers 150 to 220 and reports the one the
 * user confirms. initView fills mListBeans and styles the wheel, initEvents wires the two buttons,
 * and initDatas preselects mDefaultSize and hands the list to the wheel, so the list must be
 * filled before initDatas reads it. The confirm button reads the wheel's current item, passes it
 * to OnDataSelectedListener if one is set, and dismisses the dialog. The cancel button only
 * dismisses it.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class HeightDialog extends BaseDialog implements View.OnClickListener  {


    private TextView mTvInsure;
    private TextView mTvChoose;
    /**
     * Starts empty, and initList appends to it. The wheel shows these values in list order.
     */
    private List<Integer> mListBeans = new ArrayList<>();
    private WheelView mainWheelview;
    private OnDataSelectedListener onDataSelectedListener;
    private TextView mTvCancle;

    private Context mContext;

    /**
     * This is the value the picker preselects. If it falls outside 150..220, no entry matches and
     * setSelection is never called.
     */
    private int mDefaultSize;

    /**
     * The context is kept so the style colours can be read and item rows inflated later.
     */
    public HeightDialog(@NonNull Context context,int defaultSize) {
        super(context);
        mContext = context;
        mDefaultSize = defaultSize;
    }


    @Override
    protected void initView() {
        super.initView();
        // The list is filled here, before the lookups below, so initDatas can find it populated.
        initList();
        mTvInsure = findViewById(R.id.tv_insure);
        mTvChoose = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        mTvCancle = findViewById(R.id.tv_cancel);

        // Selected and unselected items share one text size and differ only by colour. The Holo
        // skin draws a 1-pixel border in the line colour around the selected row.
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextSize = 14;
        wheelViewStyle.textSize = 14;
        wheelViewStyle.selectedTextColor = mContext.getResources().getColor(R.color.color_12);
        wheelViewStyle.textColor = mContext.getResources().getColor(R.color.color_5c);
        wheelViewStyle.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        wheelViewStyle.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        wheelViewStyle.holoBorderWidth = 1;

        mainWheelview.setStyle(wheelViewStyle);
        mainWheelview.setSkin(WheelView.Skin.Holo);

    }

    private void initList() {
        if (mListBeans == null) {
            mListBeans = new ArrayList<>();
        }
        // The bounds are inclusive, so the list holds 71 values and a value's index is value −
        // 150. For example, 175 sits at index 25.
        for(int i = 150;i<=220;i++){
            mListBeans.add(i);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        mTvChoose.setText("身高");
        if (mListBeans != null && mListBeans.size() > 0) {
            // Each entry is compared with the default. The values are distinct, so at most one
            // index matches.
            for(int i = 0;i<mListBeans.size();i++){
                if(mDefaultSize == mListBeans.get(i)){
                    mainWheelview.setSelection(i);
                }
            }
        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {

            @Override
            protected View bindView(int position, View convertview, ViewGroup viewGroup) {

                // Each wheel item is an Integer, and it is shown as its decimal text.
                Integer chooseBean = (Integer) getItem(position);
                ViewHolder viewHolder;
                // A recycled row already carries its ViewHolder in its tag, so inflating and
                // findViewById only happen for new rows.
                if (convertview == null) {
                    viewHolder = new ViewHolder();
                    convertview = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    viewHolder.textView = convertview.findViewById(R.id.item_name);
                    convertview.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertview.getTag();
                }
                viewHolder.textView.setText(chooseBean + "");

                return convertview;
            }
        });
        // The wheel only gets data when the list is non-empty.
        if (mListBeans != null && mListBeans.size() != 0) {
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
        if (window != null) {
            // Anchors the sheet to the bottom of the screen and applies the PictureDialog window
            // animation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // getSelectionItem returns an Object, so it is cast back to the Integer stored
                    // in mListBeans. A null selection sends no callback.
                    Integer chooseBean = (Integer) mainWheelview.getSelectionItem();
                    if (chooseBean != null) {
                        onDataSelectedListener.onDaselected(chooseBean);
                    }
                }
                // The dialog closes on confirm whether or not a listener is set or an item was
                // selected.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_wheelview;
    }

    @Override
    protected float getDialogWith() {
        // Hands BaseDialog a width factor of 1.0f.
        return 1.0f;
    }

    public interface OnDataSelectedListener {
        /**
         * Receives the chosen value, unboxed from the Integer on the wheel.
         */
        void onDaselected(int size);
    }

    static class ViewHolder {
        TextView textView;
    }
}
