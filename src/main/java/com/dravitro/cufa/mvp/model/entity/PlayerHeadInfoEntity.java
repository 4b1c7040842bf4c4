/*
 * Scopes a read-only DataBean of player profile fields, such as names in two forms, team,
 * position, shirt number, body measurements and logos. With no setters or constructor, its values
 * arrive only through direct field writes such as reflection-based mapping.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PlayerHeadInfoEntity {
    public static class DataBean {
        /**
         * Age, height, weight and shirt number are Strings passed through unchanged, so any unit
         * or format comes from the source data.
         */
        private String age;
        private String country_logo;
        private String height;
        private String logo;
        private String name_en;
        private String name_zh;
        private String position;
        private String preferred_foot;
        private String shirt_number;
        private String short_name_zh;
        private String team_name;
        private String weight;

        public String getAge() {
            return age;
        }

        public String getCountry_logo() {
            return country_logo;
        }

        public String getHeight() {
            return height;
        }

        public String getLogo() {
            return logo;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_zh() {
            return name_zh;
        }

        public String getPosition() {
            return position;
        }

        public String getPreferred_foot() {
            return preferred_foot;
        }

        public String getShirt_number() {
            return shirt_number;
        }

        public String getShort_name_zh() {
            return short_name_zh;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getWeight() {
            return weight;
        }
    }
}
