/*
 * Activity-scoped model that returns the feedback history request from ApiService as an Observable
 * of BaseEntity<FeedBackHistoryEntity>. Its repository manager arrives through the constructor,
 * while Gson and Application are field-injected. onDestroy releases both fields once BaseModel has
 * cleaned up.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackHistoryModel extends BaseModel implements FeedBackHistoryFgContract.Model {

    /**
     * Package-private because FeedbackHistoryModel_MembersInjector assigns it directly; making it
     * private breaks that injector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From this point both fields are null, so they must not be used after destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<FeedBackHistoryEntity>> getFeedHistory(String token) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFeedbackHistory("");
    }
}
