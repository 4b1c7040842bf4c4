/*
 * Holds one competition entry of a list as plain fields: counts, names, logos, an id and an open
 * flag. The outer class has no members besides the nested static bean, so the bean is created
 * without any outer instance.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CompetitionListEntity {
    public static class CompetitionListBean {
        private String competition_count;
        private String country_logo;
        private String country_name;
        private String id;
        private String logo;
        /**
         * The only field of the bean with a setter, so it is the only one that can change on an
         * existing instance; it starts false.
         */
        private boolean open;
        private String short_name;

        public String getCompetition_count() {
            return competition_count;
        }

        public String getCountry_logo() {
            return country_logo;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getShort_name() {
            return short_name;
        }
    }
}
