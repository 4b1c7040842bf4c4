/*
 * Collects search results grouped by kind: media, articles, players (under two different element
 * types), videos, special topics and teams, plus an int page number. NewsArticleBean reuses the
 * outer PlayerBean, SpecialBean and TeamBean types and the same OctopusFollowEntity and
 * VideoEntity lists, so one article can carry nested results of every kind the outer object has.
 * The outer class has getters only; NewsArticleBean has setters for its five nested lists and
 * TeamBean one for is_follow, so those are the values a caller can replace after the object
 * exists.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SearchListEntity {
    private List<OctopusFollowEntity> medias;
    private List<NewsArticleBean> newsArticle;
    /**
     * newsPlayer holds SearchPlayerEntity, a class with no fields, while player holds PlayerBean
     * with full player data; the two lists are independent of each other.
     */
    private List<SearchPlayerEntity> newsPlayer;
    private List<VideoEntity> newsVideo;
    /**
     * page is a primitive int, so it reads 0 when no value was set.
     */
    private int page;
    private List<PlayerBean> player;
    private List<SpecialBean> special;
    private List<TeamBean> team;

    public List<OctopusFollowEntity> getMedias() {
        return medias;
    }

    public List<NewsArticleBean> getNewsArticle() {
        return newsArticle;
    }

    public List<SearchPlayerEntity> getNewsPlayer() {
        return newsPlayer;
    }

    public List<VideoEntity> getNewsVideo() {
        return newsVideo;
    }

    public int getPage() {
        return page;
    }

    public List<PlayerBean> getPlayer() {
        return player;
    }

    public List<SpecialBean> getSpecial() {
        return special;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public static class NewsArticleBean {
        private String add_time;
        /**
         * cover_pic and keywords are lists of Strings that may be null or empty, so check them
         * before reading the first cover.
         */
        private List<String> cover_pic;
        private int is_wemedia;
        private List<String> keywords;
        private List<OctopusFollowEntity> medias;
        private List<VideoEntity> newsVideo;
        private String news_id;
        private List<PlayerBean> player;
        private List<SpecialBean> special;
        private List<TeamBean> team;
        private String title;
        private String topic_id;

        public String getAdd_time() {
            return add_time;
        }

        public List<String> getCover_pic() {
            return cover_pic;
        }

        public int getIs_wemedia() {
            return is_wemedia;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public List<OctopusFollowEntity> getMedias() {
            return medias;
        }

        /**
         * Each of these setters replaces the whole list reference without copying or merging, so
         * later changes to the passed list show through this bean.
         */
        public void setMedias(List<OctopusFollowEntity> medias) {
            this.medias = medias;
        }

        public List<VideoEntity> getNewsVideo() {
            return newsVideo;
        }

        public void setNewsVideo(List<VideoEntity> newsVideo) {
            this.newsVideo = newsVideo;
        }

        public String getNews_id() {
            return news_id;
        }

        public List<PlayerBean> getPlayer() {
            return player;
        }

        public void setPlayer(List<PlayerBean> player) {
            this.player = player;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        public void setSpecial(List<SpecialBean> special) {
            this.special = special;
        }

        public List<TeamBean> getTeam() {
            return team;
        }

        public void setTeam(List<TeamBean> team) {
            this.team = team;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }
    }

    public static class PlayerBean {
        private String birthday;
        private String country;
        private String head_image;
        private String name;
        private String player_id;
        /**
         * player_type is the only int in PlayerBean; birthday, tallness and weight are Strings, so
         * any arithmetic or sorting on them needs parsing first.
         */
        private int player_type;
        private String tallness;
        private String team_name;
        private String weight;

        public String getBirthday() {
            return birthday;
        }

        public String getCountry() {
            return country;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getName() {
            return name;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public String getTallness() {
            return tallness;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getWeight() {
            return weight;
        }
    }

    public static class SpecialBean {
        /**
         * SpecialBean keeps add_time as a String; nothing here parses it.
         */
        private String add_time;
        private String cover;
        private String title;
        private String topic_id;

        public String getAdd_time() {
            return add_time;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }
    }

    public static class TeamBean {
        /**
         * is_follow is a String, not a boolean, and has a setter so the follow state of a shown
         * team can be changed without rebuilding the list.
         */
        private String is_follow;
        private String name;
        private String team_id;
        private String team_logo;

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getName() {
            return name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_logo() {
            return team_logo;
        }
    }
}
