/*
 * Offers a year wheel and a month wheel for picking a year and month, from 2018 up to the current
 * month. Each year entry carries its own month list: twelve zero-padded months, or only those up
 * to now for the current year. Picking a year reloads the month wheel from that year's list.
 * Finish passes the year string followed by the two-digit month to the base dialog's content
 * callback, then dismisses.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.entity.DatePickersEntity;
import com.dravitro.cufa.mvp.ui.adapter.DatePickersAdapter;
import com.dravitro.cufa.util.StringUtil;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：时间选择
 */

public class DatePickersDialog extends BaseDialog implements View.OnClickListener {
    private WheelView mWvYear;
    private WheelView mWvMonth;
    private TextView mTvCancle;
    private TextView mTvFinish;
    /**
     * One entry per year; each entry holds its year string and the month list shown when that year
     * is picked.
     */
    private List<DatePickersEntity> mYearList;
    /**
     * Current month from StringUtil; it trims the current year's months and sets the first month
     * selection.
     */
    private int mMonth;
    private Context mContext;

    public DatePickersDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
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
    protected void initView() {
        super.initView();
        mWvYear = findViewById(R.id.wv_year);
        mWvMonth = findViewById(R.id.wv_month);
        mTvCancle = findViewById(R.id.tv_cancel);
        mTvFinish = findViewById(R.id.tv_finish);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 15;
        style.textSize = 15;
        style.selectedTextColor = Color.parseColor("#585858");
        style.textColor = Color.parseColor("#D1D1D1");
        style.backgroundColor = Color.parseColor("#ffffff");
        mWvYear.setStyle(style);
        mWvMonth.setStyle(style);
        mYearList = new ArrayList<>();
        int currentYear = StringUtil.parseInt(StringUtil.currentTime("yyyy"));
        mMonth = StringUtil.parseInt(StringUtil.currentTime("MM"));
        // Years are listed only when the current year is past 2018; otherwise mYearList stays
        // empty and both wheels get no entries.
        int StartTime = 2018;
        if (currentYear > StartTime) {
            // The upper bound includes the current year, e.g. current year Y gives 2018, 2019, …,
            // Y.
            for (int i = StartTime; i < currentYear + 1; i++) {
                DatePickersEntity yearList = new DatePickersEntity();
                yearList.setYear(String.valueOf(i));
                List<DatePickersEntity.MonthListBean> monthList = new ArrayList<>();
                // Only the current year is cut short, e.g. mMonth 3 gives "01", "02", "03"; if the
                // parsed month is 0, that year falls through to all twelve months.
                if (i == currentYear && mMonth > 0) {
                    for (int m = 1; m < mMonth + 1; m++) {
                        DatePickersEntity.MonthListBean monthListBean = new DatePickersEntity.MonthListBean();
                        // Pads single digits, e.g. 3 becomes "03" while 11 stays "11", so every
                        // month string is two characters.
                        if (m < 10) {
                            monthListBean.setMonth(String.format("0%s", m));
                        } else {
                            monthListBean.setMonth(String.valueOf(m));
                        }
                        monthList.add(monthListBean);
                    }
                } else {
                    for (int m = 1; m < 13; m++) {
                        DatePickersEntity.MonthListBean monthListBean = new DatePickersEntity.MonthListBean();
                        if (m < 10) {
                            monthListBean.setMonth(String.format("0%s", m));
                        } else {
                            monthListBean.setMonth(String.valueOf(m));
                        }
                        monthList.add(monthListBean);
                    }
                }

                yearList.setMonthListBean(monthList);
                mYearList.add(yearList);
            }
        }


        // Converts the 1-based month to a wheel index, e.g. month 3 selects index 2.
        if (mMonth > 0) {
            mWvMonth.setSelection(mMonth - 1);
        }

        mWvYear.setWheelData(mYearList);

        // The current year is the last entry built, so this finds it at index size-1, loads its
        // months into the month wheel and selects it.
        for (int a = 0; a < mYearList.size(); a++) {
            if (StringUtil.parseInt(mYearList.get(a).getYear()) == currentYear) {

                mWvMonth.setWheelData(mYearList.get(a).getMonthListBean());//设置组件数据，你可以随时更新数据
                mWvYear.setSelection(a);
                break;
            }
        }

        DatePickersAdapter mDatePickersAdapter = new DatePickersAdapter(mContext,1);
        mWvYear.setWheelAdapter(mDatePickersAdapter);
        DatePickersAdapter mDatePickersAdapter1 = new DatePickersAdapter(mContext,2);
        mWvMonth.setWheelAdapter(mDatePickersAdapter1);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvCancle.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mWvYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // position indexes mYearList, which was passed to the year wheel, so the months
                // shown always belong to the picked year.
                mWvMonth.resetDataFromTop(mYearList.get(position).getMonthListBean());//设置组件数据，你可以随时更新数据
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_finish:
                if (onContentClickCallback != null) {
                    DatePickersEntity year = (DatePickersEntity) mWvYear.getSelectionItem();
                    DatePickersEntity.MonthListBean month = (DatePickersEntity.MonthListBean) mWvMonth.getSelectionItem();
                    // Joins the two strings, e.g. year "Y" and month "07" give "Y07".
                    onContentClickCallback.onContetClick(year.getYear() + month.getMonth());
                }
                // Dismisses after finish whether or not a callback is registered.
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_date_pickers;

    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

}
