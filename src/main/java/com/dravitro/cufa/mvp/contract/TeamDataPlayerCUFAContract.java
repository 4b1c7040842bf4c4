/*
 * Mirrors the team data contract for player lists. The Model fetches a team's competitions and
 * seasons by int team id, then a season's player list filtered by season, competition, type,
 * competition type and stage. The View receives each result plus load state.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeamDataPlayerCUFAContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        void getTeamCompetitionSeasonSuccess(List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions, boolean needLoad, int index);

        void getTeamSeasonPlayerListSuccess(TeamSeasonPlayerListEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TeamCompetitionSeasonEntity>> getTeamCompetitionSeason(int teamId);
        /**
         * Argument order differs from getTeamData in the team data contracts: type comes before
         * competitionType, and stage comes last.
         */
        Observable<BaseEntity<TeamSeasonPlayerListEntity>> getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int type, int competitionType, int stage);
    }
}
