/*
 * Fetches an article detail, a comment list and share info. Each one forwards its ids to
 * ApiService through the repository manager and returns the Observable as is. Gson and Application
 * are field-injected after construction and nulled on destroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewsDetilEntity>> getNewsDetil(String id) {
        // The contract method getNewsDetil maps to the service's getNews, and id is passed through
        // unchecked.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNews(id);
    }

    /**
     * 获取精彩评论
     */
    @Override
    public Observable<BaseEntity<NesDetailCommentListEntity>> getNiceComment(String id) {
        // Only id is chosen by the caller, and the second argument is always the fixed string "1".
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNiceComment(id, "1");
    }

    /**
     * articleId and page are forwarded as given, without any checks.
     */
    @Override
    public Observable<BaseEntity<ShareInfoEntity>> getNewsShareInfo(String articleId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsShareInfo(articleId, page);
    }
}
