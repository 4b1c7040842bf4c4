/*
 * Wraps a DataBean whose only field is a group_id string; getData() needs a null check before
 * group_id is read.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MatchChatAddGroupEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String group_id;

        public String getGroup_id() {
            return group_id;
        }
    }
}
