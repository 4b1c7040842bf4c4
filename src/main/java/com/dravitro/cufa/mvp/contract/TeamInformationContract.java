/*
 * Adds a transfer list to the team information contract. The Model returns team information by
 * team id and competition type, and transfers by team id and a windowsKey String, each as an
 * RxJava Observable. The View has one success callback for each request and an int load state.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;

import io.reactivex.Observable;

public interface TeamInformationContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        void getTeamInformationSuccess(TeamInformationEntity entity);

        void getTeamTransferListSuccess(TeamTransferListEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TeamInformationEntity>> getTeamInformation(int teamId, int competitionType);
        /**
         * Takes windowsKey as a String, while getTeamInformation takes competitionType as an int.
         */
        Observable<BaseEntity<TeamTransferListEntity>> getTeamTransferList(int teamId, String windowsKey);
    }
}
