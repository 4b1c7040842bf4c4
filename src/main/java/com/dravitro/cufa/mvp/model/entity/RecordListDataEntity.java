/*
 * Groups RecordEntity items, each with a type and data, under a list-level type. The list starts
 * as an empty ArrayList and has no setter, so it is never null, and callers add items through
 * getEntityList.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RecordListDataEntity {
    private List<RecordEntity> entityList = new ArrayList<>();
    private String type;

    public List<RecordEntity> getEntityList() {
        return entityList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class RecordEntity {
        private String data;
        private String type;

        /**
         * Argument order is type first, then data.
         */
        public RecordEntity(String type, String data) {
            this.type = type;
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public String getType() {
            return type;
        }
    }
}
