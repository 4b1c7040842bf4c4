/*
 * Supplies a user's published community posts and comment replies to the comment presenter, with
 * one instance per activity scope. Both queries fetch ApiService from the repository manager and
 * return its Observable unchanged.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserPublishCommentFragmModel extends BaseModel implements UserPublishCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserPublishCommentFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup; from then on the fields read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards page, pageSize and userId, in that order, to selfCommunityList.
     */
    @Override
    public Observable<BaseEntity<List<DryingListEntity>>> getComment(int page, int pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).selfCommunityList(page, pageSize, userId);

    }

    /**
     * userId goes first and page second here, the reverse of this method's own parameter order.
     */
    @Override
    public Observable<BaseEntity<SelfCommentEntity>> getUserCommentReply(String page, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSelfCommentReply(userId, page);
    }
}
