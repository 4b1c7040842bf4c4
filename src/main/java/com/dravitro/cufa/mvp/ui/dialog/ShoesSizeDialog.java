/*
 * A bottom-anchored wheel picker that lets the user choose a shoe size and reports the chosen size
 * through OnDataSelectedListener. The size range and the preselected size depend on the sex code
 * passed in. initList builds the list of sizes, and initView styles the wheel. initDatas then
 * selects the default size, binds each size through a ViewHolder-backed adapter and loads the list
 * into the wheel. The confirm button hands the current selection to the listener, and both buttons
 * close the dialog.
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

public class ShoesSizeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Sizes shown on the wheel, in ascending order, filled by initList.
     */
    private List<Integer> mListBeans = new ArrayList<>();
    private TextView mTvInsure;
    private TextView mTvChoose;
    private WheelView mainWheelview;
    private Context mContext;
    private TextView mTvCancle;
    private OnDataSelectedListener onDataSelectedListener;

    /**
     * Sex code. 1 and 2 narrow the size range; any other value keeps the full range.
     */
    private int mSex;
    /**
     * Size to preselect. Zero means "use the sex-specific default", which initList replaces for
     * sex 1 and 2.
     */
    private int mDefaultSize;

    public ShoesSizeDialog(@NonNull Context context, int sex, int defautSize) {
        super(context);
        this.mContext = context;
        this.mSex = sex;
        this.mDefaultSize = defautSize;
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
    protected void initView() {
        // initList runs before the views are looked up, so mListBeans is already filled when
        // initDatas reads it.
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
     * Builds the inclusive size range and replaces a zero default. Sex 1 gives 38..45 with default
     * 42. Sex 2 gives 35..42 with default 36. Any other sex gives 35..45, and a zero default stays
     * zero, so no entry matches and nothing is preselected.
     */
    private void initList() {
        int startSize = 35, endSize = 45;
        if (mSex == 1) {
            startSize = 38;
            if (mDefaultSize == 0) mDefaultSize = 42;
        }
        if (mSex == 2) {
            endSize = 42;
            if (mDefaultSize == 0) mDefaultSize = 36;
        }
        if (mListBeans == null) mListBeans = new ArrayList<>();
        // Each call appends to the list without clearing it, so the range is built once per
        // initList call.
        for (int i = startSize; i <= endSize; i++) {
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
        mTvChoose.setText("鞋子尺码");
        // Needs initView to have run first, because it uses both mainWheelview and the filled
        // list.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                // Compares the default against each entry to find its index. For example, sex 1
                // with default 42 gives the list 38..45, so index 4 is selected.
                if (mDefaultSize == mListBeans.get(i)) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {

            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                Integer bean = (Integer) getItem(position);
                // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only
                // when a row is first inflated.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.textView.setText(bean + "");
                return convertView;
            }
        });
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
            window.setGravity(Gravity.BOTTOM);//显示在底部
            window.setWindowAnimations(R.style.PictureDialog);//动画
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:

                // The selection is read only when a listener is set, and a null selection is not
                // reported. The dialog closes either way.
                if (onDataSelectedListener != null) {
                    Integer data = (Integer) mainWheelview.getSelectionItem();
                    if (data != null) {
                        // The Integer is unboxed to int here, which is why the null check above
                        // comes first.
                        onDataSelectedListener.onDaselected(data);
                    }

                }
                dismiss();
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }


    public interface OnDataSelectedListener {
        /**
         * 鞋子尺码回调
         */
        void onDaselected(int size);
    }

    static class ViewHolder {
        TextView textView;
    }

}
