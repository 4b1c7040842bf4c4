/*
 * Read-only list of RanksBean rows, each with a rank, a score, their changes, a team name and an
 * update time.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class RankDataEntity {
    private List<RanksBean> ranks;

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public static class RanksBean {
        /**
         * All values, including the rank and score changes, are Strings, so sorting numerically or
         * showing a sign needs parsing.
         */
        private String rank;
        private String rankChange;
        private String score;
        private String scoreChange;
        private String teamNameChs;
        private String updateTime;

        public String getRank() {
            return rank;
        }

        public String getRankChange() {
            return rankChange;
        }

        public String getScore() {
            return score;
        }

        public String getScoreChange() {
            return scoreChange;
        }

        public String getTeamNameChs() {
            return teamNameChs;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
