package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Team data contract; unlike the CUFA variant, its competition lookup also takes a competition id
 * String.
 */
public interface TeamDataContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        /**
         * Competitions and seasons arrive as two separate lists in one call.
         */
        void getSeasonTeamCompetitionSuccess(List<SeasonTeamEntity> competitions, List<SeasonTeamEntity.SeasonListBean> seasonList, boolean isFirst);

        void getTeamDataSuccess(TeamDataEntity entity);
    }

    interface Model extends IModel {
        /**
         * competitionId is a String here, while getTeamData takes it as an int.
         */
        Observable<BaseEntity<List<SeasonTeamEntity>>> getSeasonTeamCompetition(int teamId, String competitionId);
        Observable<BaseEntity<TeamDataEntity>> getTeamData(int teamId, int seasonId, int competitionId, int stage, int competitionType);
    }
}
