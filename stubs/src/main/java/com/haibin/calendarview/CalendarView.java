// Stand-in for CalendarView (com.haibin.calendarview): a month grid with today, the selected day and scheme marks; swipe or scroll between months.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Weeks start on Sunday; six rows are always drawn, with the days of the neighbouring months in
 * grey. Tapping a day selects it (onCalendarSelect with isClick true; a day of another month also
 * moves there). Changing the month (swipe, scrollToNext / scrollToPre, scrollToCalendar) reports
 * onMonthChange and selects today when it is in that month, else the 1st, with isClick false.
 */
public class CalendarView extends View {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear, curMonth, curDay;
    private int showYear, showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < 40 * density
                        || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext(true);
                } else {
                    scrollToPre(true);
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks the days in the map (keyed by Calendar.toString()) with their scheme text. */
    public void setSchemeDate(Map<String, Calendar> map) {
        if (map != null) {
            schemes.putAll(map);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void scrollToNext(boolean smoothScroll) {
        int month = showMonth == 12 ? 1 : showMonth + 1;
        int year = showMonth == 12 ? showYear + 1 : showYear;
        showMonthOf(year, month);
    }

    public void scrollToPre(boolean smoothScroll) {
        int month = showMonth == 1 ? 12 : showMonth - 1;
        int year = showMonth == 1 ? showYear - 1 : showYear;
        showMonthOf(year, month);
    }

    /** Shows the month of the given day and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1 || day > daysIn(year, month)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        boolean monthChanged = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        select(target, false);
    }

    private void showMonthOf(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day(year, month, 1));
            }
            return;
        }
        showYear = year;
        showMonth = month;
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        boolean thisMonth = year == curYear && month == curMonth;
        select(day(year, month, thisMonth ? curDay : 1), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void onTap(float x, float y) {
        float top = headerHeight();
        if (y < top || getWidth() == 0) {
            return;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - top) / rowHeight());
        if (col < 0 || col > 6 || row < 0 || row > 5) {
            return;
        }
        int offset = row * 7 + col - firstWeekday(showYear, showMonth);
        int year = showYear, month = showMonth, dayOfMonth = offset + 1;
        if (offset < 0) {
            month = showMonth == 1 ? 12 : showMonth - 1;
            year = showMonth == 1 ? showYear - 1 : showYear;
            dayOfMonth = daysIn(year, month) + offset + 1;
        } else if (offset >= daysIn(showYear, showMonth)) {
            dayOfMonth = offset - daysIn(showYear, showMonth) + 1;
            month = showMonth == 12 ? 1 : showMonth + 1;
            year = showMonth == 12 ? showYear + 1 : showYear;
        }
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day(year, month, dayOfMonth));
            }
            return;
        }
        if (month != showMonth) {
            showYear = year;
            showMonth = month;
            if (monthListener != null) {
                monthListener.onMonthChange(year, month);
            }
        }
        select(day(year, month, dayOfMonth), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (headerHeight() + rowHeight() * 6);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : wanted;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float header = headerHeight();
        float rowH = (getHeight() - header) / 6f;
        textPaint.setTextSize(13 * density);
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, header / 2 + 5 * density, textPaint);
        }
        int first = firstWeekday(showYear, showMonth);
        int days = daysIn(showYear, showMonth);
        int preMonth = showMonth == 1 ? 12 : showMonth - 1;
        int preYear = showMonth == 1 ? showYear - 1 : showYear;
        int preDays = daysIn(preYear, preMonth);
        for (int cell = 0; cell < 42; cell++) {
            int offset = cell - first;
            boolean inMonth = offset >= 0 && offset < days;
            int dayOfMonth = offset < 0 ? preDays + offset + 1 : inMonth ? offset + 1 : offset - days + 1;
            float cx = cellW * (cell % 7) + cellW / 2;
            float cy = header + rowH * (cell / 7) + rowH / 2;
            boolean isToday = inMonth && showYear == curYear && showMonth == curMonth && dayOfMonth == curDay;
            boolean isSelected = inMonth && selected != null && selected.getYear() == showYear
                    && selected.getMonth() == showMonth && selected.getDay() == dayOfMonth;
            float radius = Math.min(cellW, rowH) / 2 - 3 * density;
            if (isSelected) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(0xFFFB2C43);
                canvas.drawCircle(cx, cy, radius, circlePaint);
            } else if (isToday) {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(density);
                circlePaint.setColor(0xFFFB2C43);
                canvas.drawCircle(cx, cy, radius, circlePaint);
            }
            textPaint.setTextSize(15 * density);
            textPaint.setColor(isSelected ? Color.WHITE : !inMonth ? 0xFFCCCCCC : isToday ? 0xFFFB2C43 : 0xFF333333);
            Calendar scheme = inMonth ? schemes.get(day(showYear, showMonth, dayOfMonth).toString()) : null;
            float textY = scheme != null && scheme.getScheme() != null ? cy : cy + 5 * density;
            canvas.drawText(String.valueOf(dayOfMonth), cx, textY, textPaint);
            if (scheme != null && scheme.getScheme() != null) {
                textPaint.setTextSize(9 * density);
                textPaint.setColor(isSelected ? Color.WHITE : 0xFFFB2C43);
                canvas.drawText(scheme.getScheme(), cx, cy + 12 * density, textPaint);
            }
        }
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 48 * density;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        return c;
    }

    /** 0 for Sunday to 6 for Saturday: the weekday of the 1st of the month. */
    private static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
