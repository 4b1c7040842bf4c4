/*
 * Forwards the report screen's network calls to ApiService, fetched from the repository manager on
 * each call. requestReportData loads report data, reportVideo goes to reportVideoComment, and
 * reportCommunity goes to reportPost. Each returns the service's Observable unchanged and does not
 * subscribe to it. mGson and mApplication are injected after construction and cleared in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ReportActivityContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReportActivityModel extends BaseModel implements ReportActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<ReportEntity>> requestReportData() {
        // The argument is a fixed string literal, so every call sends the same value and callers
        // cannot change it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReport("s");
    }

    @Override
    public Observable<BaseEntity> reportVideo(int videoId, int commentId, int replyId, String reportComment) {
        // The ids are primitive ints, so a caller must pass some number even for an id that does
        // not apply. Nothing here checks them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportVideoComment(videoId, commentId, replyId, reportComment);
    }

    @Override
    public Observable<BaseEntity> reportCommunity(int postId, int commentId, int tipoffType, String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportPost(postId, commentId, tipoffType, content);
    }
}
