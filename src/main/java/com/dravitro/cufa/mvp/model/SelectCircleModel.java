/*
 * Activity-scoped model for SelectCircleContract that looks up circles by name. It forwards the
 * name to ApiService.searchCircle and returns a BaseEntity holding a list of CircleBeanEntity.
 * Gson and Application are field-injected after construction and cleared on destroy, and the
 * search does not use them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SelectCircleContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCircleModel extends BaseModel implements SelectCircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs first. The injected references are then dropped so the
     * Application can no longer be reached through a destroyed model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 搜索圈子
     *
     * @param circleName 圈子名称
     */
    @Override
    public Observable<BaseEntity<List<CircleBeanEntity>>> searchCircle(String circleName) {
        // circleName is passed through as given, with no trimming or empty check. The request runs
        // only when the returned Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchCircle(circleName);
    }
}
