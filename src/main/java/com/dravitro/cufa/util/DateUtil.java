package com.dravitro.cufa.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date parts and the texts of unix times. The backend sends unix times in seconds,
 * as numbers or as strings; an empty or unparsable time gives "".
 */
public class DateUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtil() {
    }

    /**
     * Today as "yyyy-MM-dd" (the key of "shown today" records).
     */
    public static String getYearMonthsDay() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static int getYearNow() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The month 1 to 12.
     */
    public static int getMonthsNow() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDayNow() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The age of a publish time: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a
     * day, "昨天" for yesterday, then "MM-dd" this year and "yyyy-MM-dd" before.
     */
    public static String getTimeStamp(long seconds) {
        long millis = seconds * 1000L;
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 3600 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 3600 * 1000L) {
            return diff / (3600 * 1000L) + "小时前";
        }
        Calendar time = calendar(millis);
        Calendar now = Calendar.getInstance();
        if (StringUtil.dayDiff(time, now) == -1) {
            return "昨天";
        }
        if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(new Date(millis), "MM-dd");
        }
        return format(new Date(millis), "yyyy-MM-dd");
    }

    public static String getTimeStamp(String seconds) {
        return valid(seconds) ? getTimeStamp(StringUtil.parseLong(seconds)) : "";
    }

    /**
     * The short age of a post or comment: "刚刚", "N分钟前", "N小时前", "N天前" up to a week, then
     * "MM-dd" this year and "yyyy-MM-dd" before.
     */
    public static String getShortTime(long seconds) {
        long millis = seconds * 1000L;
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 3600 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 3600 * 1000L) {
            return diff / (3600 * 1000L) + "小时前";
        } else if (diff < 7 * 24 * 3600 * 1000L) {
            return diff / (24 * 3600 * 1000L) + "天前";
        }
        if (calendar(millis).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(new Date(millis), "MM-dd");
        }
        return format(new Date(millis), "yyyy-MM-dd");
    }

    public static String getShortTime(String seconds) {
        return valid(seconds) ? getShortTime(StringUtil.parseLong(seconds)) : "";
    }

    /**
     * "HH:mm" of a match time.
     */
    public static String getHHmmTime(long seconds) {
        return unix(seconds, "HH:mm");
    }

    public static String getHHmmTime(String seconds) {
        return unix(seconds, "HH:mm");
    }

    public static String getHHmmNewTime(long seconds) {
        return unix(seconds, "HH:mm");
    }

    public static String getHHmmNewTime(String seconds) {
        return unix(seconds, "HH:mm");
    }

    /**
     * The match day as the list request takes it: "yyyy-MM-dd".
     */
    public static String getMatchTime(long seconds) {
        return unix(seconds, "yyyy-MM-dd");
    }

    public static String getMatchTime(String seconds) {
        return unix(seconds, "yyyy-MM-dd");
    }

    /**
     * "MM/dd" of a match time.
     */
    public static String getMatchTimeMMdd(long seconds) {
        return unix(seconds, "MM/dd");
    }

    public static String getMatchTimeMMdd(String seconds) {
        return unix(seconds, "MM/dd");
    }

    /**
     * "MM-dd HH:mm".
     */
    public static String unixToDateMDH(long seconds) {
        return unix(seconds, "MM-dd HH:mm");
    }

    public static String unixToDateMDH(String seconds) {
        return unix(seconds, "MM-dd HH:mm");
    }

    /**
     * "MM-dd HH:mm" of a news time.
     */
    public static String unixToMDHM(long seconds) {
        return unix(seconds, "MM-dd HH:mm");
    }

    public static String unixToMDHM(String seconds) {
        return unix(seconds, "MM-dd HH:mm");
    }

    /**
     * The day header of a history list: "今天", "昨天", otherwise "MM月dd日 星期X".
     */
    public static String unixToDateWeek(long seconds) {
        Calendar time = calendar(seconds * 1000L);
        int diff = StringUtil.dayDiff(time, Calendar.getInstance());
        if (diff == 0) {
            return "今天";
        } else if (diff == -1) {
            return "昨天";
        }
        return format(time.getTime(), "MM月dd日") + " " + WEEK[time.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String unixToDateWeek(String seconds) {
        return valid(seconds) ? unixToDateWeek(StringUtil.parseLong(seconds)) : "";
    }

    /**
     * The month header of a schedule: "yyyy年MM月".
     */
    public static String unixToYM(long seconds) {
        return unix(seconds, "yyyy年MM月");
    }

    public static String unixToYM(String seconds) {
        return unix(seconds, "yyyy年MM月");
    }

    /**
     * "yyyy-MM", the form of a team schedule's group time.
     */
    public static String unixToYMnew(String seconds) {
        return unix(seconds, "yyyy-MM");
    }

    /**
     * "yyyy".
     */
    public static String unixToYnew(String seconds) {
        return unix(seconds, "yyyy");
    }

    private static boolean valid(String seconds) {
        return !StringUtil.isEmpty(seconds) && StringUtil.parseLong(seconds) > 0;
    }

    private static String unix(String seconds, String pattern) {
        return valid(seconds) ? unix(StringUtil.parseLong(seconds), pattern) : "";
    }

    private static String unix(long seconds, String pattern) {
        return format(new Date(seconds * 1000L), pattern);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
