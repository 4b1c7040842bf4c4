/*
 * Holds an account summary: balance and yesterday figures as strings plus a bill list, where each
 * DiamonDetailBean records a creation time, amount, title and type, all as text.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class DiamonDetailEntity {
    private String balance;
    private List<DiamonDetailBean> bill;
    private String yesterday;

    public String getBalance() {
        return balance;
    }

    public List<DiamonDetailBean> getBill() {
        return bill;
    }

    public String getYesterday() {
        return yesterday;
    }

    public static class DiamonDetailBean {
        private String create_time;
        /**
         * money is text, so summing bill amounts needs each one parsed first; a null or
         * non-numeric amount makes the parse throw.
         */
        private String money;
        private String title;
        private String type;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
