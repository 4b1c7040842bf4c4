/*
 * Describes one carousel banner: what to display (cover_pic, title, video_cover), whether and
 * where to redirect, and a set of target ids (news, expert, match, topic, push), any of which may
 * be null when unset. Every value but is_wemedia is a String, and the class makes no choice
 * between targets; that is left to whoever reads banner_type and the ids.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 描述：轮播图实体
 */
public class SlideShowEntity {
    /**
     * banner_type is free text; nothing here restricts it to known values.
     */
    private   String banner_type;
    private String competition_type;
    private String cover_pic;
    private String title;
    /**
     * A String rather than a boolean, so it carries no default and reads null until set.
     */
    private String if_redirect;
    private String redirect_url;
    private String news_id;
    private String news_type;
    /**
     * The only int field, so unlike the Strings it reads 0 rather than null when never set.
     */
    private int is_wemedia;
    private String expert_id;
    /**
     * Ids are Strings, so no numeric format is enforced on them.
     */
    private String  match_id;
    private String  topic_id;
    private String video_cover;

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    private String video_url;

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(String competition_type) {
        this.competition_type = competition_type;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIf_redirect() {
        return if_redirect;
    }

    public void setIf_redirect(String if_redirect) {
        this.if_redirect = if_redirect;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public int getIs_wemedia() {
        return is_wemedia;
    }

    public void setIs_wemedia(int is_wemedia) {
        this.is_wemedia = is_wemedia;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    private String push_id;
}
