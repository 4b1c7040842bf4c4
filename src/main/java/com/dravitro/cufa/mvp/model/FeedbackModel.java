/*
 * Activity-scoped model for the feedback screen with two ApiService requests, one loading the
 * feedback types and one sending a feedback entry. Both return RxJava Observables of BaseEntity.
 * The repository manager is passed to the constructor and Gson and Application are field-injected.
 * onDestroy releases those two fields after the base cleanup.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FeedBackFgContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedBackFgContract.Model {

    /**
     * Package-private so FeedbackModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null, so neither may be used once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<FeedBackTypeEntity>> getFeedTypeData() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFeedbackType("");
    }

    @Override
    public Observable<BaseEntity> feedBack(String content, String type, String contact) {
        // Passes content, type and contact unchanged and in the same order to ApiService.feedBack;
        // the result carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).feedBack(content, type, contact);
    }
}
