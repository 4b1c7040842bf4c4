/*
 * Represents one day of matches: the day's time, name and weekday strings, a show_match string,
 * and the match rows (MatchListBean) for that day. Reading the rows through getMatch_list also
 * writes a display title into each row, built from the day fields, so the titles reflect those
 * fields as they are at that call. Both classes implement Serializable, so a day and its rows can
 * be written together with Java serialization.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set alters the computed one and breaks
 * reading forms serialized before the change.
 */
public class MatchListEntity implements Serializable {

    private String show_match;
    private String day_time;
    private String day_name;
    private String week_day;
    private List<MatchListBean> match_list;

    public String getShow_match() {
        return show_match;
    }

    public void setShow_match(String show_match) {
        this.show_match = show_match;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    /**
     * A getter with a side effect: each call walks the whole list and overwrites showTitle on
     * every row, so a title set on a row by other code is replaced the next time this runs.
     * TextUtils.isEmpty treats both null and "" as empty. Example: day_time "07-12" and week_day
     * "Sat" with no day_name give "07-12 Sat"; with day_name "Today" they give "Today 07-12 Sat".
     * A null day_time or week_day is concatenated as the text "null".
     */
    public List<MatchListBean> getMatch_list() {
        // A null list is returned as null with no work done; an empty list skips the loop and
        // comes back unchanged.
        if (match_list != null) {
            for (int i = 0; i < match_list.size(); i++) {
                // The check is repeated for each row, but day_name does not change during the
                // loop, so every row gets the same title form; a null element in the list would
                // throw NullPointerException at the set call.
                if (TextUtils.isEmpty(day_name)) {
                    match_list.get(i).setShowTitle(day_time + " " + week_day);
                } else {
                    match_list.get(i).setShowTitle(day_name + " " + day_time + " " + week_day);
                }
            }
        }

        // Returns the very list object the setter stored, now with titles filled in, not a copy.
        return match_list;
    }

    /**
     * Stores the reference only and computes no titles, so rows read straight from the list passed
     * in keep whatever showTitle they had until getMatch_list is called.
     */
    public void setMatch_list(List<MatchListBean> match_list) {
        this.match_list = match_list;
    }

    /**
     * Static nested row type; showTitle is its only field that other code in this file writes,
     * while the rest are set one by one through their setters.
     */
    public static class MatchListBean implements Serializable {

        private String match_id;
        /**
         * Every row field is a String, including match_time (a long in MatchEntity), status_id and
         * the scores, so sorting or numeric comparison needs parsing.
         */
        private String match_time;
        private String status_id;
        private String match_playing_time;
        private String competition_id;
        private String competition_name;
        private String stage_name;
        private String round_num;
        private String group_num;
        private String home_id;
        private String home_name;
        private String home_logo;
        /**
         * Each side's score is split into normal, overtime and penalty strings; nothing here
         * totals them or checks that the later ones appear only when the earlier ones do.
         */
        private String home_normal_score;
        private String home_overtime_score;
        private String home_penalty_score;
        private String away_id;
        private String away_name;
        private String away_logo;
        private String away_normal_score;
        private String away_overtime_score;
        private String away_penalty_score;
        /**
         * Written by MatchListEntity.getMatch_list on each call to that getter, as "day_name
         * day_time week_day" or "day_time week_day"; it is serialized with the row like any other
         * field.
         */
        private String showTitle;
        private String competition_type;
        private String odds;
        private String competition_class;
        /**
         * exists_live_stream and detail_show_type are Strings, so checks on them compare text
         * rather than reading a boolean or int.
         */
        private String exists_live_stream;
        private String detail_show_type;

        public String getDetail_show_type() {
            return detail_show_type;
        }

        public void setDetail_show_type(String detail_show_type) {
            this.detail_show_type = detail_show_type;
        }

        public String getExists_live_stream() {
            return exists_live_stream;
        }

        public void setExists_live_stream(String exists_live_stream) {
            this.exists_live_stream = exists_live_stream;
        }

        public String getCompetition_class() {
            return competition_class;
        }

        public void setCompetition_class(String competition_class) {
            this.competition_class = competition_class;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getStatus_id() {
            return status_id;
        }

        public void setStatus_id(String status_id) {
            this.status_id = status_id;
        }

        public String getMatch_playing_time() {
            return match_playing_time;
        }

        public void setMatch_playing_time(String match_playing_time) {
            this.match_playing_time = match_playing_time;
        }

        public String getCompetition_id() {
            return competition_id;
        }

        public void setCompetition_id(String competition_id) {
            this.competition_id = competition_id;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public void setCompetition_name(String competition_name) {
            this.competition_name = competition_name;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getRound_num() {
            return round_num;
        }

        public void setRound_num(String round_num) {
            this.round_num = round_num;
        }

        public String getGroup_num() {
            return group_num;
        }

        public void setGroup_num(String group_num) {
            this.group_num = group_num;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public void setHome_logo(String home_logo) {
            this.home_logo = home_logo;
        }

        public String getHome_normal_score() {
            return home_normal_score;
        }

        public void setHome_normal_score(String home_normal_score) {
            this.home_normal_score = home_normal_score;
        }

        public String getHome_overtime_score() {
            return home_overtime_score;
        }

        public void setHome_overtime_score(String home_overtime_score) {
            this.home_overtime_score = home_overtime_score;
        }

        public String getHome_penalty_score() {
            return home_penalty_score;
        }

        public void setHome_penalty_score(String home_penalty_score) {
            this.home_penalty_score = home_penalty_score;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getAway_logo() {
            return away_logo;
        }

        public void setAway_logo(String away_logo) {
            this.away_logo = away_logo;
        }

        public String getAway_normal_score() {
            return away_normal_score;
        }

        public void setAway_normal_score(String away_normal_score) {
            this.away_normal_score = away_normal_score;
        }

        public String getAway_overtime_score() {
            return away_overtime_score;
        }

        public void setAway_overtime_score(String away_overtime_score) {
            this.away_overtime_score = away_overtime_score;
        }

        public String getAway_penalty_score() {
            return away_penalty_score;
        }

        public void setAway_penalty_score(String away_penalty_score) {
            this.away_penalty_score = away_penalty_score;
        }
    }
}
