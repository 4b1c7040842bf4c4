/*
 * Exposes four paged queries, each returning an Observable of BaseEntity wrapping
 * DryingListEntity. Each query passes a page string straight to the same-named ApiService call
 * through the repository manager. Nothing is transformed or cached here, and the caller subscribes
 * to the returned Observable. Gson and Application are injected after construction and cleared on
 * destroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyTopicContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyTopicModel extends BaseModel implements MyTopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Because the fields are nulled after the base teardown, the two injected fields must not
        // be read once onDestroy has run.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Gets the Retrofit service on every call, and page goes through as given, whether null or
     * empty.
     */
    @Override
    public Observable<BaseEntity<DryingListEntity>> myCollectsDrying(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCollectsDrying(page);
    }

    /**
     * This follows the myCollectsDrying pattern: the service is fetched on every call and page is
     * not validated.
     */
    @Override
    public Observable<BaseEntity<DryingListEntity>> myShareDrying(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myShareDrying(page);
    }

    @Override
    public Observable<BaseEntity<DryingListEntity>> myHitlikesDrying(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myHitlikesDrying(page);
    }

    @Override
    public Observable<BaseEntity<DryingListEntity>> myCommentsDrying(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCommentsDrying(page);
    }
}
