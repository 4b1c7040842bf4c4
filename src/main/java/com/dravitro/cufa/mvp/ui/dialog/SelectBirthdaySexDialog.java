/*
 * Shows a bottom-anchored three-wheel birthday picker with year, month and day wheels, and reports
 * the chosen date through OnSelectBirthdayListener. The String constructor parses an optional
 * "yyyy-MM-dd" date into yearNow, getMonth and getDay. When that string is empty, it defaults to
 * today's month and day eighteen years ago. initDatas uses these fields for the initial wheel
 * selections. initList builds the value lists: 120 years ending at the current year, months 1 to
 * 12, and days 1 to 31, with the day list then trimmed to the initial month's length. Changing the
 * year or the month calls refreshData, which rebuilds the day list from daysOf so the day wheel
 * matches the selected month.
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
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SelectBirthdaySexDialog extends BaseDialog implements View.OnClickListener {
    private WheelView mainWheelview;
    private WheelView subWheelview;
    private WheelView thrWheelview;
    private TextView tvTitle;
    private TextView tvCancle;
    private TextView tvInsure;
    private Context mContext;
    /**
     * Ascending years, oldest first, rebuilt by initList each time initDatas runs.
     */
    private ArrayList<Integer> yearsList;
    private ArrayList<Integer> monthsList;
    /**
     * Shared with the day wheel and refilled in place by refreshData, so after a year or month
     * change its length equals that month's day count.
     */
    private ArrayList<Integer> daysList;
    /**
     * Initial year; -1 means unset, and initDatas then selects the current year.
     */
    private int yearNow = -1;

    /**
     * Initial month, 1-based; -1 leaves the month wheel at its default position and skips trimming
     * the day list.
     */
    private int getMonth = -1;
    /**
     * Initial day of the month; -1 leaves the day wheel at its default position.
     */
    private int getDay = -1;

    private OnSelectBirthdayListener listener;

    /**
     * This constructor leaves yearNow, getMonth and getDay at -1, so only the year wheel gets an
     * initial selection, the current year.
     */
    public SelectBirthdaySexDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public SelectBirthdaySexDialog(@NonNull Context context, String habitantTime) {
        super(context);
        mContext = context;

        if (!TextUtils.isEmpty(habitantTime)) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // A string that does not match the pattern leaves date null, and the constructor
                // then returns with all three fields still at -1.
                date = sdf.parse(habitantTime);
            } catch (ParseException e) {

            }
            if (date == null) return;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            yearNow = calendar.get(Calendar.YEAR);//获取年份
            // Calendar.MONTH counts from 0, hence the +1; "1990-05-07" gives yearNow 1990,
            // getMonth 5 and getDay 7.
            getMonth = calendar.get(Calendar.MONTH) + 1;//获取月份
            getDay = calendar.get(Calendar.DATE);//获取日
        } else {

            // With no date given, the default is the same month and day eighteen years before the
            // current year.
            yearNow = DateUtil.getYearNow() - 18;//获取年份
            getMonth = DateUtil.getMonthsNow();//获取月份
            getDay = DateUtil.getDayNow();//获取日

        }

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
        tvCancle = findViewById(R.id.tv_cancel);

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The lists must exist before the wheels are filled below; rebuilding them also restores
        // any days removed on an earlier run.
        initList();
        tvTitle = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
        thrWheelview = findViewById(R.id.thr_wheelview);
        tvCancle = findViewById(R.id.tv_cancel);
        tvInsure = findViewById(R.id.tv_insure);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_12);
        style.textColor = mContext.getResources().getColor(R.color.color_5c);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);
        subWheelview.setStyle(style);
        subWheelview.setSkin(WheelView.Skin.Holo);
        thrWheelview.setStyle(style);
        thrWheelview.setSkin(WheelView.Skin.Holo);

        tvTitle.setText("生日");
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                Integer item = getItem(position);
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // Concatenating with an empty string turns the Integer into its decimal text, so
                // 1990 is shown as "1990".
                holder.textView.setText(item + "");

                return convertView;
            }
        });

        if (yearsList != null && yearsList.size() != 0) {
            mainWheelview.setWheelData(yearsList);
        }

        // Selects the index whose year equals yearNow; if yearNow lies outside the 120-year range,
        // no year is selected.
        if (yearsList != null && yearsList.size() > 0) {
            if (yearNow == -1)
                yearNow = DateUtil.getYearNow();
            for (int i = 0; i < yearsList.size(); i++) {
                if (yearNow == yearsList.get(i)) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        subWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                Integer item = getItem(position);
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                String zero = "";
                // Values below 10 get a leading zero, so month 5 displays as "05" while 12 stays
                // "12".
                if (item < 10) {
                    zero = "0";
                }
                holder.textView.setText(zero + item);

                return convertView;
            }
        });
        if (monthsList != null && monthsList.size() != 0) {
            subWheelview.setWheelData(monthsList);
        }

        if (monthsList != null && monthsList.size() > 0) {


            if (getMonth != -1)
                for (int i = 0; i < monthsList.size(); i++) {
                    if (getMonth == monthsList.get(i)) {
                        subWheelview.setSelection(i);
                    }
                }
        }


        thrWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                Integer item = getItem(position);
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                String zero = "";
                if (item < 10) {
                    zero = "0";
                }
                holder.textView.setText(zero + item);

                return convertView;
            }
        });
        // Cuts the 31-entry day list to the initial month's length before it is shown; for 1990
        // and month 2, daysOf gives 28, so 29, 30 and 31 are removed.
        if (daysList != null && getMonth != -1) {
            int maxDay = daysOf(yearNow, getMonth);
            while (daysList.size() > maxDay) {
                daysList.remove(daysList.size() - 1);
            }
        }
        if (daysList != null && daysList.size() != 0) {
            thrWheelview.setWheelData(daysList);
        }

        if (daysList != null && daysList.size() > 0) {


            // A day is selected only if getDay is still in the trimmed list.
            if (getDay != -1)
                for (int i = 0; i < daysList.size(); i++) {
                    if (getDay == daysList.get(i)) {
                        thrWheelview.setSelection(i);
                    }
                }
        }

        // Both year and month changes recompute the days, because February's length depends on the
        // year.
        mainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                refreshData();
            }
        });

        subWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                refreshData();

            }
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tvCancle.setOnClickListener(this);
        tvInsure.setOnClickListener(this);
    }

    /**
     * Reads the current year and month from their wheels, refills daysList with 1 to n where n is
     * daysOf(year, month), and gives the list back to the day wheel; 2023 with month 2 gives 1 to
     * 28.
     */
    private void refreshData() {
        int year = (Integer) mainWheelview.getSelectionItem();
        int month = (Integer) subWheelview.getSelectionItem();
        int days = daysOf(year, month);
        daysList.clear();
        for (int i = 0; i < days; i++) {
            daysList.add(i + 1);
        }
        thrWheelview.setWheelData(daysList);
    }

    /**
     * Returns the number of days in a 1-based month, or 0 for any month value outside 1 to 12.
     */
    private static int daysOf(int year, int month) {
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                // February has 29 days whenever the year is divisible by 4: 2024 gives 29, and
                // 2023 gives 28.
                if (year % 4 == 0) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        return days;
    }

    private void initList() {
        yearsList = new ArrayList<>();
        // This local variable shadows the field, so the field keeps the initial year while the
        // loop counts the local one down.
        int yearNow = DateUtil.getYearNow();
        for (int i = 0; i < 120; i++) {
            // Inserting each decremented year at index 0 gives ascending order; if the current
            // year is Y, the list runs from Y-119 to Y.
            yearsList.add(0, yearNow--);
        }

        monthsList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthsList.add(i + 1);
        }

        daysList = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            daysList.add(i + 1);
        }
    }

    static class ViewHolder {
        TextView textView;
    }

    public interface OnSelectBirthdayListener {
        /**
         * month and day are both 1-based, as held in the wheel lists.
         */
        void onBirthdaySelected(int year, int month, int day);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.tv_insure:
                if (listener != null)
                    listener.onBirthdaySelected((Integer) mainWheelview.getSelectionItem(), (Integer) subWheelview.getSelectionItem(), (Integer) thrWheelview.getSelectionItem());
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Reports type 0 or 1 through onClickCallback when it is set, then dismisses.
            case R.id.tv_card_type_0:
                if (onClickCallback != null)
                    onClickCallback.onClickType(0);
                dismiss();
                break;
            case R.id.tv_card_type_1:
                if (onClickCallback != null)
                    onClickCallback.onClickType(1);
                dismiss();
                break;
        }
    }

    public void setListener(OnSelectBirthdayListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_threewheel;
    }

    @Override
    protected float getDialogWith() {
        return 1F;
    }
}
