/*
 * Retrieves a post's detail, a slice of its comments and a like action, each as an RxJava
 * Observable. Every call obtains the ApiService Retrofit service from the repository manager and
 * returns that service's Observable unchanged. This activity-scoped model gets Gson and
 * Application by field injection after construction and nulls them in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CommunityDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PostDetail;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommunityDetailModel extends BaseModel implements CommunityDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PostDetail>> getPostInfo(int postId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPostInfo(postId);
    }

    @Override
    public Observable<BaseEntity<List<PostCommentEntity>>> getCommentList(int postId, int firstCommentId, int lastCommentId) {
        // The trailing 0 and 10 are fixed for every call; only postId, firstCommentId and
        // lastCommentId come from the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommentList(postId,firstCommentId,lastCommentId,0,10);
    }

    @Override
    public Observable<BaseEntity> postLike(int postId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postLike(postId);
    }
}
