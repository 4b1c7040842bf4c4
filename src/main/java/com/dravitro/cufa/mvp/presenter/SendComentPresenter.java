/*
 * Sends a new comment or a reply to a comment, optionally with pictures, and reports the outcome
 * to the view. Both public send methods turn the picked media into upload parts with
 * FileUtil.imageParts, ask the model for a request, and hand that request to the private send.
 * send shows a loading indicator, subscribes on the io scheduler, observes on the main thread,
 * binds to the view's lifecycle, and always hides the loading indicator again if the view is still
 * there. setTaskComment is a separate call that reports the comment task as done through
 * RequestUtil.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.mvp.contract.SendComentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.util.FileUtil;
import com.dravitro.cufa.util.RequestUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a comment or a reply, with up to three pictures, for SendCommentActivity.
 */
@ActivityScope
public class SendComentPresenter extends BasePresenter<SendComentContract.Model, SendComentContract.View> {
    /**
     * Task record id of "去评论" in the task centre (4 is publish, 5 is share).
     */
    private static final int TASK_COMMENT = 3;

    /**
     * Package-visible so SendComentPresenter_MembersInjector can write it; it is null until then
     * and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SendComentPresenter(SendComentContract.Model model, SendComentContract.View rootView) {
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
     * 完成评论任务
     */
    public void setTaskComment() {
        // Passes TASK_COMMENT (3) to taskComplete. No result is observed here, so the view is told
        // nothing about whether the report succeeded.
        RequestUtil.create().taskComplete(TASK_COMMENT, "", null);
    }

    /**
     * 发表评论
     */
    public void sentComment(String newsId, String newsType, String content, List<LocalMedia> pics, String type) {
        // FileUtil.imageParts runs on the calling thread before send is reached, so the pictures
        // are converted before the loading indicator appears.
        send(mModel.SentComment(newsId, newsType, content, FileUtil.imageParts(pics), type));
    }

    /**
     * 回复评论
     */
    public void sentReplyComment(String replyId, String toUid, String newsId, String commentId, String content, List<LocalMedia> pics, String type) {
        // Same flow as sentComment, with the reply target ids passed through to the model as
        // given.
        send(mModel.SentReplyComment(replyId, toUid, newsId, commentId, content, FileUtil.imageParts(pics), type));
    }

    /**
     * Shared by both send methods, so a comment and a reply get the same loading, success and
     * error handling.
     */
    private void send(Observable<BaseEntity<NormalCommentEntity>> observable) {
        if (mRootView != null) {
            // Loading is shown before subscribing; every path below that still has a view hides it
            // again.
            mRootView.showLoading();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NormalCommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NormalCommentEntity> entity) {
                        // With no view, the reply is dropped and nothing else runs.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // Only code 0 counts as success, and the returned comment is passed on so
                        // the view can show it.
                        if (entity.getCode() == 0) {
                            mRootView.onSentCommentSuccess(entity.getData());
                        } else if (!TextUtils.isEmpty(entity.getMessage())) {
                            // Non-zero codes show the server message. If the message is empty,
                            // nothing is shown apart from the loading indicator being hidden.
                            mRootView.showMessage(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures go to onNetError instead of a message. Because super is
                        // not called, the subscriber's inherited error handling is skipped.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

}
