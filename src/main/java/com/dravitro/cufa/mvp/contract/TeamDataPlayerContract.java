/*
 * Declares the player-list contract for a team. The Model first returns season team entries, then
 * a player list for the chosen season, competition, type, competition type and stage. The View
 * gets both results plus an int load state.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Player data contract; its season lookup takes a team id and a competition id String.
 */
public interface TeamDataPlayerContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        /**
         * Gets the competition entries and their season list as two separate lists, with an
         * isFirst flag.
         */
        void getSeasonTeamDataPlayerSuccess(List<SeasonTeamEntity> competitions, List<SeasonTeamEntity.SeasonListBean> seasonList, boolean isFirst);

        void getTeamSeasonPlayerListSuccess(TeamSeasonPlayerListEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<SeasonTeamEntity>>> getSeasonTeamDataPlayer(int teamId, String competitionId);
        /**
         * Unlike getSeasonTeamDataPlayer, this takes competitionId as an int.
         */
        Observable<BaseEntity<TeamSeasonPlayerListEntity>> getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int type, int competitionType, int stage);
    }
}
