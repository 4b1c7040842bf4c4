/*
 * Loads a page of liked news through ApiService's getHitLikeNewsList and cancels a like on one
 * news item through cancelNewsHitLike. Each method fetches the service from the repository manager
 * at call time and returns its Observable without subscribing.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PraiseFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PraiseFragmModel extends BaseModel implements PraiseFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PraiseFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page is a String forwarded as it is, with no parsing or range check, so the caller chooses
     * where numbering starts.
     */
    @Override
    public Observable<BaseEntity<UserPraiseEntity>> getHitLikeNewsList(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHitLikeNewsList(page);
    }

    @Override
    public Observable<BaseEntity> cancelNewsHitLike(String newsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelNewsHitLike(newsId);
    }
}
