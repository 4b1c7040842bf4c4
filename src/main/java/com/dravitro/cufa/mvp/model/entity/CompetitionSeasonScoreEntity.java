/*
 * Models a standings table in three levels: a stage DataBean holds groups, each group holds its
 * team rows, and each row holds one team's standing. The outer class only nests these types, and
 * the lists are returned as stored, so callers reach a row by walking group_list and then
 * team_list, either of which is null if never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CompetitionSeasonScoreEntity {
    public static class DataBean {
        private List<GroupListBean> group_list;
        private String stage_name;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public String getStage_name() {
            return stage_name;
        }

        public static class GroupListBean {
            private String group_name;
            private List<TeamListBean> team_list;

            public String getGroup_name() {
                return group_name;
            }

            public List<TeamListBean> getTeam_list() {
                return team_list;
            }

            public static class TeamListBean {
                /**
                 * Each row carries its own color string next to the standing figures; this class
                 * stores it and does not read it.
                 */
                private String color;
                /**
                 * All figures, from won, draw and loss to goals, points and position, are strings;
                 * comparing or sorting them as text orders "10" before "9", so numeric work needs
                 * a parse first.
                 */
                private String draw;
                private String goals;
                private String goals_against;
                private String loss;
                private String name_zh;
                private String points;
                private String position;
                private String team_id;
                private String team_logo;
                private String team_name;
                private String total;
                private String won;

                public String getColor() {
                    return color;
                }

                public String getDraw() {
                    return draw;
                }

                public String getGoals() {
                    return goals;
                }

                public String getGoals_against() {
                    return goals_against;
                }

                public String getLoss() {
                    return loss;
                }

                public String getName_zh() {
                    return name_zh;
                }

                public String getPoints() {
                    return points;
                }

                public String getPosition() {
                    return position;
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

                public String getTotal() {
                    return total;
                }

                public String getWon() {
                    return won;
                }
            }
        }
    }
}
