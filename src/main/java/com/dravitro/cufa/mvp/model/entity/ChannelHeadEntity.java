/*
 * Holds a channel's head data as plain mutable objects. The outer class adds tab titles, a news
 * block, slide-show, recent-match and zy lists, and today's match counts to what it inherits from
 * ChannelHeadBean, and each part is a static nested bean or a list of one. No method computes or
 * checks anything: every getter returns its field as stored and every setter overwrites it.
 * Nothing enforces an order of calls, and a field never set reads as null for references, 0 for
 * int and false for boolean. Lists go in and out by reference, so mutating a returned list changes
 * what the object holds.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only the declared fields and their accessors are added to ChannelHeadBean. Nothing here
 * overrides or calls into the parent, so inherited state and these fields are independent.
 */
public class ChannelHeadEntity extends ChannelHeadBean {

    /**
     * Stays null until setTabs_title is called. The getter hands back the same TabsTitle instance,
     * so changing its strings through that reference changes what this entity holds.
     */
    private TabsTitle tabs_title;
    private ChannelNewsBean channelNews;
    /**
     * Nothing initialises this list, so code that iterates slideShow, recentMatch or zyList must
     * handle null as well as an empty list. A list that was never set and one set to empty read
     * differently here.
     */
    private List<SlideShowEntity> slideShow;
    private List<RecentMatchBean> recentMatch;
    private List<ZyListBean> zyList;
    /**
     * Unlike the lists, this is a single object. getTodayMatch returns null until a TodayMatchBean
     * is set, so reading today_num through it needs a null check first.
     */
    private TodayMatchBean todayMatch;


    /**
     * Three independent String slots: plan, news and zy. No code relates them or requires any to
     * be present, so each may be null or empty on its own.
     */
    public static class TabsTitle {
        private String plan;
        private String news;
        private String zy;

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getNews() {
            return news;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public String getZy() {
            return zy;
        }

        public void setZy(String zy) {
            this.zy = zy;
        }
    }

    /**
     * The underscore is kept in the accessor name, so JavaBeans introspection sees the property as
     * tabs_title, matching the field, rather than a camel-case name.
     */
    public TabsTitle getTabs_title() {
        return tabs_title;
    }

    public void setTabs_title(TabsTitle tabs_title) {
        this.tabs_title = tabs_title;
    }

    public TodayMatchBean getTodayMatch() {
        return todayMatch;
    }

    public void setTodayMatch(TodayMatchBean todayMatch) {
        this.todayMatch = todayMatch;
    }

    /**
     * Two int counters, both 0 until set. The setters accept any int, including negatives, and
     * nothing keeps now_num at or below today_num. For example, setting today_num to 3 and now_num
     * to 5 is stored as given.
     */
    public static class TodayMatchBean {

        private int today_num;
        private int now_num;

        public int getToday_num() {
            return today_num;
        }

        public void setToday_num(int today_num) {
            this.today_num = today_num;
        }

        public int getNow_num() {
            return now_num;
        }

        public void setNow_num(int now_num) {
            this.now_num = now_num;
        }
    }

    public ChannelNewsBean getChannelNews() {
        return channelNews;
    }

    public void setChannelNews(ChannelNewsBean channelNews) {
        this.channelNews = channelNews;
    }

    public List<SlideShowEntity> getSlideShow() {
        return slideShow;
    }

    public void setSlideShow(List<SlideShowEntity> slideShow) {
        this.slideShow = slideShow;
    }

    public List<RecentMatchBean> getRecentMatch() {
        return recentMatch;
    }

    public void setRecentMatch(List<RecentMatchBean> recentMatch) {
        this.recentMatch = recentMatch;
    }

    public List<ZyListBean> getZyList() {
        return zyList;
    }

    public void setZyList(List<ZyListBean> zyList) {
        this.zyList = zyList;
    }

    /**
     * Groups a channel id pair, a numeric tid_type, a page number and the news items. page is a
     * plain int that nothing here increments, so a caller that moves through pages must set it
     * itself; it starts at 0.
     */
    public static class ChannelNewsBean {

        /**
         * Both ids are kept as Strings, so comparisons must use equals rather than ==, and numeric
         * ids are not parsed or validated.
         */
        private String channel_id;
        private String sub_channel_id;
        private int tid_type;
        private int page;
        /**
         * The list is stored and returned as given, with no copy. Adding to the list returned by
         * getNewsinfo adds to this object's items.
         */
        private List<NewsinfoBean> newsinfo;

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getSub_channel_id() {
            return sub_channel_id;
        }

