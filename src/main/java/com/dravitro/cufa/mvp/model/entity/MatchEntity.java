/*
 * Describes one match: match and competition identifiers and names, state and timing, home and
 * away team details, support counts, follow and recent flags, a list of link entries and a pair of
 * exchange-group strings. Each link entry (MatchLinksBean) may in turn hold group info, options
 * with a referer, and streamer info that wraps a streamer record, so one match forms a small tree
 * of nested beans. The outer class and every nested class implement Serializable, so the whole
 * tree can be written with Java serialization. No class here has logic: each getter returns the
 * field its setter wrote, and list and bean references are stored and returned without copying.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it, and data serialized before such a change fails to
 * deserialize with InvalidClassException.
 */
public class MatchEntity implements Serializable {

    private String match_id;
    private String ground_img;
    private String background_image;
    private String match_state;
    private String competition_name;
    private String round_name;
    /**
     * A long here, while MatchListEntity.MatchListBean keeps match_time as a String, so values
     * moved between the two types need explicit conversion; this class does not fix the unit.
     */
    private long match_time;
    /**
     * is_follow, is_recent and lineup_show are ints, not booleans; a missing value reads 0, and
     * nothing here limits them to any range.
     */
    private int is_follow;
    private int is_recent;
    private int lineup_show;
    private String round;
    private String competition_type;
    /**
     * Support values come in per-side pairs, state with num for home and for away; nothing here
     * keeps a pair consistent or stops a count from going negative.
     */
    private int home_support_state;
    private int home_support_num;
    private int away_support_state;
    private int away_support_num;
    private String match_playing_time;
    /**
     * The field type is the List interface, so serialization succeeds only if the list object
     * actually stored is itself Serializable, as ArrayList is; a non-serializable list makes
     * writing the whole MatchEntity fail.
     */
    private List<MatchLinksBean> match_links;
    private int collection;
    /**
     * The field is named isLookMore while its accessors are isLookMore() and setLookMore(), so
     * bean introspection sees a property called lookMore whereas anything reading fields directly
     * sees isLookMore; renaming either side changes which name is matched.
     */
    private boolean isLookMore;
    /**
     * Like the scores and ranks below, this count is a String, so callers needing a number must
     * parse it and handle null, empty or non-numeric text themselves.
     */
    private String plan_count;//方案数量

    private String home_team_id;//主队id
    private String home_team_name;//主队名称
    private String home_team_logo;//主队logo
    /**
     * Being Strings, scores carry no numeric check on set, and a null score stays distinct from
     * "0".
     */
    private String home_score;//主队分数
    private String home_rank;//主队排名
    private String home_group_rank;//主队组排名

    private String away_team_id;//客队id
    private String away_team_name;//客队名称
    private String away_team_logo;//客队logo
    private String away_score;//客队分数
    private String away_rank;//客队排名
    private String away_group_rank;//客队组排名
    /**
     * A single bean with one home and one away String; it is null until set, so readers must check
     * it before calling its getters.
     */
    private MatchExchangeGroupBean match_exchange_group;
    private String competition_id;
    private int show_text_live;
    /**
     * A String, unlike the int flags above, so a check on it compares text rather than numbers.
     */
    private String is_cufa;

    public String getIs_cufa() {
        return is_cufa;
    }

