/*
 * Activity-scoped model for SearchOctopusContract. It turns three search requests into calls on
 * the Retrofit ApiService, and each call returns an Observable of a BaseEntity wrapper. Gson and
 * Application are set by field injection after the constructor has run. They are cleared in
 * onDestroy, and none of the request methods shown here read them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SearchOctopusContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchOctopusModel extends BaseModel implements SearchOctopusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchOctopusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs first. Then the two injected references are dropped, so a
     * destroyed model no longer holds the Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * keyword, type and page go straight to ApiService.search without any checks. Retrofit's
     * Observable is cold, so no request is sent until someone subscribes.
     */
    @Override
    public Observable<BaseEntity<SearchListEntity>> getSearchList(String keyword, int type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search(keyword, type, page);
    }

    /**
     * Both hot-search methods return SearchHotEntity but call different endpoints. This one uses
     * hotSearch, while getSearchOctopusData uses searchHotList with the same single keyword.
     */
    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchData(String keyword) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hotSearch(keyword);
    }

    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String keyword) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchHotList(keyword);
    }
}
