/*
 * Fetches one page of comments for a news item through the repository manager's ApiService and
 * hands the resulting Observable straight back to the caller. The injected Gson and Application
 * are held only until onDestroy clears them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.AllComentContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllComentModel extends BaseModel implements AllComentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllComentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CommentListEntity>> getAllComent(String newsId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllComment(newsId,page);
    }
}
