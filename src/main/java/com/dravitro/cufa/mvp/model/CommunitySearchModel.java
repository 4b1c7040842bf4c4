/*
 * Activity-scoped model that holds only the repository manager and the injected Gson and
 * Application references; it declares no data calls of its own, and onDestroy releases both
 * references after the base cleanup.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CommunitySearchContract;

import javax.inject.Inject;

@ActivityScope
public class CommunitySearchModel extends BaseModel implements CommunitySearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunitySearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
