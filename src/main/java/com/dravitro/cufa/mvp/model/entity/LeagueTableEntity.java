/*
 * Holds standings data as plain fields: a grouped list (scores_list) whose groups each carry their
 * own team_list plus a name and colour strings, a flat scores list of the same element type,
 * separate out_scores and color_remarks lists, a rank_type and explanation text. Accessors store
 * and return the given references directly, so a list obtained from a getter is the entity's own
 * list and changes to it show through the entity.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * Unlike MatchEntity, it does not implement Serializable, so it cannot be written with Java
 * serialization.
 */
public class LeagueTableEntity {

    private List<ScoresListListEntity> scores_list;
    /**
     * A primitive int, so it reads 0 until set, which cannot be told apart from an explicit 0.
     */
    private int rank_type;
    private List<ScoresListEntity> scores;
    private List<OutScoresEntity> out_scores;
    private List<ColorRemarksEntity> color_remarks;
    private String explanation;

    public List<ScoresListListEntity> getScores_list() {
        return scores_list;
    }

    public void setScores_list(List<ScoresListListEntity> scores_list) {
        this.scores_list = scores_list;
    }

    public int getRank_type() {
        return rank_type;
    }

    public void setRank_type(int rank_type) {
        this.rank_type = rank_type;
    }

    public List<ScoresListEntity> getScores() {
        return scores;
    }

    public void setScores(List<ScoresListEntity> scores) {
        this.scores = scores;
    }

    public List<OutScoresEntity> getOut_scores() {
        return out_scores;
    }

    public void setOut_scores(List<OutScoresEntity> out_scores) {
        this.out_scores = out_scores;
    }

    public List<ColorRemarksEntity> getColor_remarks() {
        return color_remarks;
    }

    public void setColor_remarks(List<ColorRemarksEntity> color_remarks) {
        this.color_remarks = color_remarks;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing LeagueTableEntity
     * instance (outer.new ScoresListListEntity()) and each group holds a reference to that outer
     * object.
     */
    public class ScoresListListEntity {
        private List<ScoresListEntity> team_list;
        /**
         * These three strings are package-private rather than private, so code in the same package
         * can read or write them without the accessors.
         */
        String rank_name, color_val, border_color_val;

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getColor_val() {
            return color_val;
        }

        public void setColor_val(String color_val) {
            this.color_val = color_val;
        }

        public String getBorder_color_val() {
            return border_color_val;
        }

        public void setBorder_color_val(String border_color_val) {
            this.border_color_val = border_color_val;
        }

        public List<ScoresListEntity> getTeam_list() {
            return team_list;
        }

        public void setTeam_list(List<ScoresListEntity> team_list) {
            this.team_list = team_list;
        }
    }

}
