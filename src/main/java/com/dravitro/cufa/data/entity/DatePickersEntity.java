/*
 * One year's entry for a date picker: the year as a string plus its list of months, each month
 * also a string.
 */
package com.dravitro.cufa.data.entity;

import java.util.List;

public class DatePickersEntity {
    private List<MonthListBean> monthListBean;
    private String year;

    public List<MonthListBean> getMonthListBean() {
        return monthListBean;
    }

    public void setMonthListBean(List<MonthListBean> monthListBean) {
        this.monthListBean = monthListBean;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Holds only the month label; it carries no link back to the year that owns it.
     */
    public static class MonthListBean {
        private String month;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
