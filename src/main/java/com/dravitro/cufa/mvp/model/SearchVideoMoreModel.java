/*
 * Activity-scoped model for SearchVideoMoreContract that exposes a single paged search. The call
 * goes to ApiService.search, the same endpoint that SearchOctopusModel.getSearchList uses. Gson
 * and Application are field-injected after construction and released in onDestroy, and the request
 * method does not use either of them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchVideoMoreModel extends BaseModel implements SearchVideoMoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchVideoMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then the injected references are cleared so the destroyed model
     * no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * @param keyword  搜索关键字
     */
    @Override
    public Observable<BaseEntity<SearchListEntity>> getSearchVideoList(String keyword, int type, int page) {
        // type and page are passed through unchanged. No network call happens until the returned
        // Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search(keyword, type, page);
    }
}
