/*
 * Network data source for the system message list, kept for one activity scope. It forwards the
 * request to the ApiService Retrofit interface obtained from the repository manager and returns
 * the Observable unchanged. Gson and the Application are injected as fields and cleared in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SystemMsgContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemMsgModel extends BaseModel implements SystemMsgContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page is passed as a String and is neither parsed nor checked here, so its format is up
     * to the caller.
     */
    @Override
    public Observable<BaseEntity<SystemMessageEntity>> getSystemMessageList(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSystemMessageList(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
