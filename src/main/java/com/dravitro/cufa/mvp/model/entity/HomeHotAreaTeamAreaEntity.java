/*
 * Bundles the hot recommended video list with the hot team data so the two can be passed around as
 * one object built by its constructor.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HomeHotAreaTeamAreaEntity {
    private List<VideoEntity> mHotArea;//热门推荐
    private HotTeamEntity mHotTeamArea;//热门球队

    /**
     * Stores both references as given, without copies or null checks, so either part may be null.
     */
    public HomeHotAreaTeamAreaEntity(List<VideoEntity> hotArea, HotTeamEntity hotTeamArea) {
        mHotArea = hotArea;
        mHotTeamArea = hotTeamArea;
    }

    public List<VideoEntity> getmHotArea() {
        return mHotArea;
    }

    public void setmHotArea(List<VideoEntity> mHotArea) {
        this.mHotArea = mHotArea;
    }

    public HotTeamEntity getmHotTeamArea() {
        return mHotTeamArea;
    }

    public void setmHotTeamArea(HotTeamEntity mHotTeamArea) {
        this.mHotTeamArea = mHotTeamArea;
    }

}
