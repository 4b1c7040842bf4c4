/*
 * Two-level list of competitions and their seasons. DataBean is one competition with a list of
 * SeasonListBean entries, and the outer class only scopes the nested types. Both levels carry an
 * is_current boolean with a setter.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerCompetitionoEntity {
    public static class DataBean {
        private String competition_id;
        /**
         * Setting this flag on one competition changes no other, so a caller marking a new current
         * entry must clear the previous one itself.
         */
        private boolean is_current;
        private List<SeasonListBean> seasonList;
        private String short_name_zh;

        public String getCompetition_id() {
            return competition_id;
        }

        public boolean isIs_current() {
            return is_current;
        }

        public void setIs_current(boolean is_current) {
            this.is_current = is_current;
        }

        public List<SeasonListBean> getSeasonList() {
            return seasonList;
        }

        public String getShort_name_zh() {
            return short_name_zh;
        }

        public static class SeasonListBean {
            private boolean is_current;
            private String season_id;
            private String season_name;
            /**
             * Holds both a full and a short season name.
             */
            private String short_season_name;

            public boolean isIs_current() {
                return is_current;
            }

            public void setIs_current(boolean is_current) {
                this.is_current = is_current;
            }

            public String getSeason_id() {
                return season_id;
            }

            public String getSeason_name() {
                return season_name;
            }

            public String getShort_season_name() {
                return short_season_name;
            }
        }
    }
}
