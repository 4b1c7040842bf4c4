/*
 * Publishes a forum post and reports the result to the view. publishPost gathers picture parts
 * from FileUtil.imageParts and adds the circle id to that map. It wraps the title and text as
 * plain-text bodies and sends everything through the model on an IO thread, with the result
 * delivered on the main thread. Every outcome that reaches a non-null view ends in publishSuccess
 * or publishFail. A server refusal or a network error also shows a message first.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.contract.PostContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.util.FileUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发帖
 */
@ActivityScope
public class PostPresenter extends BasePresenter<PostContract.Model, PostContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostPresenter(PostContract.Model model, PostContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Publishes a post in circle circleId: title, text and up to 9 pictures in one multipart
     * request. A refused post shows the server's message.
     */
    public void publishPost(String circleId, String title, String content, List<LocalMedia> pics) {
        // The map returned here must accept put, because the circle id is added to it under the
        // key circle_id.
        Map<String, RequestBody> parts = FileUtil.imageParts(pics);
        parts.put("circle_id", toRequestBody(circleId));
        mModel.publishPost(toRequestBody(title), toRequestBody(content), parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() != 0) {
                            mRootView.showMessage(entity.getMessage());
                            mRootView.publishFail();
                            return;
                        }
                        // The new post's id is read only when data is a Map. Example: data holding
                        // post_id 42 gives "42"; missing data or a missing key gives an empty
                        // string.
                        Object postId = entity.getData() instanceof Map ? ((Map) entity.getData()).get("post_id") : null;
                        mRootView.publishSuccess(postId == null ? "" : String.valueOf(postId));
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        // The message comes from the net_err string resource, read through the
                        // injected Application, and replaces the subscriber's own error handling.
                        mRootView.showMessage(mApplication.getString(R.string.net_err));
                        mRootView.publishFail();
                    }
                });
    }

    /**
     * Null becomes an empty body, so an absent title, text or circle id is still sent as a field.
     * Example: toRequestBody(null) gives a text/plain body of length 0.
     */
    private static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
