/*
 * Network data source, scoped to one activity, that fetches an activation result and several label
 * lists keyed by a channel id: home types, match channels, competitions, matches competitions and
 * video labels. Every method gets the ApiService Retrofit interface from the repository manager
 * and returns the service's Observable unchanged. No request runs until the caller subscribes.
 * Gson and the Application come in by field injection and are nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SplashContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.model.entity.VideoLableEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no input from the caller: the service call always receives the same fixed empty-string
     * argument, and the result is a raw BaseEntity with no typed payload.
     */
    @Override
    public Observable<BaseEntity> getActivate() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getActivate("");
    }

    @Override
    public Observable<BaseEntity<List<HomeTypeEntity>>> getHomeLable(String channelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeType(channelId);
    }

    @Override
    public Observable<BaseEntity<MatchLableEntity>> getMatchLable(String channelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMatchChannel(channelId);
    }

    /**
     * The data labels come from the service's competitions call, while matchsCompetitions below
     * calls a separate service method with its own entity type, so the two are not
     * interchangeable.
     */
    @Override
    public Observable<BaseEntity<List<DataLableEntity>>> getDataLable(String channelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).competitions(channelId);
    }

    @Override
    public Observable<BaseEntity<List<MatchsDataLableEntity>>> matchsCompetitions(String channelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).matchsCompetitions(channelId);
    }

    @Override
    public Observable<BaseEntity<List<VideoLableEntity>>> getVideoLable(String channelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).videoLable(channelId);
    }
}
