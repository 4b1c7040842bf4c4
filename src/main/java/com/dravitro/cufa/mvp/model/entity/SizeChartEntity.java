/*
 * Wraps a list of entries, each pairing an int key with a String read through getVlaue, the name
 * matching the field vlaue.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SizeChartEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int key;
        private String vlaue;

        public int getKey() {
            return key;
        }

        public String getVlaue() {
            return vlaue;
        }
    }
}
