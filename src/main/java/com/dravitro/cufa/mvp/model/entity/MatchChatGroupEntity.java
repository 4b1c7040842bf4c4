/*
 * Holds a list of ListBean entries, each carrying a single group_id string.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchChatGroupEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String group_id;

        public String getGroup_id() {
            return group_id;
        }
    }
}
