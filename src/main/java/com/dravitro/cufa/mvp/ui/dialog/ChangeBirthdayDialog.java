/*
 * Shows a bottom-anchored dialog with three wheels for picking a year, a month and a day, plus a
 * toggle for a show-birthday flag. The constructor sets the starting date: it parses a
 * "yyyy-MM-dd" string if one is given, and otherwise uses today's month and day eighteen years
 * back. initDatas builds the three number lists, attaches the adapters and selects the starting
 * date. Changing the year or month rebuilds the day list through refreshData. Confirming hands the
 * three selected values and the flag to the registered listener, then dismisses the dialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChangeBirthdayDialog extends BaseDialog implements View.OnClickListener {


    private TextView tvInsure;

    private WheelView mainWheelview;
    private WheelView subWheelview;
    private WheelView thrWheelview;

    private RoundTextView rtv_all;
    private RoundTextView rtv_top;
    private RoundTextView rtv_bottom;
    private ImageView iv_select;
    private LinearLayout ll_isshow;


    private Context mContext;
    private ArrayList<Integer> yearsList;
    private ArrayList<Integer> monthsList;
    private ArrayList<Integer> daysList;
    /**
     * A value of -1 means no starting date is known; initDatas replaces a -1 year with the current
     * year, but a -1 month or day leaves that wheel where it was.
     */
    private int yearNow = -1;
    private int getMonth = -1;
    private int getDay = -1;
    private boolean isShowBirthday = false;



    private OnSelectBirthdayListener listener;

    public ChangeBirthdayDialog(@NonNull Context context, String month, boolean isShowBirthday) {
        super(context);
        mContext = context;
        // For "1990-05-17" this gives yearNow 1990, getMonth 5 (Calendar.MONTH is zero-based, so 4
        // + 1) and getDay 17. On a ParseException all three stay at -1.
        if (!TextUtils.isEmpty(month)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(month);
                if (date == null) {
                    return;
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                yearNow = c.get(Calendar.YEAR);
                getMonth = c.get(Calendar.MONTH) + 1;
                getDay = c.get(Calendar.DATE);
            } catch (ParseException e) {

            }
        } else {
            // With no input date the wheels start at the same month and day as today, eighteen
            // years earlier, which is always inside the 120-year range built by initList.
            yearNow =DateUtil.getYearNow()-18;
            getMonth = DateUtil.getMonthsNow();
            getDay = DateUtil.getDayNow ();

        }
        // The flag comes in from the caller, is flipped by the ll_isshow row and is passed back
        // unchanged when the user confirms.
        this.isShowBirthday = isShowBirthday;
    }
    @Override
    protected int getContentView() {
        return R.layout.dialog_change_birthday;
    }


    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            //设置动画
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected float getDialogWith() {
        return 1;
    }


    @Override
    protected void initView() {
        super.initView();
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
        thrWheelview = findViewById(R.id.thr_wheelview);
        rtv_all = findViewById(R.id.rtv_all);
        rtv_top = findViewById(R.id.rtv_top);
        rtv_bottom = findViewById(R.id.rtv_bottom);
        tvInsure = findViewById(R.id.tv_insure);
        iv_select = findViewById(R.id.iv_select);
        ll_isshow = findViewById(R.id.ll_isshow);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        initList();
        // These four view updates match the ones in the ll_isshow branch of onClick. Change both
        // places together so the icon and the rounded labels always agree with isShowBirthday.
        iv_select.setImageResource(isShowBirthday ? R.drawable.ic_select_close : R.drawable.ic_select_open);
        rtv_all.setVisibility(isShowBirthday ? View.GONE : View.VISIBLE);
        rtv_top.setVisibility(isShowBirthday ? View.VISIBLE : View.GONE);
        rtv_bottom.setVisibility(isShowBirthday ? View.VISIBLE : View.GONE);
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
        subWheelview.setStyle(wheelViewStyle);
        subWheelview.setSkin(WheelView.Skin.Holo);
        thrWheelview.setStyle(wheelViewStyle);
        thrWheelview.setSkin(WheelView.Skin.Holo);

        // The year adapter shows the plain number. It inflates a row only when no view is given
        // for reuse; otherwise it takes the cached holder from the view's tag.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                Integer type = getItem(position);
                ViewHolder holder = null;
                View view = convertView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.textView.setText(type + "");
                return view;
            }
        });

        // The data must be set before setSelection, because the selection is an index into the
        // list the wheel holds.
        if (yearsList != null && yearsList.size() != 0)
            mainWheelview.setWheelData(yearsList);

        if (yearsList != null && yearsList.size() > 0) {
            if (yearNow == -1) {
                yearNow = DateUtil.getYearNow();
            }
            // A linear search for the starting year. A parsed year older than the 120 listed
            // years, such as 1880, matches nothing and the wheel keeps its default position.
            for (int i = 0; i < yearsList.size(); i++) {
                if (yearNow == yearsList.get(i)) {
                    mainWheelview.setSelection(i);
                }
            }
        }

        subWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                Integer type = getItem(position);
                ViewHolder holder = null;
                View view = convertView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // Pads one-digit months with a zero, so 5 shows as "05" and 12 shows as "12". The
                // value stored in the list is still the integer.
                String month = type<10? "0":"";
                holder.textView.setText( month +type + "");
                return view;
            }
        });

        if (monthsList != null && monthsList.size() != 0)
            subWheelview.setWheelData(monthsList);

        if (monthsList != null && monthsList.size() > 0) {
            if (getMonth != -1) {
                for (int i = 0; i < monthsList.size(); i++) {
                    if (getMonth == monthsList.get(i)) {
                        subWheelview.setSelection(i);
                    }
                }
            }
        }
        thrWheelview.setWheelAdapter(new BaseWheelAdapter<Integer>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                Integer type = getItem(position);
                ViewHolder holder = null;
                View view = convertView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_list, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                String day = type<10? "0":"";
                holder.textView.setText( day + type + "");
                return view;
            }
        });

        if (daysList != null && daysList.size() != 0)
            thrWheelview.setWheelData(daysList);

        // At this point daysList still holds 1 to 31 from initList, so any starting day from 1 to
        // 31 finds a match here.
        if (daysList != null && daysList.size() > 0) {
            if (getDay != -1) {
                for (int i = 0; i < daysList.size(); i++) {
                    if (getDay == daysList.get(i)) {
                        thrWheelview.setSelection(i);
                    }
                }
            }
        }
        // The year and month wheels both trigger refreshData because the number of days depends on
        // both. The day wheel has no listener, since it affects nothing else.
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
        tvInsure.setOnClickListener(this);
        ll_isshow.setOnClickListener(this);
    }

    /**
     * Works out the length of the selected month and rebuilds the day list to fit. For example,
     * year 2000 month 2 gives 29 days, year 2023 month 2 gives 28, month 4 gives 30 and month 12
     * gives 31. The (int) casts unbox the Integer items taken from the year and month lists.
     */
    private void refreshData() {
        int year = (int)mainWheelview.getSelectionItem();
        int month = (int)subWheelview.getSelectionItem();
        int days = -1;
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
                if(year%4 == 0){
                    days = 29;
                }else {
                    days = 28;
                }
                break;
        }
        // The list object is cleared and refilled in place, then handed back to the day wheel so
        // it shows the new count.
        daysList.clear();
        for (int i = 0; i < days; i++) {
            daysList.add(i + 1);
        }
        thrWheelview.setWheelData(daysList);
    }

    /**
     * Builds the data behind the three wheels. It is called at the start of initDatas, before any
     * adapter or selection uses the lists.
     */
    private void initList() {
        // the last 120 years, oldest first
        yearsList = new ArrayList<>();
        int year = DateUtil.getYearNow();
        for (int i = 0; i < 120; i++) {
            // Inserting at index 0 while counting down puts the current year last. For a current
            // year Y the list runs from Y-119 at index 0 to Y at index 119.
            yearsList.add(0, year);
            year--;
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

    /**
     * The year is the full calendar year, and month and day are 1-based, exactly as they appear in
     * the wheel lists. The flag is the dialog's value at the moment of confirmation.
     */
    public interface OnSelectBirthdayListener {
        void onBirthdaySelected(int year, int month, int day, boolean isShowBirthday);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view that ClickUtil judges too fast are ignored, so the
        // listener is not called twice.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_insure:
                if (listener != null) {
                    // Each selected item is an Integer taken from the lists, so the values are
                    // passed as they are, without any index adjustment.
                    listener.onBirthdaySelected((Integer) mainWheelview.getSelectionItem(), (Integer) subWheelview.getSelectionItem(), (Integer) thrWheelview.getSelectionItem(),isShowBirthday);
                }
                // The dialog dismisses even when no listener is set.
                dismiss();
                break;
            case R.id.ll_isshow:
                // Flips the flag and updates the icon and labels right away. The new value is only
                // reported when the user confirms.
                isShowBirthday = !isShowBirthday;
                iv_select.setImageResource(isShowBirthday ? R.drawable.ic_select_close : R.drawable.ic_select_open);
                rtv_all.setVisibility(isShowBirthday ? View.GONE : View.VISIBLE);
                rtv_top.setVisibility(isShowBirthday ? View.VISIBLE : View.GONE);
                rtv_bottom.setVisibility(isShowBirthday ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Caches the row's TextView in the view tag so that a reused row skips findViewById.
     */
    static class ViewHolder {
        TextView textView;
    }

    public void setListener(OnSelectBirthdayListener listener) {
        this.listener = listener;
    }
}
