/*
 * Loads a video's details, its comment list and its related videos, with one instance per activity
 * scope. Each method obtains ApiService from the repository manager and returns the service's
 * Observable without transforming it. Any scheduling or mapping of results therefore happens in
 * the caller.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDetailFragmModel extends BaseModel implements VideoDetailFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup; they cannot be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CommentListEntity>> getAllComent(String videoId, String page) {
        // Passes videoId and page unchanged to ApiService.getAllComment.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllComment(videoId, page);
    }

    /**
     * The videoId goes through unchanged to getVideoDetail.
     */
    @Override
    public Observable<BaseEntity<VideoEntity>> getVideoDetail(String videoId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoDetail(videoId);
    }

    /**
     * Issues the same service call, with the same arguments, as
     * VideoDetailAboutVideosFragmModel.relationVideoNews.
     */
    @Override
    public Observable<BaseEntity<AboutVideoEntity>> relationVideoNews(String newsId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).relationVideoNews(newsId
                , page);
    }
}
