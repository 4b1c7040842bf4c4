/*
 * Carries a season list, a CUFA flag, an int item and season and competition id strings, each set
 * independently. Unlike TeamDataCUFAEvent, it holds seasons rather than competitions and has no
 * stage field.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;

import java.util.List;

public class TeamDataEvent {

    private List<SeasonTeamEntity.SeasonListBean> seasonList;
    private boolean isCUFA;
    private int item;
    private String seasonId;
    private String competitionId;

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public boolean isCUFA() {
        return isCUFA;
    }

    /**
     * The parameter CUFA differs in name from the field isCUFA, so the plain assignment needs no
     * this qualifier.
     */
    public void setCUFA(boolean CUFA) {
        isCUFA = CUFA;
    }

    public List<SeasonTeamEntity.SeasonListBean> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<SeasonTeamEntity.SeasonListBean> seasonList) {
        this.seasonList = seasonList;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
