/*
 * Loads a player's header info for a player and a user id and hands it back to the View. The View
 * also exposes its host Activity.
 */
package com.dravitro.cufa.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerHeadInfoEntity;

import io.reactivex.Observable;

public interface PlayerDetailNewActivityContract {
    interface View extends IView {
        void getPlayerHeadInfoSuccess(PlayerHeadInfoEntity.DataBean dataBean);
        /**
         * Lets the presenter reach the Activity for calls that need an Android context.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * The BaseEntity wraps the nested DataBean directly, not the outer PlayerHeadInfoEntity.
         */
        Observable<BaseEntity<PlayerHeadInfoEntity.DataBean>> getPlayerHeadInfo(String playerId, String userId);
    }
}
