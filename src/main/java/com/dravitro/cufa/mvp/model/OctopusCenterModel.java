/*
 * Fetches one page of list data for an author through the Retrofit ApiService that the repository
 * manager supplies, as an activity-scoped model. Gson and Application arrive by field injection
 * after the constructor runs, and onDestroy clears both.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.OctopusCenterContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusCenterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OctopusCenterModel extends BaseModel implements OctopusCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OctopusCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these on destroy stops the model from holding the Application and Gson; any
        // later read of the fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes authorId and page to the service unchanged. The request only goes out when the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<BaseEntity<OctopusCenterEntity>> onOctopusList(String authorId, int page) {
        // The service is looked up from the repository manager on every call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getinfo(
                authorId,
                page);
    }
}
