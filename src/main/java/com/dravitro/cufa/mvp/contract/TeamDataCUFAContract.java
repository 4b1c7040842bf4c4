/*
 * Declares a two-step team data contract. The Model first gets the competitions and seasons for a
 * team id, then team statistics for a chosen season, competition, stage and competition type, all
 * as int ids.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeamDataCUFAContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        /**
         * The competition list reaches the View together with an int index and a needLoad flag.
         */
        void getTeamCompetitionSeasonSuccess(List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions, boolean needLoad, int index);

        void getTeamDataSuccess(TeamDataEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TeamCompetitionSeasonEntity>> getTeamCompetitionSeason(int teamId);
        Observable<BaseEntity<TeamDataEntity>> getTeamData(int teamId, int seasonId, int competitionId, int stage, int competitionType);
    }
}
