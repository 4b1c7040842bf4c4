/*
 * Holds the same six fields and accessors as TeamDataCUFAEvent: a competition list, a CUFA flag,
 * an int item, and competition, season and stage strings. Being a separate type lets code tell the
 * two apart even when their contents are identical.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;

import java.util.List;

public class TeamDataPlayerCUFAEvent {

    /**
     * Null until set; stored and returned by reference, never copied.
     */
    private List<TeamCompetitionSeasonEntity.CompetitionsBean> competitionsBeans;
    /**
     * The field shares its name with setCUFA's parameter, which is why that setter must write
     * this.CUFA.
     */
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
