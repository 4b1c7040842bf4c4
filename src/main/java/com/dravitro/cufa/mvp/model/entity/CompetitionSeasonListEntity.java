/*
 * Groups what a season picker needs into one DataBean: a list of city names, position groups that
 * each hold rank entries, and the seasons of a competition. The outer class only nests DataBean,
 * and every getter returns the stored list itself, so edits made through it change the bean.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CompetitionSeasonListEntity {
    public static class DataBean {
        private List<String> city;
        private List<PositionListBean> position_list;
        private List<SeasonListBean> season_list;

        public List<String> getCity() {
            return city;
        }

        public List<PositionListBean> getPosition_list() {
            return position_list;
        }

        public List<SeasonListBean> getSeason_list() {
            return season_list;
        }

        public static class PositionListBean {
            private List<RankListBean> rank_list;

            public List<RankListBean> getRank_list() {
                return rank_list;
            }

            public static class RankListBean {
                /**
                 * Starts false and is the only field in this file with a setter, so marking a rank
                 * is done by setClick on the instance held inside rank_list.
                 */
                private boolean click;
                /**
                 * Unlike the other ids in this file, rank_id is an int, so it reads 0 when no
                 * value was stored.
                 */
                private int rank_id;
                private String rank_name;

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
                }

                public int getRank_id() {
                    return rank_id;
                }

                public String getRank_name() {
                    return rank_name;
                }
            }
        }

        public static class SeasonListBean {
            private String competition_id;
            private String rule;
            private String season_id;
            private String year;

            public String getCompetition_id() {
                return competition_id;
            }

            public String getRule() {
                return rule;
            }

            public String getSeason_id() {
                return season_id;
            }

            public String getYear() {
                return year;
            }
        }
    }
}
