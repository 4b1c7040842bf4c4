/*
 * Loads a circle's post list as an RxJava Observable. It asks the repository manager for the
 * ApiService Retrofit service and returns that service's Observable unchanged. Gson and
 * Application arrive by field injection after the constructor runs, live for one fragment scope,
 * and are released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CircleLatestReleaseListModel extends BaseModel implements CircleLatestReleaseListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleLatestReleaseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CommunityListEntity>>> getCircleList(int circleId, int firstPostId, int lastPostId) {
        // Arguments are forwarded unchanged; no bounds check on firstPostId or lastPostId happens
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPostListByCircle(circleId, firstPostId, lastPostId);
    }
}
