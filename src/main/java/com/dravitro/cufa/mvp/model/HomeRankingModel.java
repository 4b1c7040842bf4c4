/*
 * Fetches one page of ranking data for a type through the ApiService that the repository manager
 * provides. The RxJava Observable from that call is returned untouched. Gson and Application reach
 * the model by field injection after construction, and onDestroy clears them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeRankingContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeRankingModel extends BaseModel implements HomeRankingContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly. It is still
     * null inside the constructor, because field injection runs only after construction finishes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeRankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type and page reach getRankData unchanged. No threading or error handling is added, so
     * the caller picks schedulers and handles failure.
     */
    @Override
    public Observable<BaseEntity<RankDataEntity>> RankData(String type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRankData(type, page);
    }

    /**
     * Once this runs, both injected fields are null, so nothing may use them after the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