        public void setSub_channel_id(String sub_channel_id) {
            this.sub_channel_id = sub_channel_id;
        }

        public int getTid_type() {
            return tid_type;
        }

        public void setTid_type(int tid_type) {
            this.tid_type = tid_type;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<NewsinfoBean> getNewsinfo() {
            return newsinfo;
        }

        public void setNewsinfo(List<NewsinfoBean> newsinfo) {
            this.newsinfo = newsinfo;
        }

        /**
         * As a static nested class, instances carry no reference to an enclosing ChannelNewsBean,
         * so they serialize on their own. No serialVersionUID is declared, so the JVM computes one
         * from the class shape, and adding or removing a field changes it; data written by Java
         * serialization before such a change will then fail to read back.
         */
        public static class NewsinfoBean implements Serializable {

            private String news_id;
            private String add_time;
            private String title;
            private String video_cover;
            private String video_url;
            /**
             * play_num, video_time, file_size and read_num are Strings, so numeric use (sorting by
             * play count, adding sizes) needs parsing and handling of values that don't parse.
             */
            private String play_num;
            private String video_time;
            private String description;
            private String file_size;
            private String topic_id;
            private String topic_type;
            /**
             * Flags here come in two kinds. is_top and is_follow are booleans, while is_wemedia,
             * is_good and is_collect are ints that can hold any value. Code reading the int flags
             * must compare against the exact numbers it expects rather than treat them as
             * true/false.
             */
            private boolean is_top;
            private int is_wemedia;
            private boolean is_follow;
            /**
             * Typed as Object, so callers must check its runtime type before casting. For Java
             * serialization of this item to succeed, whatever is stored here must itself be
             * Serializable or null, or writing throws NotSerializableException.
             */
            private Object author_info;
            private String video_url_type;
            private String video_outside_url;
            private int hit_like;
            private int is_good;
            private int comment_count;
            private int is_collect;
            private int originalVideo;
            /**
             * is_publish is a String even though its siblings' is_ flags are ints or booleans, so
             * any test on it is a string comparison.
             */
            private String is_publish;
            private String publish_channel;
            private String news_type;
            private String news_stype;
            private String read_num;
            private String channel_name;
            private List<String> keywords;
            /**
             * With the wildcard type, a caller reading elements only gets Object, and nothing
             * except null can be added through the returned reference without an unchecked cast.
             */
            private List<?> video_talks_arr;
            private List<String> label;
            /**
             * Cover pictures come as a list, separate from the single video_cover string. Nothing
             * here links the two or picks one over the other.
             */
            private List<String> cover_pic;

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getNews_stype() {
                return news_stype;
            }

            public void setNews_stype(String news_stype) {
                this.news_stype = news_stype;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getPlay_num() {
                return play_num;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public String getVideo_time() {
                return video_time;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getFile_size() {
                return file_size;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public String getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(String topic_type) {
                this.topic_type = topic_type;
            }

            /**
             * Boolean accessors use the is prefix on top of the field's own is_ prefix.
             * Introspection therefore names the property is_top, the same as the field.
             */
            public boolean isIs_top() {
                return is_top;
            }

            public void setIs_top(boolean is_top) {
                this.is_top = is_top;
            }

            public int getIs_wemedia() {
                return is_wemedia;
            }

            public void setIs_wemedia(int is_wemedia) {
                this.is_wemedia = is_wemedia;
            }

            public boolean isIs_follow() {
                return is_follow;
            }

            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public Object getAuthor_info() {
                return author_info;
            }

            public void setAuthor_info(Object author_info) {
                this.author_info = author_info;
            }

            public String getVideo_url_type() {
                return video_url_type;
            }

            public void setVideo_url_type(String video_url_type) {
                this.video_url_type = video_url_type;
            }

            public String getVideo_outside_url() {
                return video_outside_url;
            }

            public void setVideo_outside_url(String video_outside_url) {
                this.video_outside_url = video_outside_url;
            }

            public int getHit_like() {
                return hit_like;
            }

            public void setHit_like(int hit_like) {
                this.hit_like = hit_like;
            }

            public int getIs_good() {
                return is_good;
            }

            public void setIs_good(int is_good) {
                this.is_good = is_good;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getOriginalVideo() {
                return originalVideo;
            }

            public void setOriginalVideo(int originalVideo) {
                this.originalVideo = originalVideo;
            }

            public String getIs_publish() {
                return is_publish;
            }

            public void setIs_publish(String is_publish) {
                this.is_publish = is_publish;
            }

            public String getPublish_channel() {
                return publish_channel;
            }

            public void setPublish_channel(String publish_channel) {
                this.publish_channel = publish_channel;
            }

            public String getNews_type() {
                return news_type;
            }

            public void setNews_type(String news_type) {
                this.news_type = news_type;
            }

            public String getRead_num() {
                return read_num;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public List<?> getVideo_talks_arr() {
                return video_talks_arr;
            }

            public void setVideo_talks_arr(List<?> video_talks_arr) {
                this.video_talks_arr = video_talks_arr;
            }

            public List<String> getLabel() {
                return label;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public List<String> getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(List<String> cover_pic) {
                this.cover_pic = cover_pic;
            }
        }
    }

    /**
     * One match entry: ids and names as Strings, a numeric match_timeline, both teams as nested
     * objects, scores, and per-match counters. All fields are independent, and nothing ties
     * match_state to the scores or to is_recent.
     */
    public static class RecentMatchBean {
        private String match_id;
        private String competition_name;
        private String round_name;
        private int match_timeline;
        private String competition_type;
        private String match_state;
        /**
         * Home and away use two separate classes with identical fields. They are not assignable to
         * each other, so code that handles both sides must be written against each type or copy
         * field by field.
         */
        private HomeTeamBean home_team;
        private AwayTeamBean away_team;
        private int lineup_show;
        private int collection;
        /**
         * Scores are Strings and may be empty or non-numeric. Deciding a winner needs parsing
         * first; comparing "10" and "9" as strings puts "10" first.
         */
        private String home_score;
        private String away_score;
        private String match_time;
        private int is_recent;
        /**
         * The field carries the is prefix, but its accessors are isLookMore and setLookMore. The
         * bean property is therefore lookMore while the field is isLookMore, and anything that
         * maps by field name sees a different key than anything that maps by property.
         */
        private boolean isLookMore;
        private int plan_count;
        /**
         * Held as a list of Strings and returned by reference. Null means never set, distinct from
         * an empty list.
         */
        private List<String> streamer_list;

        public List<String> getStreamer_list() {
            return streamer_list;
        }

        public void setStreamer_list(List<String> streamer_list) {
            this.streamer_list = streamer_list;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public int getPlan_count() {
            return plan_count;
        }

        public void setPlan_count(int plan_count) {
            this.plan_count = plan_count;
        }

        public boolean isLookMore() {
            return isLookMore;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setLookMore(boolean lookMore) {
            isLookMore = lookMore;
        }

        public int getIs_recent() {
            return is_recent;
        }

        public void setIs_recent(int is_recent) {
            this.is_recent = is_recent;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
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

        public int getMatch_timeline() {
            return match_timeline;
        }

        public void setMatch_timeline(int match_timeline) {
            this.match_timeline = match_timeline;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public HomeTeamBean getHome_team() {
            return home_team;
        }

        public void setHome_team(HomeTeamBean home_team) {
            this.home_team = home_team;
        }

        public AwayTeamBean getAway_team() {
            return away_team;
        }

        public void setAway_team(AwayTeamBean away_team) {
            this.away_team = away_team;
        }

        public int getLineup_show() {
            return lineup_show;
        }

        public void setLineup_show(int lineup_show) {
            this.lineup_show = lineup_show;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        /**
         * Ten fields, the same names and types as AwayTeamBean. team_logo and logo are both kept,
         * and no code here chooses between them.
         */
        public static class HomeTeamBean {
            private String team_id;
            private String competition_id;
            private String team_type;
            private String name;
            private String short_name;
            private String alias_name;
            private String en_name;
            private String team_logo;
            private String logo;
            /**
             * is_follow is an int here, while ZyListBean, NewsinfoBean and NewExpertListBean hold
             * a boolean of the same name. Code moving follow state between these types must
             * convert explicitly.
             */
            private int is_follow;

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getCompetition_id() {
                return competition_id;
            }

            public void setCompetition_id(String competition_id) {
                this.competition_id = competition_id;
            }

            public String getTeam_type() {
                return team_type;
            }

            public void setTeam_type(String team_type) {
                this.team_type = team_type;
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

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public void setTeam_logo(String team_logo) {
                this.team_logo = team_logo;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }
        }

        public static class AwayTeamBean {
            private String team_id;
            private String competition_id;
            private String team_type;
            private String name;
            private String short_name;
            private String alias_name;
            private String en_name;
            private String team_logo;
            private String logo;
            private int is_follow;

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getCompetition_id() {
                return competition_id;
            }

            public void setCompetition_id(String competition_id) {
                this.competition_id = competition_id;
            }

            public String getTeam_type() {
                return team_type;
            }

            public void setTeam_type(String team_type) {
                this.team_type = team_type;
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

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public void setTeam_logo(String team_logo) {
                this.team_logo = team_logo;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }
        }
    }

    /**
     * A list entry of five fields: id, head image, account name, introduction and a boolean follow
     * flag. Every field is set and read as-is.
     */
    public static class ZyListBean {

        private String id;
        private String head_image;
        private String account_name;
        private String introduce;
        private boolean is_follow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }

    /**
     * No field of the outer class holds this type, so an instance is never reached through a
     * ChannelHeadEntity. It is built and kept by whatever creates it. Most values are Strings;
     * on_sale_count and hit_percent are ints, and is_follow is a boolean.
     */
    public static class NewExpertListBean {

        private String create_time;
        private String rate;
        private String type;
        private String best_reds;
        private String status;
        private String expert_id;
        private String description;
        private String expertdes;
        private String expert_name;
        private String face;
        private String is_statistics;
        private String update_time;
        private String lottery_class_code;
        private String fans_num;
        private String avg_profit;
        private String best_hits;
        private String rank;
        private String source;
        private String composite_number;
        private boolean is_follow;
        private int on_sale_count;
        private String recent_num;
        /**
         * hit_percent is an int while rate, avg_profit and the other figures are Strings.
         * Combining them numerically means parsing the strings first.
         */
        private int hit_percent;
        /**
         * Returned and stored by reference like the other lists. Null until setOdds_trend is
         * called.
         */
        private List<OddsTrendBeanXXX> odds_trend;
        private List<String> expert_competitions;
        private List<String> labels;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBest_reds() {
            return best_reds;
        }

        public void setBest_reds(String best_reds) {
            this.best_reds = best_reds;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(String expert_id) {
            this.expert_id = expert_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExpertdes() {
            return expertdes;
        }

        public void setExpertdes(String expertdes) {
            this.expertdes = expertdes;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getIs_statistics() {
            return is_statistics;
        }

        public void setIs_statistics(String is_statistics) {
            this.is_statistics = is_statistics;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getLottery_class_code() {
            return lottery_class_code;
        }

        public void setLottery_class_code(String lottery_class_code) {
            this.lottery_class_code = lottery_class_code;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getAvg_profit() {
            return avg_profit;
        }

        public void setAvg_profit(String avg_profit) {
            this.avg_profit = avg_profit;
        }

        public String getBest_hits() {
            return best_hits;
        }

        public void setBest_hits(String best_hits) {
            this.best_hits = best_hits;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getComposite_number() {
            return composite_number;
        }

        public void setComposite_number(String composite_number) {
            this.composite_number = composite_number;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public int getOn_sale_count() {
            return on_sale_count;
        }

        public void setOn_sale_count(int on_sale_count) {
            this.on_sale_count = on_sale_count;
        }

        public String getRecent_num() {
            return recent_num;
        }

        public void setRecent_num(String recent_num) {
            this.recent_num = recent_num;
        }

        public int getHit_percent() {
            return hit_percent;
        }

        public void setHit_percent(int hit_percent) {
            this.hit_percent = hit_percent;
        }

        public List<OddsTrendBeanXXX> getOdds_trend() {
            return odds_trend;
        }

        public void setOdds_trend(List<OddsTrendBeanXXX> odds_trend) {
            this.odds_trend = odds_trend;
        }

        public List<String> getExpert_competitions() {
            return expert_competitions;
        }

        public void setExpert_competitions(List<String> expert_competitions) {
            this.expert_competitions = expert_competitions;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        /**
         * Pairs an odds String with an int is_hit. The int can hold any value, so reading it as
         * hit or miss means comparing to the exact number expected.
         */
        public static class OddsTrendBeanXXX {

            private String odds;
            private int is_hit;

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            public int getIs_hit() {
                return is_hit;
            }

            public void setIs_hit(int is_hit) {
                this.is_hit = is_hit;
            }
        }
    }
}
