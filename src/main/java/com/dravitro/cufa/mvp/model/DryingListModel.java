/*
 * Provides the paged request behind a fragment-scoped drying list. The repository manager arrives
 * through the constructor, and Gson and the Application arrive afterwards by field injection. The
 * only request method hands the call on to the Retrofit API service.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.DryingListContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DryingListModel extends BaseModel implements DryingListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DryingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 晒单看的列表
     */
    @Override
    public Observable<BaseEntity<List<DryingListEntity>>> dryingList(String page) {
        // The service is fetched from the repository manager on each call, and the page goes over
        // as a string. The Retrofit Observable does no network work until something subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dryingList(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references on teardown stops the model from holding the Application after
        // its screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }
}
