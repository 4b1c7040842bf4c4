/*
 * Pairs a HotPlayVideoNumEntity with a ChannelHeadEntity.TodayMatchBean so both travel as one
 * object. Each has its own setter and getter, and either stays null if its setter is never called.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.HotPlayVideoNumEntity;

public class TimPlayingMatchInfoEvent {
    /**
     * This field and the one below are package-private, so same-package code can bypass the
     * accessors.
     */
    HotPlayVideoNumEntity hotPlayVideoNumEntity;
    ChannelHeadEntity.TodayMatchBean todayMatchBean;

    public HotPlayVideoNumEntity getHotPlayVideoNumEntity() {
        return hotPlayVideoNumEntity;
    }

    public void setHotPlayVideoNumEntity(HotPlayVideoNumEntity hotPlayVideoNumEntity) {
        this.hotPlayVideoNumEntity = hotPlayVideoNumEntity;
    }

    public ChannelHeadEntity.TodayMatchBean getTodayMatchBean() {
        return todayMatchBean;
    }

    public void setTodayMatchBean(ChannelHeadEntity.TodayMatchBean todayMatchBean) {
        this.todayMatchBean = todayMatchBean;
    }
}
