/*
 * Provides two paged remote lists through the ApiService from the repository manager. Newly
 * released entries come wrapped in one OctopusReleaseEntity, and followed entries come as a list
 * of OctopusFollowEntity. Each method forwards the page number and returns the service's
 * Observable as is.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusReleaseEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeOctopusFrgmModel extends BaseModel implements HomeOctopusFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeOctopusFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Nulled after the base cleanup, so later access to these fields finds null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<OctopusReleaseEntity>> onOctopusReleaseList(int pageNum) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newlyReleased(pageNum);
    }

    /**
     * Unlike the release list, this result is a List inside BaseEntity, so callers unwrap a
     * collection rather than a single entity.
     */
    @Override
    public Observable<BaseEntity<List<OctopusFollowEntity>>> onOctopudList(int pageNum) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).attcount(pageNum);
    }
}
