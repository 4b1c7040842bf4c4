/*
 * Wraps four ApiService calls for one item keyed by magazineId: the news detail, the Octopus
 * detail, a comment list and share info. Each method gets the Retrofit service from the repository
 * manager on every call and returns its Observable unchanged. Nothing is sent until a subscriber
 * attaches. Gson and Application are set by field injection and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OctopusNewsDetailModel extends BaseModel implements OctopusNewsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OctopusNewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewsDetilEntity>> getNewsDetil(String magazineId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNews(
                magazineId
        );
    }

    @Override
    public Observable<BaseEntity<OctopusNewsDetailEntity>> getOctopusNewsDetil(String magazineId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOctopusDetail(
                magazineId
        );
    }

    @Override
    public Observable<BaseEntity<NesDetailCommentListEntity>> getNiceComment(String magazineId) {
        // The second argument is always the string "1"; callers cannot choose another value
        // through this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNiceComment(
                magazineId,
                "1");
    }

    @Override
    public Observable<BaseEntity<ShareInfoEntity>> getNewsShareInfo(String magazineId, String page) {
        // page is a String here and is forwarded exactly as given, with no parsing and no default.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsShareInfo(
                magazineId,
                page
        );
    }
}
