/*
 * Fetches a video's comments: getAllComent obtains the ApiService Retrofit proxy from the
 * repository manager and returns the getAllComment Observable without subscribing, leaving
 * threading and error handling to the presenter. Gson and the Application are field-injected and
 * released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoCommentFragmModel extends BaseModel implements ShortVideoCommentFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortVideoCommentFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseEntity<CommentListEntity>> getAllComent(String videoId, String lastId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAllComment(videoId,lastId);
    }
}
