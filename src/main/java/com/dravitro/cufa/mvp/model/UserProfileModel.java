/*
 * Serves user profile data to the profile presenter, with one instance per activity scope. It asks
 * the repository manager for ApiService and returns that service's getUserInfo Observable.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.UserProfileContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserProfileModel extends BaseModel implements UserProfileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown, so any later read of them finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The uid is passed to the service unchanged.
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> getUserInfo(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo(uid);
    }
}
