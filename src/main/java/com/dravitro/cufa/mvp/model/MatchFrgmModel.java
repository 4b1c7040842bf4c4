/*
 * Model for the match list that fetches a schedule through matchSchedule and asks for refreshed
 * data for a set of match ids through refreshMatchList, both on the repository manager's Retrofit
 * service. Neither method transforms the Observable it receives. Gson and Application are
 * field-injected after construction and nulled in onDestroy, once the superclass teardown has run.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MatchFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MatchFrgmModel extends BaseModel implements MatchFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MatchFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so the injected objects are unavailable from
        // this point on.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Served by matchSchedule. channelId is a String, and it, refreshType and day are
     * forwarded without checks.
     */
    @Override
    public Observable<BaseEntity<List<MatchListEntity>>> onMatchList(String channelId, int refreshType, String day) {
        // No scheduler, retry or error handler is attached here, so the subscriber chooses threads
        // and deals with failures.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).matchSchedule(channelId, refreshType, day);
    }

    /**
     * ids goes to refreshMatchList as given; its format is not checked here.
     */
    @Override
    public Observable<BaseEntity<RefreshMatchDataListEntity>> refreshMatchList(String ids) {
        // The result is a single RefreshMatchDataListEntity wrapped in BaseEntity rather than a
        // list, unlike onMatchList, so callers receive one wrapper object per refresh.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).refreshMatchList(ids);
    }
}
