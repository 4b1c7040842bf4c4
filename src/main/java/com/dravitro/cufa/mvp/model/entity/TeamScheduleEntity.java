/*
 * Models a team's match schedule in three layers: the outer object holds three year and match
 * markers plus a list of groups, each group pairs a time string with its matches, and each match
 * holds competition, stage, team and score fields. A caller sets the groups and later reads them
 * back through SchedulesBean.getSchedule. That getter is the only method here with logic: as a
 * side effect of the read, it stamps the group's time onto each of its matches. All other members
 * store and return values unchanged.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TeamScheduleEntity implements Serializable {

    private String last_year;

    private String next_year;

    private String near_match;

    /**
     * List of groups, null until assigned. The getter returns this same list, so changes made
     * through it are seen by later calls.
     */
    private List<SchedulesBean> schedules;


    public String getLast_year() {
        return last_year;
    }

    public void setLast_year(String last_year) {
        this.last_year = last_year;
    }

    public String getNext_year() {
        return next_year;
    }

    public void setNext_year(String next_year) {
        this.next_year = next_year;
    }

    public String getNear_match() {
        return near_match;
    }

    public void setNear_match(String near_match) {
        this.near_match = near_match;
    }

    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<SchedulesBean> schedules) {
        this.schedules = schedules;
    }

    /**
     * One group of matches sharing a time value. The time field becomes the showTitle of each of
     * its matches, but only once getSchedule has run.
     */
    public static class SchedulesBean {
        private String time;
        private List<ScheduleBean> schedule;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        // Each match takes this group's time as its display title
        public List<ScheduleBean> getSchedule() {
            // Titles are written on every read, not when the list is set. After setSchedule, each
            // match keeps its old showTitle until this getter runs, and later changes to time take
            // effect on the next read. For example, with time "A" and three matches, one call
            // leaves all three reporting "A"; after setTime("B"), the next call rewrites them to
            // "B". A null time is copied too, which clears earlier titles. A null list is returned
            // untouched, but a null element inside it would throw at setShowTitle.
            if (schedule != null) {
                // A match object placed in two groups ends up with the title of whichever group's
                // getter ran last.
                for (int i = 0; i < schedule.size(); i++) {
                    schedule.get(i).setShowTitle(time);
                }
            }
            return schedule;
        }

        /**
         * Stores the reference only; titles are not assigned here but in getSchedule.
         */
        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        /**
         * One match. Almost every field is a string, scores included, so any arithmetic on them
         * needs parsing by the caller. is_guessing is the exception: it is an int and reads 0 when
         * never set.
         */
        public static class ScheduleBean {

            private String competition_id;
            private String name;
            private String short_name;
            /**
             * match_time is kept as text. Nothing here parses it or orders matches by it, so list
             * order is exactly the order supplied through setSchedule.
             */
            private String match_time;
            private String status_id;
            private String stage_name;
            private String group_num;
            private String round_num;
            private int is_guessing;
            private String home_id;
            private String home_name;
            private String home_logo;
            /**
             * Each side's score is split into an overall value plus normal, overtime and penalty
             * parts. The class neither combines nor cross-checks them, so each must be set
             * separately.
             */
            private String home_score;
            private String home_normal_score;
            private String home_overtime_score;
            private String home_penalty_score;
            private String away_id;
            private String away_name;
            private String away_logo;
            private String away_home_score;
            private String away_normal_score;
            private String away_overtime_score;
            private String away_penalty_score;
            private String competition_type;
            private String competition_class;
            private String match_id;
            /**
             * Not part of the supplied match data: SchedulesBean.getSchedule overwrites it with
             * the enclosing group's time. A value set directly through setShowTitle lasts only
             * until that getter runs on the owning group.
             */
            private String showTitle;
            /**
             * Stored as a string, not a boolean; no method here interprets its value.
             */
            private String exists_live_stream;

            public String getExists_live_stream() {
                return exists_live_stream;
            }

            public void setExists_live_stream(String exists_live_stream) {
                this.exists_live_stream = exists_live_stream;
            }

            public String getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public String getCompetition_class() {
                return competition_class;
            }

            public void setCompetition_class(String competition_class) {
                this.competition_class = competition_class;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getCompetition_id() {
                return competition_id;
            }

            public void setCompetition_id(String competition_id) {
                this.competition_id = competition_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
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

            public String getStage_name() {
                return stage_name;
            }

            public void setStage_name(String stage_name) {
                this.stage_name = stage_name;
            }

            public String getGroup_num() {
                return group_num;
            }

            public void setGroup_num(String group_num) {
                this.group_num = group_num;
            }

            public String getRound_num() {
                return round_num;
            }

            public void setRound_num(String round_num) {
                this.round_num = round_num;
            }

            public int getIs_guessing() {
                return is_guessing;
            }

            public void setIs_guessing(int is_guessing) {
                this.is_guessing = is_guessing;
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

            public String getHome_score() {
                return home_score;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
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

            public String getAway_home_score() {
                return away_home_score;
            }

            public void setAway_home_score(String away_home_score) {
                this.away_home_score = away_home_score;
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

            public String getCompetition_type() {
                return competition_type;
            }

            public void setCompetition_type(String competition_type) {
                this.competition_type = competition_type;
            }
        }
    }
}
