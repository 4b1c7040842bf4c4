/*
 * Fetches a user's fans, and the users that user follows, through the ApiService Retrofit
 * interface from the repository manager, returning the Observables unsubscribed. Both lists share
 * the UserFansFollowListEntity response type and take the same userId and page strings. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyFansContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyFansModel extends BaseModel implements MyFansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<UserFansFollowListEntity>> getUserFansList(String userId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserFansList(userId,page);
    }

    @Override
    public Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(String userId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserFollowUserList(userId,page);
    }
}
