/*
 * Supplies the settings screen's network calls: each method asks the repository manager for the
 * ApiService Retrofit proxy and returns its Observable without subscribing, so the caller picks
 * threads and handles errors. Gson and the Application are field-injected after construction and
 * set to null again in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown lets this activity-scoped model
        // stop holding them; any later use of either field would find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<SettingEntity>> getConfig() {
        // An empty string is sent as the only argument of getSystemConfig, so the request carries
        // no filter value.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSystemConfig("");
    }

    @Override
    public Observable<BaseEntity> setConfig(String param, String value) {
           // The parameter name and value are forwarded as given, with no check here for null or
           // empty strings.
           return mRepositoryManager.obtainRetrofitService(ApiService.class)
                    .setSystemConfig(param,value);
    }

    @Override
    public Observable<BaseEntity<VersionUpdateEntity>> checkVersion(String version) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkVersion(version);
    }
}
