/*
 * Supplies the short-video screen's network requests: home and channel pages, per-channel video
 * lists, one video's details, recommendations, and reports that a video started playing or was
 * completed. Every method fetches the ApiService Retrofit proxy from the repository manager and
 * returns its Observable without subscribing, so the presenter chooses threads and handles errors.
 * Gson and the Application are field-injected after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoActivityModel extends BaseModel implements ShortVideoActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortVideoActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown so this activity-scoped model no longer holds the
        // Gson instance or the Application.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId,String subChannelId,String type,int page) {
        // The four-argument overload calls the channelPage endpoint, while the page-only overload
        // below calls getvideoList; both return the same HomeListEntity type, so callers choose by
        // which filters they have.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .channelPage(channelId,subChannelId,type,page);
    }

    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getvideoList(page);
    }

    @Override
    public Observable<BaseEntity<List<VideoListEntity>>> getVideoList(String channelId,int page) {
        // The page size is fixed at 10 and callers cannot change it; they pass only the channel id
        // and page number.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVideoList(channelId,10,page);
    }

    @Override
    public Observable<BaseEntity<VideoInfoEntity>> getVideoInfo(String videoId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVideoInfo(videoId);
    }

    @Override
    public Observable<BaseEntity<List<VideoRecommendListEntity>>> getRecommendList() {
        // getRecommendList is sent an empty string, so the request carries no filter value.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getRecommendList("");
    }

    @Override
    public Observable<BaseEntity> setVideoPlay(String videoId) {
        // The video id is forwarded without any check in this class; the same holds for
        // completeVideo below.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setVideoPlay(videoId);
    }

    @Override
    public Observable<BaseEntity> completeVideo(String videoId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .completeVideo(videoId);
    }
}
