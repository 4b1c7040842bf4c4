/*
 * Fetches the replies to one comment, page by page, as an RxJava Observable from the ApiService
 * Retrofit service. It obtains that service from the repository manager. The model is
 * activity-scoped, receives Gson and Application by field injection after construction, and clears
 * both in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ComentReplyContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComentReplyModel extends BaseModel implements ComentReplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComentReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<ReplyCommentEntity>> getAllComent(String id,String commentId,String page) {
        // commentId and page stay strings end to end; no parsing or range check happens before the
        // request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllReplyComment(id,commentId,page);
    }
}
