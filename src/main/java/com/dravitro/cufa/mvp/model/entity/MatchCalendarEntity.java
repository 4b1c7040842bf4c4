/*
 * Holds a list of CalendarBean entries, each pairing a day string with a num string.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchCalendarEntity {
    private List<CalendarBean> calendar;

    public List<CalendarBean> getCalendar() {
        return calendar;
    }

    public static class CalendarBean {
        private String day;
        /**
         * A String, so it has to be parsed before it can be used as a number.
         */
        private String num;

        public String getDay() {
            return day;
        }

        public String getNum() {
            return num;
        }
    }
}
