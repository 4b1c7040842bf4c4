/*
 * Forwards a news id, comment id, reply id and rId to ApiService's mycomReply, and the same four
 * ids plus a page to moreMyCommentReply. The two calls return different entity types,
 * PushReplyMeEntity and PushReplyMeMoreEntity, each wrapped in BaseEntity inside an unsubscribed
 * Observable. Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PushReplyMeContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PushReplyMeModel extends BaseModel implements PushReplyMeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PushReplyMeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The ids are all Strings passed by position with no null or empty check. A swapped pair still
     * compiles and reaches the service in the wrong slot.
     */
    @Override
    public Observable<BaseEntity<PushReplyMeEntity>> mycomReply(String newsId, String commentId, String replyId, String rId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mycomReply(newsId, commentId, replyId, rId);
    }

    @Override
    public Observable<BaseEntity<PushReplyMeMoreEntity>> moreMyCommentReply(String newsId, String commentId, String replyId, String rId, String page) {
        // Same as mycomReply but adds page, which is placed after rId. Swapping the two
        // would send rId as the page.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).moreMyCommentReply(newsId, commentId, replyId, rId, page);
    }
}
