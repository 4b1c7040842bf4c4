/*
 * Supplies the video news detail screen with network data. Each method asks the repository manager
 * for the ApiService Retrofit proxy and returns its Observable unchanged, so no request runs until
 * a caller subscribes. Gson and Application arrive by field injection after construction and are
 * released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoNewsDetailModel extends BaseModel implements VideoNewsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoNewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseEntity<VideoEntity>> getVideoDetail(String aid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoDetail(aid);
    }

    @Override
    public Observable<BaseEntity<CommentListEntity>> getAllComment(String id,String page) {
        // id and page pass through as strings; no paging arithmetic happens here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllComment(id,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so any use of these fields later in the model's life sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
