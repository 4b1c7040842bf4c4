/*
 * Serves a comment page and a comment deletion, each as an RxJava Observable taken from the
 * ApiService Retrofit service. The service is obtained from the repository manager on each call.
 * Gson and Application are field-injected into this activity-scoped model after construction and
 * set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ComentFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComentFragmModel extends BaseModel implements ComentFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComentFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<UserCommentEntity>> getComment(String page) {
        // The first argument is a fixed empty string; only page varies between calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserComment("",page);
    }

    @Override
    public Observable<BaseEntity> deleteComment(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteUserNewsComment(id);
    }
}
