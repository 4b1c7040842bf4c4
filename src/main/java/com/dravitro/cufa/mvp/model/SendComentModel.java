/*
 * Activity-scoped model for SendComentContract that posts comments and replies as multipart
 * requests. Each plain string argument becomes a text/plain RequestBody through toRequestBody. The
 * caller's requestBodyMap is passed alongside unchanged. Gson and Application are field-injected
 * and cleared on destroy, and neither send method reads them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SendComentContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SendComentModel extends BaseModel implements SendComentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendComentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then the injected references are dropped so the destroyed model
     * no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * article, user and comment are wrapped in that order before requestBodyMap, and usertype is
     * wrapped last. This follows the parameter order of sentComment. requestBodyMap goes through
     * as-is, so its parts must already be RequestBody values.
     */
    @Override
    public Observable<BaseEntity<NormalCommentEntity>> SentComment(String article, String user, String comment, Map<String, RequestBody> requestBodyMap, String usertype) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sentComment(toRequestBody(article), toRequestBody(user), toRequestBody(comment), requestBodyMap, toRequestBody(usertype));
    }

    /**
     * All seven arguments map by position onto sentReplyComment. Because pid, puid, user and
     * reply_userid are all Strings, swapping any two still compiles but sends the values in the
     * wrong fields.
     */
    @Override
    public Observable<BaseEntity<NormalCommentEntity>> SentReplyComment(String pid, String puid, String user, String reply_userid, String comment, Map<String, RequestBody> requestBodyMap, String usertype) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sentReplyComment(toRequestBody(pid), toRequestBody(puid), toRequestBody(user), toRequestBody(reply_userid), toRequestBody(comment), requestBodyMap, toRequestBody(usertype));
    }

    /**
     * With text/plain and no charset parameter, OkHttp encodes the string as UTF-8. Each call
     * creates a separate body for each part.
     */
    public RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
