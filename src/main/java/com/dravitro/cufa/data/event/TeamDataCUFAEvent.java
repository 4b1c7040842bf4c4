/*
 * Carries a team-data selection: a list of competitions, a CUFA flag, an int item, and
 * competition, season and stage strings. Every field is set and read on its own with no checks
 * between them, so competitionId need not match any entry in the list.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;

import java.util.List;

public class TeamDataCUFAEvent {

    /**
     * The getter hands back this stored list itself, so changes made through it reach every holder
     * of the same reference.
     */
    private List<TeamCompetitionSeasonEntity.CompetitionsBean> competitionsBeans;
    private boolean CUFA;
    private int item;
    private String competitionId;
    private String season_id;
    private String stage;

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public boolean isCUFA() {
        return CUFA;
    }

    public void setCUFA(boolean CUFA) {
        this.CUFA = CUFA;
    }

    public List<TeamCompetitionSeasonEntity.CompetitionsBean> getCompetitionsBeans() {
        return competitionsBeans;
    }

    public void setCompetitionsBeans(List<TeamCompetitionSeasonEntity.CompetitionsBean> competitionsBeans) {
        this.competitionsBeans = competitionsBeans;
    }
}
