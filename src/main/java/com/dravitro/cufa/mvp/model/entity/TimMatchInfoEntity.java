/*
 * Holds one match's live data as plain fields: ids, status, scores, team names, corner and card
 * values, per-side event lists and a list of reminder events, plus two nested beans for the status
 * label and those reminders. Values go in and out through getters and setters. The only method
 * with logic, copyData, folds a newer instance into this one so a held object can be refreshed in
 * place. In that merge, blank strings and null lists from the newer data do not wipe older values,
 * but the corner and card values, isHome and the two int flags are overwritten exactly as given.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TimMatchInfoEntity implements Serializable {

    //比赛id
    private String match_id;
    //比赛状态
    private String match_status;
    //比赛时间
    private String match_playing_time;
    /**
     * Scores are kept as strings, so callers must parse them before doing arithmetic; copyData
     * keeps the old score when the new one is null or empty.
     */
    private String home_score;
    /**
     * Set only through its setter: copyData never touches status_label, so a refresh keeps
     * whatever label was last set.
     */
    private StatusLabelBean status_label;
    private String away_score;
    /**
     * An int, not a boolean; copyData always overwrites it, so an update carrying 0 replaces an
     * earlier non-zero value.
     */
    private int lineup_show;
    private String code;
    /**
     * The event lists are held by reference, and copyData assigns the incoming list itself, so
     * afterwards both objects share one list and a change made through one shows in the other.
     */
    private java.util.List<EventsBean> home_events;
    private java.util.List<EventsBean> away_events;

    /**
     * Like lineup_show, copyData always overwrites this, including with 0.
     */
    private int is_midfield;
    private String home_name;
    private String away_name;
    /**
     * Reached through isHome and setHome; copyData copies it unconditionally, so it always ends
     * equal to the incoming value.
     */
    private boolean isHome;
    private String half_score;

    /**
     * The corner, yellow and red card values are copied by copyData without an emptiness check, so
     * a null or empty value in newer data replaces a filled one here.
     */
    private String home_corner;//角球
    private String away_corner;


    private String home_yellow;//黄卡

    private String away_yellow;

    private String home_redcard;//红卡


    private String away_redcard;

    private String type;
    /**
     * Replaced by copyData only when the incoming list is non-null.
     */
    private List<GoalInRedCardEventBean> reminde_events;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_status() {
        return match_status;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    public String getMatch_playing_time() {
        return match_playing_time;
    }

    public void setMatch_playing_time(String match_playing_time) {
        this.match_playing_time = match_playing_time;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public StatusLabelBean getStatus_label() {
        return status_label;
    }

    public void setStatus_label(StatusLabelBean status_label) {
        this.status_label = status_label;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public int getLineup_show() {
        return lineup_show;
    }

    public void setLineup_show(int lineup_show) {
        this.lineup_show = lineup_show;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<EventsBean> getHome_events() {
        return home_events;
    }

    public void setHome_events(List<EventsBean> home_events) {
        this.home_events = home_events;
    }

    public List<EventsBean> getAway_events() {
        return away_events;
    }

    public void setAway_events(List<EventsBean> away_events) {
        this.away_events = away_events;
    }

    public int getIs_midfield() {
        return is_midfield;
    }

    public void setIs_midfield(int is_midfield) {
        this.is_midfield = is_midfield;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoalInRedCardEventBean> getReminde_events() {
        return reminde_events;
    }

    public void setReminde_events(List<GoalInRedCardEventBean> reminde_events) {
        this.reminde_events = reminde_events;
    }

    public String getHalf_score() {
        return half_score;
    }

    public void setHalf_score(String half_score) {
        this.half_score = half_score;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getHome_redcard() {
        return home_redcard;
    }

    public void setHome_redcard(String home_redcard) {
        this.home_redcard = home_redcard;
    }

    public String getAway_redcard() {
        return away_redcard;
    }

    public void setAway_redcard(String away_redcard) {
        this.away_redcard = away_redcard;
    }


    /**
     * A static nested bean holding a short text, a colour meaning and a colour value, all strings
     * that are stored without parsing or validation.
     */
    public static class StatusLabelBean {


        /**
         * short_mean : string
         * color_mean : string
         * color_val : string
         */

        private String short_mean;
        private String color_mean;
        private String color_val;

        public String getShort_mean() {
            return short_mean;
        }

        public void setShort_mean(String short_mean) {
            this.short_mean = short_mean;
        }

        public String getColor_mean() {
            return color_mean;
        }

        public void setColor_mean(String color_mean) {
            this.color_mean = color_mean;
        }

        public String getColor_val() {
            return color_val;
        }

        public void setColor_val(String color_val) {
            this.color_val = color_val;
        }
    }


    /**
     * An inner, non-static class, so each instance is tied to an enclosing TimMatchInfoEntity, and
     * creating one directly needs an outer instance, as in outer.new GoalInRedCardEventBean(). It
     * names both teams by id and name and records a minute and an event team id, all as strings.
     */
    public class GoalInRedCardEventBean {

        private String home_id;
        private String home_team_name;
        private String away_id;
        private String away_team_name;
        private String time_min;
        private String event_team_id;
        private String type;

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public void setAway_team_name(String away_team_name) {
            this.away_team_name = away_team_name;
        }

        public String getTime_min() {
            return time_min;
        }

        public void setTime_min(String time_min) {
            this.time_min = time_min;
        }

        public String getEvent_team_id() {
            return event_team_id;
        }

        public void setEvent_team_id(String event_team_id) {
            this.event_team_id = event_team_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Merges data into this object in place and does nothing when data is null. Strings pass
     * through TextUtils.isEmpty, so null and "" keep the current value. Lists are taken when
     * non-null, even if empty. The six corner and card values, isHome, lineup_show and is_midfield
     * are copied unconditionally, and status_label is left alone. Example: this has home_score "2"
     * and home_corner "5", and data has home_score "" and home_corner null; after the call
     * home_score is still "2" and home_corner is null.
     */
    public void copyData(TimMatchInfoEntity data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.match_id)) {
                match_id = data.match_id;
            }
            if (!TextUtils.isEmpty(data.match_status)) {
                match_status = data.match_status;
            }
            if (!TextUtils.isEmpty(data.match_playing_time)) {
                match_playing_time = data.match_playing_time;
            }
            if (!TextUtils.isEmpty(data.home_score)) {
                home_score = data.home_score;
            }
            if (!TextUtils.isEmpty(data.away_score)) {
                away_score = data.away_score;
            }
            if (!TextUtils.isEmpty(data.home_name)) {
                home_name = data.home_name;
            }
            if (!TextUtils.isEmpty(data.away_name)) {
                away_name = data.away_name;
            }
            if (!TextUtils.isEmpty(data.half_score)) {
                half_score = data.half_score;
            }
            // No emptiness check here: these six values always follow the incoming object.
            home_corner = data.home_corner;
            away_corner = data.away_corner;

            home_yellow = data.home_yellow;
            away_yellow = data.away_yellow;

            home_redcard = data.home_redcard;
            away_redcard = data.away_redcard;
            isHome = data.isHome;
            if (!TextUtils.isEmpty(data.type)) {
                type = data.type;
            }
            lineup_show = data.lineup_show;

            if (!TextUtils.isEmpty(data.code)) {
                code = data.code;
            }
            // A non-null but empty list still replaces the current one, so an update carrying []
            // clears the stored events.
            if (data.home_events != null) {
                home_events = data.home_events;
            }
            if (data.away_events != null) {
                away_events = data.away_events;
            }
            if (data.reminde_events != null) {
                reminde_events = data.reminde_events;
            }

            is_midfield = data.is_midfield;
        }
    }

}
