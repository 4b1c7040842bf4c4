/*
 * Holds only the injected Gson and Application and the repository manager passed to the base
 * class, and declares no request methods of its own. onDestroy runs the base teardown, then nulls
 * both fields.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;

import javax.inject.Inject;

@ActivityScope
public class MyLiveHistoryModel extends BaseModel implements MyLiveHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyLiveHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
