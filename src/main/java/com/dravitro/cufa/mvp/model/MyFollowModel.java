/*
 * Reads follow-related lists through the ApiService Retrofit interface obtained from the
 * repository manager and returns each Observable unsubscribed. The fan and followed-user lists
 * take a userId and page and share UserFansFollowListEntity. getOctFollowUserList takes only a
 * page and returns OctFollowListEntity. Gson and Application are field-injected after construction
 * and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyFollowContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyFollowModel extends BaseModel implements MyFollowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFollowModel(IRepositoryManager repositoryManager) {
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

    @Override
    public Observable<BaseEntity<OctFollowListEntity>> getOctFollowUserList(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOctFollowUserList(page);
    }
}
