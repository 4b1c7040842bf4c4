/*
 * Connects a team information screen to a Model that fetches TeamInformationEntity for an int team
 * id and competition type as an RxJava Observable. The result and an int load state are reported
 * to the View.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;

import io.reactivex.Observable;

public interface TeamInformationCUFAContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        void getTeamInformationSuccess(TeamInformationEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TeamInformationEntity>> getTeamInformation(int teamId, int competitionType);
    }
}
