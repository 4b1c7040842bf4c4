package com.dravitro.cufa.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamHeadInfoEntity;

import io.reactivex.Observable;

public interface TeamDetailNewActivityContract {
    interface View extends IView {
        /**
         * Implementers must be able to return an Activity.
         */
        Activity getActivity();

        void getTeamHeadInfoSuccess(TeamHeadInfoEntity entity);
    }

    interface Model extends IModel {
        /**
         * teamId is a String here, though other team requests take it as an int.
         */
        Observable<BaseEntity<TeamHeadInfoEntity>> getTeamHeadInfo(String teamId, int competitionType);
    }
}
