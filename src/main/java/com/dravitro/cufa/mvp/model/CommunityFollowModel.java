/*
 * Loads a range of followed posts as an RxJava Observable from the ApiService Retrofit service
 * obtained through the repository manager. The model is fragment-scoped and receives Gson and
 * Application by field injection after construction. onDestroy releases both after the base
 * cleanup, so they are null from then on.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CommunityFollowContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CommunityFollowModel extends BaseModel implements CommunityFollowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityFollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CommunityListEntity>>> getFollowData(int firstPostId, int lastPostId) {
        // firstPostId and lastPostId are forwarded as given; no range check happens here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowData(firstPostId, lastPostId);
    }

}
