/*
 * Groups BillBean entries under a month string; each entry has an add_time, an operate_name and a
 * points_num.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class IntegralDetailedEntity {
    private List<BillBean> bill;
    private String month;

    public List<BillBean> getBill() {
        return bill;
    }

    public String getMonth() {
        return month;
    }

    public static class BillBean {
        /**
         * A long, so it reads 0 when unset; points_num beside it is a String and must be parsed
         * before any arithmetic.
         */
        private long add_time;
        private String operate_name;
        private String points_num;

        public long getAdd_time() {
            return add_time;
        }

        public String getOperate_name() {
            return operate_name;
        }

        public String getPoints_num() {
            return points_num;
        }
    }
}
