/*
 * Formats a playback time in milliseconds as a clock string: 3725000 ms is 3725 s, giving
 * 01:02:05, and 65000 ms gives 01:05.
 */
package com.dravitro.cufa.view.shortVideo;

import java.util.Locale;

/**
 * 播放器的工具方法
 */
public class Util {

    /**
     * 毫秒转为播放时间：不足一小时为 "mm:ss"，否则 "HH:mm:ss"；负数按 0 算。
     */
    public static String formatTime(long milliseconds) {
        long totalSeconds = Math.max(milliseconds, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
