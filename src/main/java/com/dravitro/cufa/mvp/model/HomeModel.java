/*
 * Holds three remote calls: a version check, a user's profile and operation position data for a
 * user. Profile data comes from UserService and the other two use ApiService. Each service is
 * obtained from the repository manager on every call, and every method hands back the service's
 * Observable without extra handling.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; these fields are null once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * version is sent as given, with no check for null or format.
     */
    @Override
    public Observable<BaseEntity<VersionUpdateEntity>> checkVersion( String version) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkVersion(version);
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> getPersonInfor(String userId) {
        // This is the only call here routed through UserService rather than ApiService; userId is
        // passed on unchecked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseEntity<OperationPositionEntity>> getOperationPosition(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).operationPosition(userId);
    }
}
