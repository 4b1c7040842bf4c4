/*
 * Mutable carrier for a selected item index, a CUFA flag, a season list and competition and season
 * ids. Each setter stores its value without checks, so any field never set reads back as 0, false
 * or null.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;

import java.util.List;

public class TeamDataPlayerEvent {
    private int item;
    private boolean isCUFA;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show through
     * getSeasonList.
     */
    private List<SeasonTeamEntity.SeasonListBean> seasonList;
    private String competitionId;
    private String seasonId;

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public boolean isCUFA() {
        return isCUFA;
    }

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
