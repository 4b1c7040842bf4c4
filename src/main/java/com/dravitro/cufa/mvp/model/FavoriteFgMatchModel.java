/*
 * Loads a team's match schedule for a given year on behalf of an activity-scoped presenter. The
 * repository manager is injected through the constructor, and Gson and the Application through
 * fields. The single request method returns the Retrofit Observable untouched, so the network call
 * starts only on subscription.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FavoriteFgMatchModel extends BaseModel implements FavoriteFgMatchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FavoriteFgMatchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references at teardown ensures the model no longer holds the
        // Application once its screen has ended.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The response wraps a FavoriteMatchEntity in a BaseEntity. Both arguments are strings, so any
     * year format is passed through without checking.
     */
    @Override
    public Observable<BaseEntity<FavoriteMatchEntity>> cerndule(String teamId, String year) {
        // teamId and year are forwarded in that order, and the service is fetched from the
        // repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cerndule(teamId, year);
    }
}