    public void setIs_cufa(String is_cufa) {
        this.is_cufa = is_cufa;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public int getShow_text_live() {
        return show_text_live;
    }

    public void setShow_text_live(int show_text_live) {
        this.show_text_live = show_text_live;
    }

    /**
     * Accessor pair for the lookMore property; it does not read or affect any other field.
     */
    public boolean isLookMore() {
        return isLookMore;
    }

    public void setLookMore(boolean lookMore) {
        isLookMore = lookMore;
    }

    public String getPlan_count() {
        return plan_count;
    }

    public void setPlan_count(String plan_count) {
        this.plan_count = plan_count;
    }

    public MatchExchangeGroupBean getMatch_exchange_group() {
        return match_exchange_group;
    }

    public void setMatch_exchange_group(MatchExchangeGroupBean match_exchange_group) {
        this.match_exchange_group = match_exchange_group;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getHome_group_rank() {
        return home_group_rank;
    }

    public void setHome_group_rank(String home_group_rank) {
        this.home_group_rank = home_group_rank;
    }

    public String getAway_team_id() {
        return away_team_id;
    }

    public void setAway_team_id(String away_team_id) {
        this.away_team_id = away_team_id;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public String getAway_team_logo() {
        return away_team_logo;
    }

    public void setAway_team_logo(String away_team_logo) {
        this.away_team_logo = away_team_logo;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getAway_group_rank() {
        return away_group_rank;
    }

    public void setAway_group_rank(String away_group_rank) {
        this.away_group_rank = away_group_rank;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getGround_img() {
        return ground_img;
    }

    public void setGround_img(String ground_img) {
        this.ground_img = ground_img;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }


    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_recent() {
        return is_recent;
    }

    public void setIs_recent(int is_recent) {
        this.is_recent = is_recent;
    }

    public int getLineup_show() {
        return lineup_show;
    }

    public void setLineup_show(int lineup_show) {
        this.lineup_show = lineup_show;
    }

    public int getAway_support_state() {
        return away_support_state;
    }

    public void setAway_support_state(int away_support_state) {
        this.away_support_state = away_support_state;
    }

    public int getHome_support_state() {
        return home_support_state;
    }

    public void setHome_support_state(int home_support_state) {
        this.home_support_state = home_support_state;
    }

    public int getHome_support_num() {
        return home_support_num;
    }

    public void setHome_support_num(int home_support_num) {
        this.home_support_num = home_support_num;
    }

    public int getAway_support_num() {
        return away_support_num;
    }

    public void setAway_support_num(int away_support_num) {
        this.away_support_num = away_support_num;
    }

    public String getMatch_playing_time() {
        return match_playing_time;
    }

    public void setMatch_playing_time(String match_playing_time) {
        this.match_playing_time = match_playing_time;
    }

    public List<MatchLinksBean> getMatch_links() {
        return match_links;
    }

    public void setMatch_links(List<MatchLinksBean> match_links) {
        this.match_links = match_links;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(String competition_type) {
        this.competition_type = competition_type;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing MatchEntity; it must
     * be Serializable because writing a MatchEntity writes every element of match_links. Its own
     * nested beans are reached through it, for example MatchEntity.MatchLinksBean.StreamerBean.
     */
    public static class MatchLinksBean implements Serializable {

        //是否是解说
        private int is_narrate;
        /**
         * type, download and app_package are free-form Strings; this bean does not check them
         * against each other, so an entry may carry any combination of them.
         */
        private String type;
        private String download;
        private String app_package;

        private String desc;
        /**
         * The three nested bean fields may each be null independently; nothing here creates them,
         * so an entry without streamer info simply returns null from getStreamer_info.
         */
        private GroupInfoBean group_info;
        private OptionsBean options;
        private StreamerInfoBean streamer_info;
        /**
         * link_name and link_val form a separate name/value pair of Strings alongside desc;
         * neither is derived from the other.
         */
        private String link_name;
        private String link_val;

        public int getIs_narrate() {
            return is_narrate;
        }

        public void setIs_narrate(int is_narrate) {
            this.is_narrate = is_narrate;
        }

        public StreamerInfoBean getStreamer_info() {
            return streamer_info;
        }

        public void setStreamer_info(StreamerInfoBean streamer_info) {
            this.streamer_info = streamer_info;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        public OptionsBean getOptions() {
            return options;
        }

        public void setOptions(OptionsBean options) {
            this.options = options;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getLink_val() {
            return link_val;
        }

        public void setLink_val(String link_val) {
            this.link_val = link_val;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public String getApp_package() {
            return app_package;
        }

        public void setApp_package(String app_package) {
            this.app_package = app_package;
        }

        /**
         * Wraps the streamer record with an online count kept as a String; getStreamer returns
         * null until setStreamer is called, so reaching a streamer name takes two null checks,
         * first getStreamer_info() and then getStreamer().
         */
        public static class StreamerInfoBean implements Serializable {
            private String online_count;
            private StreamerBean streamer;

            public StreamerBean getStreamer() {
                return streamer;
            }

            public void setStreamer(StreamerBean streamer) {
                this.streamer = streamer;
            }

            public String getOnline_count() {
                return online_count;
            }

            public void setOnline_count(String online_count) {
                this.online_count = online_count;
            }
        }

        /**
         * Declared as a sibling of StreamerInfoBean inside MatchLinksBean rather than inside it,
         * so it is referenced as MatchLinksBean.StreamerBean. Its room_id is a separate field from
         * GroupInfoBean's room_id, and nothing here keeps the two in step.
         */
        public static class StreamerBean implements Serializable {
            private String room_id;
            private String streamer_name;
            private String head_img;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getStreamer_name() {
                return streamer_name;
            }

            public void setStreamer_name(String streamer_name) {
                this.streamer_name = streamer_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }
        }

        /**
         * Carries only a referer String; when a link entry has none, getOptions returns null
         * rather than an empty OptionsBean.
         */
        public static class OptionsBean implements Serializable {
            private String referer;

            public String getReferer() {
                return referer;
            }

            public void setReferer(String referer) {
                this.referer = referer;
            }
        }

        /**
         * All group fields, including status and the create and update times, are Strings, so no
         * time parsing or status validation happens when they are set.
         */
        public static class GroupInfoBean implements Serializable {
            private String room_id;
            private String group_id;
            private String group_type;
            private String group_name;
            private String status;
            private String create_time;
            private String update_time;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getGroup_type() {
                return group_type;
            }

            public void setGroup_type(String group_type) {
                this.group_type = group_type;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }

    /**
     * Holds one String per side; it is Serializable because MatchEntity stores it as a field and
     * writing a MatchEntity writes it too.
     */
    public static class MatchExchangeGroupBean implements Serializable {

        private String home;
        private String away;

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }
    }
}
