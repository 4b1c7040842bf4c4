/*
 * Groups the user-center requests: collected items, comments, liked news, read-news history and
 * topics are fetched by page. A comment, a like or a history entry is removed by id. Each method
 * obtains ApiService from the repository manager and returns its Observable directly, leaving
 * subscription and threading to the caller. Gson and Application are injected after construction
 * and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This model is activity-scoped, so in a component with that scope one instance serves for that
 * component's lifetime.
 */
@ActivityScope
public class UserCenterCollectionFragmModel extends BaseModel implements UserCentertCollectionFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserCenterCollectionFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CollectEntity>> getCollect(String page) {
        // page is passed as a String exactly as received, with no parsing or bounds checking here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userCollects(page);
    }

    @Override
    public Observable<BaseEntity<UserCommentEntity>> getComment(String page) {
        // Only the page comes from the caller; the first argument to getUserComment is fixed here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserComment("", page);
    }

    @Override
    public Observable<BaseEntity> deleteComment(String id) {
        // The removal calls return a raw BaseEntity with no typed payload, so callers can read
        // only the base fields.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteUserNewsComment(id);
    }

    @Override
    public Observable<BaseEntity<UserPraiseEntity>> getHitLikeNewsList(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHitLikeNewsList(page);
    }

    @Override
    public Observable<BaseEntity> cancelNewsHitLike(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelNewsHitLike(id);
    }

    @Override
    public Observable<BaseEntity<HistoryEntity>> getHistory(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readNewsHistory(page);
    }

    @Override
    public Observable<BaseEntity<MyCollectsPostEntity>> getTopic(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).topicHistory(page);
    }

    @Override
    public Observable<BaseEntity> cancelNewsHistory(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelNewsHistory(id);
    }
}
