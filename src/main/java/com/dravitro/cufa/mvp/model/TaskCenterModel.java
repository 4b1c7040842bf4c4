/*
 * Network data source for the task center, kept for one activity scope. It loads the task list for
 * a user and sends a key/value setting, both through the ApiService Retrofit interface taken from
 * the repository manager. Each method returns the service's Observable without subscribing, so the
 * request runs only when the caller subscribes. Gson and the Application are field-injected and
 * nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TaskCenterModel extends BaseModel implements TaskCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaskCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id goes to the service unchecked, so a null or empty id is not caught here.
     */
    @Override
    public Observable<BaseEntity<TaskDailyAndNewEntity>> getTaskList(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTaskList(userId);
    }

    @Override
    public Observable<BaseEntity> setConfig(String key, String value) {
        // key and value are forwarded as given to setSystemConfig. The response has no typed
        // payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setSystemConfig(key, value);
    }
}
