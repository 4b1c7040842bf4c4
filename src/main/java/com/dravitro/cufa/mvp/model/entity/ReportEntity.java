/*
 * Wraps a list of TypeListBean entries, each a String id paired with a name; neither class has
 * setters or assigns its fields.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class ReportEntity {
    private List<TypeListBean> type_list;

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class TypeListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
