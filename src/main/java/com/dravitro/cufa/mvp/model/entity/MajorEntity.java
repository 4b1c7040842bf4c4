/*
 * Holds a list of ListBean entries, each with firstName, secondName, name and major_id strings,
 * all read-only through getters.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MajorEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        // Returns the held list reference directly, and null when nothing assigned it.
        return list;
    }

    public static class ListBean {
        private String firstName;
        private String major_id;
        private String name;
        private String secondName;

        public String getFirstName() {
            return firstName;
        }

        public String getMajor_id() {
            return major_id;
        }

        public String getName() {
            return name;
        }

        public String getSecondName() {
            return secondName;
        }
    }
}
