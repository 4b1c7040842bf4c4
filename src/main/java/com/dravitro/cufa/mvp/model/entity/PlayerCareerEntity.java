/*
 * Holds a player's career data in three parts: a list of BaseInfBean left/right string pairs, a
 * list of CareerBean team rows, and one more BaseInfBean in introduce. All types are read-only, so
 * values arrive only through direct field writes such as reflection-based mapping.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerCareerEntity {
    private List<BaseInfBean> base_inf;
    private List<CareerBean> career;
    /**
     * introduce reuses the pair type of base_inf but holds a single object, not a list.
     */
    private BaseInfBean introduce;

    public List<BaseInfBean> getBase_inf() {
        return base_inf;
    }

    public List<CareerBean> getCareer() {
        return career;
    }

    public BaseInfBean getIntroduce() {
        return introduce;
    }

    public static class BaseInfBean {
        private String left;
        private String right;

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }
    }

    public static class CareerBean {
        /**
         * Counts here are Strings, so sorting or summing them needs parsing.
         */
        private String appearances;
        private String assists;
        private String career_time;
        private String goals;
        private String team_id;
        private String team_logo;
        private String team_name;

        public String getAppearances() {
            return appearances;
        }

        public String getAssists() {
            return assists;
        }

        public String getCareer_time() {
            return career_time;
        }

        public String getGoals() {
            return goals;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }
    }
}
