/*
 * Holds a repository manager plus injected Gson and Application, and makes no service calls of its
 * own. onDestroy runs the base cleanup and then nulls both injected fields.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.RefereeCenterContract;

import javax.inject.Inject;

@ActivityScope
public class RefereeCenterModel extends BaseModel implements RefereeCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is a constructor argument; the two fields are set after the
     * constructor returns.
     */
    @Inject
    public RefereeCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
