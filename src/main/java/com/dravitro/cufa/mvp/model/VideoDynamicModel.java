/*
 * Holds the repository manager plus the injected Gson and Application for VideoDynamicContract's
 * presenter, with one instance per fragment scope. It clears those two fields on destroy and
 * declares no data queries of its own.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.VideoDynamicContract;

import javax.inject.Inject;

@FragmentScope
public class VideoDynamicModel extends BaseModel implements VideoDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
