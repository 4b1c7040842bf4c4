/*
 * Describes an entry with an id, a short_name_zh String, a boolean is_current and a list of
 * seasons, each with a gameId, season id, full and short season names and its own is_current flag.
 * Only getters exist.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SeasonTeamEntity {
    private String id;
    private boolean is_current;
    private List<SeasonListBean> seasonList;
    private String short_name_zh;

    public String getId() {
        return id;
    }

    /**
     * The boolean getter adds the is prefix to the field name, giving isIs_current; callers depend
     * on that exact name.
     */
    public boolean isIs_current() {
        return is_current;
    }

    public List<SeasonListBean> getSeasonList() {
        return seasonList;
    }

    public String getShort_name_zh() {
        return short_name_zh;
    }

    public static class SeasonListBean {
        /**
         * gameId is camelCase while the other fields use underscores; each getter keeps its own
         * field's spelling.
         */
        private String gameId;
        private boolean is_current;
        private String season_id;
        private String season_name;
        private String short_season_name;

        public String getGameId() {
            return gameId;
        }

        public boolean isIs_current() {
            return is_current;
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
