/*
 * Fetches videos related to a given news item, with one instance per activity scope. It returns
 * ApiService's relationVideoNews Observable, obtained through the repository manager.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDetailAboutVideosFragmModel extends BaseModel implements VideoDetailAboutVideosFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailAboutVideosFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup both injected fields become null, so they must not be read once
     * onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page is a String here and goes to the service as is, with no parsing or bounds check.
     */
    @Override
    public Observable<BaseEntity<AboutVideoEntity>> relationVideoNews(String newsId, String
            page) {
        // Passes newsId and page to ApiService unchanged and in the same order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).relationVideoNews(newsId,
                page);
    }
}
