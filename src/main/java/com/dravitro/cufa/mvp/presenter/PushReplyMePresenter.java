/*
 * Loads the replies to the user's comment on one news item, plus later pages of those replies, and
 * reports the result and load state to the view. Both public methods follow the same path: tell
 * the view loading has started, run the model call on an IO thread, and deliver on the main thread
 * bound to the view's lifecycle. The response code and payload are then mapped to a ViewUtil load
 * state and a refresh-complete flag. The four injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.PushReplyMeContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 回复我的: a comment with its replies to me, and more replies by page.
 */
@ActivityScope
public class PushReplyMePresenter extends BasePresenter<PushReplyMeContract.Model, PushReplyMeContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below. As a field-injected value it is not yet set
     * while the constructor runs.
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
    public PushReplyMePresenter(PushReplyMeContract.Model model, PushReplyMeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 评论及回复
     */
    public void mycomReply(String newsId, String commentId, String replyId, String rId, int loadType) {
        // The view may be absent, so every view call in this class is guarded. The model request
        // still goes out even when no view is attached.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // The four ids go to the model unchanged. The subscriber captures loadType so it can pick
        // the refresh flag when the response arrives.
        mModel.mycomReply(newsId, commentId, replyId, rId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PushReplyMeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PushReplyMeEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 0 is the only success case. Any other code ends as NOT_SERVER, and
                        // any payload that came with it is never delivered.
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnReplyDataSuccess(entity.getData(), loadType);
                            }
                            // Data can arrive without news_info. For example, a non-null payload
                            // whose news_info is null is still handed to OnReplyDataSuccess above,
                            // and then ends as NOT_DATA.
                            if (entity.getData() != null && entity.getData().getNews_info() != null) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // The flag is true only when loadType is 2 and no usable data came
                            // back. For example, mycomReply(..., 2) returning null data ends as
                            // NOT_DATA with onRefreshComplete(true), while loadType 1 gives false.
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    // Overriding onError without calling super replaces the subscriber's default
                    // handling. A failure reaches the view only as NOT_NETWORK, and is dropped
                    // when no view is attached.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * 更多回复
     */
    public void moreMyCommentReply(String newsId, String commentId, String replyId, String rId, String page, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // page is passed to the model as the caller's string, with no parsing or range check.
        mModel.moreMyCommentReply(newsId, commentId, replyId, rId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PushReplyMeMoreEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PushReplyMeMoreEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnMoreReplyDataSuccess(entity.getData(), loadType);
                            }
                            // HAS_DATA needs a non-empty reply_list. A page with an empty list is
                            // still delivered above but ends as NOT_DATA, and with loadType 2 the
                            // view gets onRefreshComplete(true).
                            if (entity.getData() != null && entity.getData().getReply_list() != null && !entity.getData().getReply_list().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * The base teardown runs first. Then the injected references are dropped, so a destroyed
     * presenter no longer holds the application, handler, loader or app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
