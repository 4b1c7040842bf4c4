/*
 * Read-only model of a vote: whether the user has voted, an int status, the vote id, voter count
 * and a list of questions. Each question has an id, a title, option type and way, a show_voteNum
 * value and a list of options. Each option has content, id, image, a float percent, vote count and
 * an int status. Only the option status has a setter, so it is the one value that can change in
 * place.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class VoteEntity {
    /**
     * int flags read as 0 when never set.
     */
    private int is_vote;
    private List<QuestsInfBean> quests_inf;
    private int status;
    private String vote_id;
    private String voter_num;

    public int getIs_vote() {
        return is_vote;
    }

    public List<QuestsInfBean> getQuests_inf() {
        return quests_inf;
    }

    public int getStatus() {
        return status;
    }

    public String getVote_id() {
        return vote_id;
    }

    public String getVoter_num() {
        return voter_num;
    }

    public static class QuestsInfBean {
        private String id;
        private String option_type;
        private String option_way;
        private List<OptionsBean> options;
        private String show_voteNum;
        private String title;

        public String getId() {
            return id;
        }

        public String getOption_type() {
            return option_type;
        }

        public String getOption_way() {
            return option_way;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getShow_voteNum() {
            return show_voteNum;
        }

        public String getTitle() {
            return title;
        }

        public static class OptionsBean {
            private String content;
            private String id;
            private String img;
            /**
             * A float rather than a String, and 0.0 when never set; this class does not fix
             * whether it is a fraction or a percentage.
             */
            private float percent;
            private int status;
            private String vote_num;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public float getPercent() {
                return percent;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVote_num() {
                return vote_num;
            }
        }
    }
}
