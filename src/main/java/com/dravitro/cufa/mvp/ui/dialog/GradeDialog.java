/*
 * Shows two wheels side by side, one for a fixed list of four education levels and one for ten
 * consecutive years. The years end at the latest academic start year. initView builds both lists
 * through initList before it finds the views, so the data is ready when initDatas selects the
 * starting entries and attaches adapters. Confirming passes the chosen level and year to the
 * listener, then dismisses.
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
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.DateUtil;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：学历/年级
 *
 */

public class GradeDialog extends BaseDialog implements View.OnClickListener {
    private OnDataSelectedListener onDataSelectedListener;//监听回调
    private List<String> mEducationListBean = new ArrayList<>();
    /**
     * Ten years in ascending order, ending at the latest academic start year.
     */
    private List<Integer> mYearListBean = new ArrayList<>();
    private TextView mTvInsure;
    private TextView mTvChoose;
    private TextView mTvCancle;
    private WheelView mainWheelview, subWheelview; //子view
    private Context mContext;
    private String mEducation;
    /**
     * 0 means no default was given; initList then replaces it with the latest academic start year.
     */
    private int mDefaultYear;

    public GradeDialog(@NonNull Context context, String education, int defaultYear) {
        super(context);
        this.mContext = context;
        this.mEducation = education;
        this.mDefaultYear = defaultYear;
    }

    @Override
    protected void initView() {
        super.initView();
        initList();
        mTvInsure = findViewById(R.id.tv_insure);
        mTvChoose = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
        mTvCancle = findViewById(R.id.tv_cancel);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_12);
        style.textColor = mContext.getResources().getColor(R.color.color_5c);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1f;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);
        subWheelview.setStyle(style);
        subWheelview.setSkin(WheelView.Skin.Holo);
    }

    private void initList() {
        if (TextUtils.isEmpty(mEducation)) {
            // A null or empty education falls back to this level, so mEducation is non-null when
            // initDatas compares it.
            mEducation = "本科";
        }
        if (mEducationListBean == null) {
            mEducationListBean = new ArrayList<>();
        }
        // Entries are appended, so the list holds each level once only if initList runs once per
        // dialog.
        mEducationListBean.add("专科");
        mEducationListBean.add("本科");
        mEducationListBean.add("硕士");
        mEducationListBean.add("博士");

        if (mYearListBean == null) {
            mYearListBean = new ArrayList<>();
        }
        int currentYear = DateUtil.getYearNow();
        // Before month 9 as reported by DateUtil, the latest year is the previous one, e.g. year Y
        // with month 5 gives Y-1, while month 10 keeps Y.
        if (DateUtil.getMonthsNow() < 9) {
            currentYear = currentYear - 1;
        }
        if(mDefaultYear==0){
            mDefaultYear=currentYear;
        }
        // Inserts at the front while counting down, e.g. a start of Y gives Y-9 … Y in ascending
        // order; currentYear ends at Y-10 and is not used after.
        for (int i = 0; i < 10; i++) {
            mYearListBean.add(0, currentYear--);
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
        mTvChoose.setText("年级");


        if (mEducationListBean != null && mEducationListBean.size() > 0) {
            for (int i = 0; i < mEducationListBean.size(); i++) {
                // If the education given is not one of the four levels, no selection is set here.
                if (mEducation.equals(mEducationListBean.get(i))) {
                    mainWheelview.setSelection(i);
                }
            }
        }
        if (mYearListBean != null && mYearListBean.size() > 0) {
            for (int i = 0; i < mYearListBean.size(); i++) {
                // A default year outside the ten listed years leaves the year wheel's selection
                // unset; the Integer is unboxed for the comparison.
                if (mDefaultYear == mYearListBean.get(i)) {
                    subWheelview.setSelection(i);
                }
            }
        }

        mainWheelview.setWheelAdapter(new BaseWheelAdapter<String>() {
            @Override
            protected View bindView(int position, View itemContentView, ViewGroup parent) {
                final String bean = getItem(position);

                ViewHolder viewHolder = null;
                View view;
                if (itemContentView == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    view = itemContentView;
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.textView.setText(bean);
                return view;
            }
        });

        if (mEducationListBean != null && mEducationListBean.size() != 0)
            mainWheelview.setWheelData(mEducationListBean);

        subWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View itemContentView, ViewGroup parent) {
                final Integer bean = getItem(position);

                ViewHolder viewHolder = null;
                View view;
                if (itemContentView == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    viewHolder.textView = view.findViewById(R.id.item_name);
                    view.setTag(viewHolder);
                } else {
                    view = itemContentView;
                    viewHolder = (ViewHolder) view.getTag();
                }
                // Adding "" turns the Integer year into its decimal text.
                viewHolder.textView.setText(bean + "");
                return view;
            }
        });

        if (mYearListBean != null && mYearListBean.size() != 0)
            subWheelview.setWheelData(mYearListBean);

    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // The casts hold because the main wheel only gets String data and the sub
                    // wheel only gets Integer data.
                    String education = (String) mainWheelview.getSelectionItem();
                    Integer year = (Integer) subWheelview.getSelectionItem();
                    if (education != null && year != null) {
                        // The listener is called only when both wheels have a selection; the
                        // dialog dismisses either way.
                        onDataSelectedListener.onDaselected(education, year);
                    }
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_doublewheel;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    public interface OnDataSelectedListener {
        /**
         * The year arrives unboxed from the wheel's Integer item.
         */
        void onDaselected(String education, int year);
    }

    static class ViewHolder {
        TextView textView;
    }
}
