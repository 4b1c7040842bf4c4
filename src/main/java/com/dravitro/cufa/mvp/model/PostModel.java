/*
 * Forwards a title, a content body and a map of named multipart parts to ApiService's
 * addShareDrying and returns the resulting Observable. Construction takes the repository manager,
 * while Gson and Application are written in afterwards by field injection and nulled again in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PostContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Publishes a post through ApiService (the community publish call, with the circle among the
 * parts). The injected fields are only set and later cleared.
 */
@ActivityScope
public class PostModel extends BaseModel implements PostContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go through unchanged and in order, with no null or empty check. Nothing subscribes
     * here, so threading and error handling belong to the caller.
     */
    @Override
    public Observable<BaseEntity> publishPost(RequestBody title, RequestBody content, Map<String, RequestBody> parts) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addShareDrying(title, content, parts);
    }
}
