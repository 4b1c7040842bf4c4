/*
 * Loads two kinds of team data for an activity-scoped presenter: a paged feed of team updates and
 * the team's recent match data. Each request looks up the Retrofit service from the repository
 * manager and returns its Observable unchanged, so no work happens until a subscriber arrives.
 * Gson and the Application are injected into fields after construction and released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FavoriteFgDynamicModel extends BaseModel implements FavoriteFgDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FavoriteFgDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references on teardown keeps the model from holding the Application
        // after its screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<FavoriteDynamicEntity>> cerntrends(String teamId, String page) {
        // teamId and page are passed as strings without any checks. Both share a type, so their
        // order matters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cerntrends(teamId, page);
    }

    @Override
    public Observable<BaseEntity<FavoriteRecentMatchEntity>> recentMatch(String teamId) {
        // Takes only the team id and returns the recent-match entity wrapped in a BaseEntity,
        // using its own service lookup.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recentMatch(teamId);
    }


}
