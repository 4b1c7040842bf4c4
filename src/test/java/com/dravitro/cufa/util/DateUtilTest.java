/*
 * Checks how DateUtil and StringUtil format the backend's unix-second times. The default time zone
 * is set to Asia/Shanghai before each test and restored after, so the fixed MATCH instant formats
 * as 2020-01-02 11:00 on any machine. Relative texts are built from the current clock through
 * secondsAgo.
 */
package com.dravitro.cufa.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * The texts shown for the backend's unix times, which are in seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    /** 2020-01-02 11:00:00 in Beijing time. */
    private static final long MATCH = 1577934000L;

    /**
     * Zone in force before the test; tearDown puts it back so later tests see it unchanged.
     */
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    /**
     * Unix seconds for the given number of seconds before now, as a string; e.g. 300 gives now
     * minus five minutes, which getTimeStamp shows as 5分钟前.
     */
    private static String secondsAgo(long seconds) {
        return String.valueOf(System.currentTimeMillis() / 1000 - seconds);
    }

    @Test
    public void matchTimesFromUnixSeconds() {
        assertEquals("2020-01-02", DateUtil.getMatchTime(String.valueOf(MATCH)));
        assertEquals("11:00", DateUtil.getHHmmTime(String.valueOf(MATCH)));
        assertEquals("01/02", DateUtil.getMatchTimeMMdd(String.valueOf(MATCH)));
        assertEquals("01-02 11:00", DateUtil.unixToMDHM(MATCH));
        assertEquals("2020年01月", DateUtil.unixToYM(String.valueOf(MATCH)));
        assertEquals("01/02 11:00", StringUtil.getMatchDate(MATCH, "MM/dd HH:mm"));
        assertEquals("01/02", StringUtil.getMatchYTDate(MATCH, "MM/dd"));
        // secondsAgo(0) is the current second, which getMatchYTDate shows as 今天 in place of the
        // MM/dd pattern.
        assertEquals("今天", StringUtil.getMatchYTDate(secondsAgo(0), "MM/dd"));
        // An empty input yields an empty text rather than a date.
        assertEquals("", DateUtil.getMatchTime(""));
    }

    @Test
    public void publishTimesShowTheirAge() {
        assertEquals("刚刚", DateUtil.getTimeStamp(secondsAgo(20)));
        assertEquals("5分钟前", DateUtil.getTimeStamp(secondsAgo(5 * 60)));
        assertEquals("3小时前", DateUtil.getTimeStamp(secondsAgo(3 * 3600)));
        // The extra 60 seconds keeps the age just past three whole days.
        assertEquals("3天前", DateUtil.getShortTime(secondsAgo(3 * 24 * 3600 + 60)));
        // A time this old falls back to the yyyy-MM-dd date.
        assertEquals("2020-01-02", DateUtil.getTimeStamp(String.valueOf(MATCH)));
        assertEquals("", DateUtil.getTimeStamp(""));
    }
}
