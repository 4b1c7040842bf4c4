/*
 * Network data source for the special-topic screens, kept for one activity scope. Each query
 * method asks the repository manager for the ApiService Retrofit interface and returns that
 * service's Observable unchanged. Subscribing, threading and error handling are therefore left to
 * the caller. Gson and the Application are set by field injection after construction and cleared
 * again in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SpecialContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialMoreEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpecialModel extends BaseModel implements SpecialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpecialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the two injected references, so both fields read
     * null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<SpecialEntity>> getSpecialList(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).special(id);
    }

    /**
     * The id and page go straight to the service's moreNews call with no bounds check, so page 0
     * or a negative page reaches the request as given.
     */
    @Override
    public Observable<BaseEntity<SpecialEntity>> getSpecialLoadList(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).moreNews(id, page);
    }

    @Override
    public Observable<BaseEntity<List<SpecialEntity.NewsinfoBean>>> getAllSubtitleNews(String specialId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllSubtitleNews(specialId);
    }

    /**
     * Like getSpecialLoadList, this takes a page number, but it calls getSpecialPageNews and
     * yields a SpecialMoreEntity rather than a SpecialEntity.
     */
    @Override
    public Observable<BaseEntity<SpecialMoreEntity>> getSpecialPageNews(String specialId, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSpecialPageNews(specialId, page);
    }

    @Override
    public Observable<BaseEntity<SpecialInfoEntity>> getSpecialInfo(String specialId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).specialInfo(specialId);
    }
}
