/*
 * Holds one banner item as plain fields: news, push and topic ids, cover and video URLs, a
 * redirect flag and URL, a media marker, and three fields used to open an expert's page. Each
 * getter and setter only reads or writes its field, with no checks or conversions. An unset String
 * reads as null and the unset int is_wemedia reads as 0. Callers must test these values
 * themselves, for example when choosing whether to follow redirect_url.
 */
package com.dravitro.cufa.mvp.model.entity;

public class BannerShowEntity {

    /**
     * Kept as a String, so any comparison against type values must use string equality.
     */
    private String news_stype;
    private String news_id;
    private String push_id;
    private String title;
    private String cover_pic;
    private String video_url;
    private String video_cover;
    private String topic_id;
    private String banner_type;
    /**
     * This flag is a String rather than a boolean, so callers have to compare its text to decide
     * whether redirect_url applies.
     */
    private String if_redirect;
    private String redirect_url;
    /**
     * The only primitive field: it defaults to 0 when never set, where the String fields default
     * to null.
     */
    private int is_wemedia;

    // 跳转专家主页所需字段
    private String match_id;   // 赛事id
    private String expert_id;   // 用户id
    private String competition_type; //赛事类型  篮球还是足球

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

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

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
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

    public int getIs_wemedia() {
        return is_wemedia;
    }

    public void setIs_wemedia(int is_wemedia) {
        this.is_wemedia = is_wemedia;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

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
}
