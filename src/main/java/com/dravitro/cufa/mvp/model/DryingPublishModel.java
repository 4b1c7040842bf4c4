/*
 * Publishes a new drying-share post for an activity-scoped presenter. The topic id and the text
 * content are each wrapped as a plain-text request body and sent together with the caller's file
 * parts through the API service. Gson and the Application are set by field injection after
 * construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class DryingPublishModel extends BaseModel implements DryingPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DryingPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> addShareDrying(String topicId, String content, Map<String, RequestBody> fileList) {
        // The two strings are converted here, so callers pass plain text. fileList must already
        // hold finished RequestBody parts, because it is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addShareDrying(toRequestBody(topicId),toRequestBody(content),fileList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public  RequestBody toRequestBody(String value) {
        // The media type names no charset, so OkHttp encodes the string as UTF-8. For example,
        // "hello" becomes a five-byte text/plain body.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

}
