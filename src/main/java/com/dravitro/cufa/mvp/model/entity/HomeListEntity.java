/*
 * Holds one home feed response for a channel: the channel id and type, a page number, and many
 * sections, namely videos, banners, matches, match icons, posters, recent hot matches, topics,
 * accounts, counts, the hot area and the hot team. Each section is a separate field with a getter
 * and setter and no logic. Any section that is never set stays null, so callers must check each
 * one before use.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HomeListEntity {
    private String channel_id;
    private String tid_type;
    /**
     * page is an int, so it reads 0 when unset, not null.
     */
    private int page;
    private List<VideoEntity> newsinfo; //视频列表
    /**
     * bigshow and poster share the BannerShowEntity type but are separate lists, and neither one
     * fills the other.
     */
    private List<BannerShowEntity> bigshow; //轮播
    private List<MatchEntity> matchs; //赛事列表
    private List<MatchDataEntity> matchIconList; //赛事Icon列表
    private List<BannerShowEntity> poster; //海报
    private List<HotVideoListEntity> hotVideoList; //近期热门比赛
    private List<HotSpecialListEntity> hotNewSpecialList; //热门专题
    private List<HotOctopusListEntity> hotZyList; //热门章鱼
    /**
     * The field is named hotTodayMatch, but its accessors are getHotPlayVideoNum and
     * setHotPlayVideoNum. Renaming one side does not rename the other.
     */
    private HotPlayVideoNumEntity hotTodayMatch; //热播视频数和赛事数
    /**
     * hotArea and hotTeamArea have the same types that the HomeHotAreaTeamAreaEntity constructor
     * takes, so the two can be handed to it directly.
     */
    private List<VideoEntity> hotArea; //热门推荐
    private HotTeamEntity hotTeamArea; //热门球队


    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getTid_type() {
        return tid_type;
    }

    public void setTid_type(String tid_type) {
        this.tid_type = tid_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<VideoEntity> getNewsinfo() {
        return newsinfo;
    }

    public void setNewsinfo(List<VideoEntity> newsinfo) {
        this.newsinfo = newsinfo;
    }

    public List<BannerShowEntity> getBigshow() {
        return bigshow;
    }

    public void setBigshow(List<BannerShowEntity> bigshow) {
        this.bigshow = bigshow;
    }

    public List<MatchEntity> getMatchs() {
        return matchs;
    }

    public void setMatchs(List<MatchEntity> matchs) {
        this.matchs = matchs;
    }

    public List<MatchDataEntity> getMatchIconList() {
        return matchIconList;
    }

    public void setMatchIconList(List<MatchDataEntity> matchIconList) {
        this.matchIconList = matchIconList;
    }

    public List<BannerShowEntity> getPoster() {
        return poster;
    }

    public void setPoster(List<BannerShowEntity> poster) {
        this.poster = poster;
    }

    public List<HotVideoListEntity> getHotVideoList() {
        return hotVideoList;
    }

    public void setHotVideoList(List<HotVideoListEntity> hotVideoList) {
        this.hotVideoList = hotVideoList;
    }

    public List<HotSpecialListEntity> getHotNewSpecialList() {
        return hotNewSpecialList;
    }

    public void setHotNewSpecialList(List<HotSpecialListEntity> hotNewSpecialList) {
        this.hotNewSpecialList = hotNewSpecialList;
    }

    public List<HotOctopusListEntity> getHotZyList() {
        return hotZyList;
    }

    public void setHotZyList(List<HotOctopusListEntity> hotZyList) {
        this.hotZyList = hotZyList;
    }

    /**
     * Returns the hotTodayMatch field, despite the method's name.
     */
    public HotPlayVideoNumEntity getHotPlayVideoNum() {
        return hotTodayMatch;
    }

    public void setHotPlayVideoNum(HotPlayVideoNumEntity hotTodayMatch) {
        this.hotTodayMatch = hotTodayMatch;
    }

    public List<VideoEntity> getHotArea() {
        return hotArea;
    }

    public void setHotArea(List<VideoEntity> hotArea) {
        this.hotArea = hotArea;
    }

    public HotTeamEntity getHotTeamArea() {
        return hotTeamArea;
    }

    public void setHotTeamArea(HotTeamEntity hotTeamArea) {
        this.hotTeamArea = hotTeamArea;
    }

}
