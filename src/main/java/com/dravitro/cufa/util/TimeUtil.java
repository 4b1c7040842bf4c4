/*
 * Splits a millisecond duration into zero-padded hour, minute and second strings for a countdown
 * display.
 */
package com.dravitro.cufa.util;

public class TimeUtil {

    /**
     * 倒计时
     *
     * @param maxTime 传入的毫秒数
     */
    public static String[] getCountTimeByLong(long maxTime) {
        String[] str = new String[3];
        // Sub-second parts are dropped. For example, 3725000 ms is 3725 s, which gives
        // {"01","02","05"}.
        int secondsLeft = (int) (maxTime / 1000); //总秒数

        int hour = 0;
        int minute = 0;
        int second = 0;
        // Hours are not capped, so 100 hours gives "100". Negative input skips both divisions and
        // is clamped below to "00","00","00".
        if (secondsLeft >= 60 * 60) {
            hour = secondsLeft / (60 * 60);
            secondsLeft = secondsLeft - hour * 60 * 60;
        }
        if (secondsLeft >= 60) {
            minute = secondsLeft / 60;
            secondsLeft = secondsLeft - minute * 60;
        }
        if (secondsLeft < 0) {
            secondsLeft = 0;
        }
        second = secondsLeft;
        if (hour < 10) {
            str[0] = "0" + hour;
        } else {
            str[0] = hour + "";
        }
        if (minute < 10) {
            str[1] = "0" + minute;
        } else {
            str[1] = minute + "";
        }
        if (second < 10) {
            str[2] = "0" + second;
        } else {
            str[2] = second + "";
        }
        return str;
    }
}
