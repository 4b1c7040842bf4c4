/*
 * Holds a school and its teams as a read-only tree. The top level keeps one SchoolInfoBean and a
 * list of TeamListBean, and each team keeps a group name plus lists of OffcialsBean and
 * PlayersBean. No constructors or setters are declared anywhere in the tree, so values can arrive
 * only through code that writes private fields directly, such as reflection-based mapping.
 * Otherwise every reference reads null and every int reads 0.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MyTeamEntity {
    private SchoolInfoBean school_info;
    /**
     * The list getters return the stored list itself, not a copy, so a caller that adds or removes
     * entries changes what every later caller sees.
     */
    private List<TeamListBean> team_list;

    public SchoolInfoBean getSchool_info() {
        return school_info;
    }

    public List<TeamListBean> getTeam_list() {
        return team_list;
    }

    public static class SchoolInfoBean {
        private String en_name;
        private String logo;
        private String name;

        public String getEn_name() {
            return en_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }

    public static class TeamListBean {
        private String group_name;
        private List<OffcialsBean> offcials;
        private List<PlayersBean> players;

        public String getGroup_name() {
            return group_name;
        }

        public List<OffcialsBean> getOffcials() {
            return offcials;
        }

        public List<PlayersBean> getPlayers() {
            return players;
        }

        public static class OffcialsBean {
            /**
             * Kept as an int, not a boolean, and nothing here limits it to 0 or 1, so callers must
             * compare its value explicitly.
             */
            private int is_self;
            private String job_name;
            private String photo_small;
            private String username;

            public int getIs_self() {
                return is_self;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getPhoto_small() {
                return photo_small;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class PlayersBean {
            private String birth;
            private String height;
            /**
             * Same int flag form as is_self in OffcialsBean.
             */
            private int is_self;
            /**
             * match_number, height, weight and birth are Strings and can be null, so any numeric
             * use needs parsing by the caller.
             */
            private String match_number;
            private String name;
            private String personnel_id;
            private String photo_small;
            private String position_name;
            private String weight;

            public String getBirth() {
                return birth;
            }

            public String getHeight() {
                return height;
            }

            public int getIs_self() {
                return is_self;
            }

            public String getMatch_number() {
                return match_number;
            }

            public String getName() {
                return name;
            }

            public String getPersonnel_id() {
                return personnel_id;
            }

            public String getPhoto_small() {
                return photo_small;
            }

            public String getPosition_name() {
                return position_name;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
