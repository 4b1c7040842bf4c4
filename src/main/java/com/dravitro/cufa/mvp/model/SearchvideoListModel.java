/*
 * Fragment-scoped model for SearchvideoListContract that fetches one page of home search results.
 * The request goes to ApiService.homesearch and returns a BaseEntity of HomeSearchListEntity. Gson
 * and Application are field-injected after construction and dropped on destroy, and the request
 * does not read them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SearchvideoListContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchvideoListModel extends BaseModel implements SearchvideoListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchvideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs before the injected fields are nulled, so the destroyed model no
     * longer keeps a reference to the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<HomeSearchListEntity>> getSearchSuccess(String title, int type, int page, int pageSize) {
        // title, type, page and pageSize go through to homesearch in that order without checks.
        // Page size is chosen by the caller here, which differs from the three-argument search
        // used by the other search models.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).homesearch(title, type, page, pageSize);
    }
}
