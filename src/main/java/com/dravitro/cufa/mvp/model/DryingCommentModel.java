/*
 * Activity-scoped model that loads a page of comments through the ApiService Retrofit interface
 * obtained from the repository manager. The Gson and Application references are injected after
 * construction and cleared in onDestroy after the base cleanup, so any later use of them sees
 * null.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.DryingCommentContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DryingCommentModel extends BaseModel implements DryingCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DryingCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes newsId and page through unchanged and in this order; swapping them changes the
     * request.
     */
    @Override
    public Observable<BaseEntity<CommentListEntity>> getAllComent(String newsId, String page) {
        // The service is looked up through the repository manager on each call rather than kept in
        // a field, and the Observable is returned without subscribing.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAllComment(newsId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
