/*
 * Defines the contract for a person centre that serves players and referees alike. The Model has
 * one call per role, each with its own entity type. The View receives whichever result was loaded,
 * plus an int load state.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInforEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeInforEntity;

import io.reactivex.Observable;

public interface PlayerCenterContract {
    interface View extends IView {

        void loadDataSuccess(PlayerInforEntity playerInforEntity);

        /**
         * The parameter is named playerInforEntity, but its type is RefereeInforEntity.
         */
        void loadRefereeDataSuccess(RefereeInforEntity playerInforEntity);


        void loadState(int type);

    }

    interface Model extends IModel {

        Observable<BaseEntity<PlayerInforEntity>> onPlayerInfo(String playerId);

        /**
         * A referee lookup needs a matchId as well; a player lookup needs only the player id.
         */
        Observable<BaseEntity<RefereeInforEntity>> onRefereeInfo(String refereeId, String matchId);

    }
}
