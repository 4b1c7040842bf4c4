/*
 * Lets the user pick a weight from a wheel of whole numbers 35 to 100 in a full-width dialog at
 * the bottom of the screen. initView fills mListBeans and styles the wheel, initEvents wires the
 * two buttons, and initDatas preselects mDefaultSize, binds each number to a row view and hands
 * the list to the wheel, so initDatas relies on initView having run first. Confirming passes the
 * selected number to the registered OnDataSelectedListener and closes; cancelling only closes.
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

public class WeightDialog extends BaseDialog implements View.OnClickListener {
    private TextView mTvInsure;
    private TextView mTvChoose;
    private WheelView mainWheelview;
    private TextView mTvCancle;
    private OnDataSelectedListener onDataSelectedListener;
    private List<Integer> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Value to preselect; it takes effect only when it lies between 35 and 100.
     */
    private int mDefaultSize;

    public WeightDialog(@NonNull Context context, int defaultSize) {
        super(context);
        this.mContext = context;

        this.mDefaultSize = defaultSize;
    }


    @Override
    protected void initView() {
        super.initView();

        initList();
        mTvInsure = findViewById(R.id.tv_insure);
        mTvChoose = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        mTvCancle = findViewById(R.id.tv_cancel);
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

    /**
     * Appends rather than replaces, so each further call adds another 66 values, 35 through 100
     * inclusive, to the list.
     */
    private void initList() {
        if (mListBeans == null) {
            mListBeans = new ArrayList<>();
        }
        for (int i = 35; i <=100; i++) {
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
        mTvChoose.setText("体重");
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                // A default of 60 matches index 25, since the list starts at 35; a default outside
                // 35 to 100 matches nothing and leaves the wheel at its own starting position.
                if (mDefaultSize == mListBeans.get(i)) {
                    mainWheelview.setSelection(i);
                }
            }
        }
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View view, ViewGroup parent) {
                // The ViewHolder caches the row's TextView in the view's tag, so only a freshly
                // inflated row is searched with findViewById.
                Integer bean = (Integer) getItem(position);
                ViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.textView.setText(bean + "");
                return view;
            }
        });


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
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_wheelview;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_insure:
                //获取选中的体重
                if (onDataSelectedListener != null) {
                    // getSelectionItem yields the selected list element, the weight value itself;
                    // a null result sends nothing, but the dialog still closes.
                    Integer weightIndex = (Integer) mainWheelview.getSelectionItem();
                    if (weightIndex != null) {
                        onDataSelectedListener.onDaselected(weightIndex);
                    }

                }
                // Confirm always closes, whether or not a listener is set.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();

                break;
        }

    }

    static class ViewHolder {
        TextView textView;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    /**
     * Receives the confirmed weight, one of the values from 35 to 100.
     */
    public interface OnDataSelectedListener {
        void onDaselected(int weight);
    }
}
