/*
 * Drives the post detail screen: it loads a post, loads pages of its comments and sends a like.
 * Each request takes an observable from the model, runs it on the IO scheduler, delivers it on the
 * Android main thread and is bound to the view's lifecycle. Responses carry a code, and 0 means
 * success. The presenter turns each outcome into view calls, and on failure it still passes null
 * data so the view can finish loading. The injected fields are set after construction and cleared
 * in onDestroy, and mErrorHandler is given to every subscriber, so requests belong between those
 * two points.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.CommunityDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PostDetail;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 帖子详情
 */
@ActivityScope
public class CommunityDetailPresenter extends BasePresenter<CommunityDetailContract.Model, CommunityDetailContract.View> {
    /**
     * Each subscriber below receives this handler. likePost has no onError of its own, so it
     * relies on this handler's default path for failures.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommunityDetailPresenter(CommunityDetailContract.Model model, CommunityDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; only then are the injected references dropped, so nothing here
     * is read after the presenter is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 帖子详情; loadContent goes back to the view, which then loads the comments.
     */
    public void getCommunityInfo(int postId, boolean loadContent) {
        // Request pipeline: model call on IO, result on the main thread, and disposal tied to the
        // view's lifecycle.
        mModel.getPostInfo(postId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PostDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PostDetail> entity) {
                        // The view may already be gone when the response arrives, so each callback
                        // checks it before use.
                        if (mRootView == null) return;
                        // On code 0 the page is marked as having data, and the post is passed on
                        // together with the caller's loadContent flag.
                        if (entity.getCode() == 0) {
                            mRootView.loadState(ViewUtil.HAS_DATA);
                            mRootView.getCommunityInfoSuccess(entity.getData(), loadContent);
                        } else {
                            // On a non-zero code the empty state is set only when loadContent is
                            // true. Example: code 1 with loadContent false shows the server
                            // message and calls getCommunityInfoSuccess(null, false) without
                            // changing the load state.
                            if (loadContent) mRootView.loadState(ViewUtil.NOT_DATA);
                            ToastUtil.create().showToast(entity.getMessage());
                            mRootView.getCommunityInfoSuccess(null, loadContent);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        // This override does not call super, so a thrown error skips
                        // mErrorHandler's default handling. The server-error state is shown only
                        // when loadContent is true, and the view still gets a null post.
                        if (loadContent) mRootView.loadState(ViewUtil.NOT_SERVER);
                        mRootView.getCommunityInfoSuccess(null, loadContent);
                    }
                });
    }

    /**
     * 评论列表: startId/endId are the ids of the first and last loaded comments (0, 0 for the
     * first page); isRefresh replaces the list, otherwise the result is appended.
     */
    public void getCommentList(int postId, int startId, int endId, boolean isRefresh) {
        mModel.getCommentList(postId, startId, endId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<PostCommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<PostCommentEntity>> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            // isRefresh is passed through only on success. For example, a first
                            // page requested with startId 0 and endId 0 and answered with code 0
                            // reaches the view as (list, true).
                            mRootView.getCommentListSuccess(entity.getData(), isRefresh);
                        } else {
                            // On failure isRefresh is forced to false, so a failed refresh reaches
                            // the view exactly like a failed next page: (null, false).
                            mRootView.getCommentListSuccess(null, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are reported like a non-zero code and do not change the load
                        // state; the default error handling is skipped here as well.
                        if (mRootView != null) mRootView.getCommentListSuccess(null, false);
                    }
                });
    }

    /**
     * 点赞帖子
     */
    public void likePost(int postId) {
        // There is no onError override, so a failed request goes through the subscriber's default
        // handling with mErrorHandler, and the view is not told.
        mModel.postLike(postId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) return;
                        // Only code 0 reaches the view. Any other code just shows the server's
                        // message, and the view's like state is left unchanged.
                        if (entity.getCode() == 0) {
                            mRootView.likePostSuccess();
                        } else {
                            ToastUtil.create().showToast(entity.getMessage());
                        }
                    }
                });
    }
}
