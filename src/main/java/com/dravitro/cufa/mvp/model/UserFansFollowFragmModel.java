/*
 * Loads a user's fans list and the list of users that user follows, both paged, by forwarding
 * userId and page to the ApiService obtained from the repository manager. Both calls return the
 * same UserFansFollowListEntity payload type, wrapped in BaseEntity. Gson and Application are
 * injected after construction and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.UserFansFollowContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserFansFollowFragmModel extends BaseModel implements UserFansFollowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserFansFollowFragmModel(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserFansList(userId,page);
    }

    @Override
    public Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(String userId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserFollowUserList(userId,page);
    }
}
