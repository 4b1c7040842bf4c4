/*
 * Plain holder for one item's identifying and display fields: an icon name, type, link and URL,
 * together with channel, news, topic, push, competition, season and team ids and a news type. It
 * has no logic; each getter returns what the matching setter stored, and fields never set stay
 * null, or 0 for is_wemedia. No field depends on another, so the setters may be called in any
 * order.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * Does not implement Serializable, unlike MatchEntity and MatchListEntity, so writing a non-null
 * instance through Java serialization throws NotSerializableException.
 */
public class MatchDataEntity {

    /**
     * Every id is kept as a String, so ids must be compared with equals rather than ==, and
     * numeric ordering needs parsing first.
     */
    private String id;
    private String icon_name;
    private String icon_type;
    private String channel_id;
    private String news_id;
    private String topic_id;
    private String push_id;
    private String news_type;
    private String competition_zyd_id;
    private String season_zyd_id;
    private String team_id;
    /**
     * The only numeric field; as a primitive it reads 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    private int is_wemedia;
    private String icon_link;
    private String icon_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getIcon_link() {
        return icon_link;
    }

    public void setIcon_link(String icon_link) {
        this.icon_link = icon_link;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getCompetition_zyd_id() {
        return competition_zyd_id;
    }

    public void setCompetition_zyd_id(String competition_zyd_id) {
        this.competition_zyd_id = competition_zyd_id;
    }

    public String getSeason_zyd_id() {
        return season_zyd_id;
    }

    public void setSeason_zyd_id(String season_zyd_id) {
        this.season_zyd_id = season_zyd_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getIs_wemedia() {
        return is_wemedia;
    }

    public void setIs_wemedia(int is_wemedia) {
        this.is_wemedia = is_wemedia;
    }
}
