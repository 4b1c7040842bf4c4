/*
 * Static helpers for display: a seconds-to-clock formatter, a click debounce backed by one shared
 * timestamp, and a parser that turns delimited key=value text into a JSONObject.
 */
package com.dravitro.cufa.util;

import android.content.Context;

import com.dravitro.cufa.R;

import org.json.JSONObject;

/**
 * 显示需要的一些通用工具方法
 */
public class CommonUtil {

    /**
     * Last accepted click time, shared by every caller of isFastClickView.
     */
    public static long lastClickTime;

    /**
     * 格式化成 00:00:00
     */
    public static String formatSecond(Context context, int second) {
        if (context == null) {
            // A null context returns "00" because no format string can be loaded without one.
            return "00";
        }
        int hour = second / 3600;
        second = second - hour * 3600;
        int min = second / 60;
        second = second - min * 60;
        String hourString = hour + "";
        String minString = min + "";
        String secondString = second + "";
        // Hours are zero-padded only when they are 1 to 9, while minutes and seconds are padded
        // from 0. For example, 3725 gives "01", "02", "05" in the hms format; 65 gives "01", "05";
        // and 5 gives "00", "05".
        if (hour > 0 && hour < 10) {
            hourString = "0" + hour;
        }
        if (min >= 0 && min < 10) {
            minString = "0" + min;
        }
        if (second >= 0 && second < 10) {
            secondString = "0" + second;
        }
        // Uses the hours format only when hour is above zero; otherwise minutes and seconds, with
        // minutes padded to "00".
        if (hour > 0) {
            return context.getString(R.string.video_duration_time_hms, hourString, minString, secondString);
        } else {
            if (min > 0) {
                return context.getString(R.string.video_duration_time_ms, minString, secondString);
            } else {
                return context.getString(R.string.video_duration_time_ms, "00", secondString);
            }
        }
    }

    /**
     * 防止快速点击连击
     */
    public static boolean isFastClickView() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within 800 ms of the last accepted one is reported as fast and does not move the
        // timestamp, so a burst is timed from its first click.
        if (0 < timeD && timeD < 800L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static JSONObject string2JSON(String str, String split) {
        JSONObject json = new JSONObject();
        try {
            // The separator is used as a regex. Each key is the text before the first "=" and its
            // value is everything after it, so "a=1=2" gives a → "1=2". A pair without "=" throws,
            // which stops the loop and returns the keys gathered so far.
            String[] arrStr = str.split(split);
            for (int i = 0; i < arrStr.length; i++) {
                String pair = arrStr[i];
                String[] keyAndValue = pair.split("=");
                json.put(keyAndValue[0], pair.substring(keyAndValue[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }




}
