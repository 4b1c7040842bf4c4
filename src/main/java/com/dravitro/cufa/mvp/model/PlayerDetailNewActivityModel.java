/*
 * Fetches a player's head info by forwarding a player id and a user id to ApiService's
 * getPlayerHeadInfo. The repository manager arrives through the constructor, while Gson and
 * Application are set by field injection after the constructor returns.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerHeadInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlayerDetailNewActivityModel extends BaseModel implements PlayerDetailNewActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayerDetailNewActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then nulls both fields, so any later read of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both ids pass through unchecked, and the Observable is returned unsubscribed.
     */
    @Override
    public Observable<BaseEntity<PlayerHeadInfoEntity.DataBean>> getPlayerHeadInfo(String playerId, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPlayerHeadInfo(playerId, userId);
    }
}
