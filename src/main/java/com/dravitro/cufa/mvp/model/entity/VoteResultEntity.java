/*
 * Holds a vote result: the vote's int id, the number of voters, and a question bean whose options
 * each carry a vote count and a percentage. Values go in through setters and come back unchanged.
 * Nothing here checks that the option counts add up to voter_num or that the percentages sum to
 * 100, and show_voteNum is kept as a string beside the int counts.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VoteResultEntity implements Serializable {

    private int vote_id;
    private QuestsInfBean quests_inf;
    private int voter_num;

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public QuestsInfBean getQuests_inf() {
        return quests_inf;
    }

    public void setQuests_inf(QuestsInfBean quests_inf) {
        this.quests_inf = quests_inf;
    }

    public int getVoter_num() {
        return voter_num;
    }

    public void setVoter_num(int voter_num) {
        this.voter_num = voter_num;
    }

    public static class QuestsInfBean implements Serializable {
        private int id;
        private String show_voteNum;
        private List<OptionsBean> options;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShow_voteNum() {
            return show_voteNum;
        }

        public void setShow_voteNum(String show_voteNum) {
            this.show_voteNum = show_voteNum;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * There is no id or label field, so an option is known only by its position in the options
         * list.
         */
        public static class OptionsBean implements Serializable {
            private int vote_num;
            /**
             * An int, so a share such as 33.3 cannot be stored here; only whole numbers fit.
             */
            private int percent;

            public int getVote_num() {
                return vote_num;
            }

            public void setVote_num(int vote_num) {
                this.vote_num = vote_num;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }
    }
}
