/*
 * Loads one page of a user's posts, or of their comment replies, and reports each result to the
 * view in a fixed sequence. onloadStart comes before the request, and then, on the main thread,
 * the data, a load state and a refresh-complete flag. The two methods differ in the model call
 * they make and in the response type, which is a plain list of posts or an object holding
 * comment_list. They also differ in how the page is given: as an int with a page size, or as a
 * string.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A user homepage's posts and comments, by page.
 */
@ActivityScope
public class UserPublishCommentFragmPresenter extends BasePresenter<UserPublishCommentContract.Model, UserPublishCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserPublishCommentFragmPresenter(UserPublishCommentContract.Model model, UserPublishCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发表的帖子
     */
    public void getPublishList(int page, int pageSize, int loadType, String userId) {
        // onloadStart is always sent first, on the calling thread.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // The page and page size go to the model before the user id. The request runs on an IO
        // thread and is observed on the main thread, bound to the view's lifecycle.
        mModel.getComment(page, pageSize, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<DryingListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<DryingListEntity>> entity) {
                        // Results that arrive after the view is gone are dropped.
                        if (mRootView == null) {
                            return;
                        }
                        // Any nonzero code yields NOT_SERVER and a false refresh flag, and the
                        // view gets no data.
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnGetPublishDataSuccess(entity.getData(), loadType);
                            }
                            // Here the data is the list itself, so HAS_DATA needs it non-null and
                            // non-empty. An empty list is still handed to OnGetPublishDataSuccess
                            // before the state is set.
                            if (entity.getData() != null && !entity.getData().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // True only for an empty page on loadType 2; for example, loadType 1
                            // with no posts passes false.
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
                            // Every error, whatever its kind, becomes NOT_NETWORK with a false
                            // flag.
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * 发表的评论
     */
    public void getReplyList(String page, String userId, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // The reply list is requested by string page and then user id, in that order, with no page
        // size.
        mModel.getUserCommentReply(page, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SelfCommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SelfCommentEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnGetReplyDataSuccess(entity.getData(), loadType);
                            }
                            // HAS_DATA needs a non-null comment_list with at least one entry. A
                            // response with data but a null comment_list is still passed to the
                            // view and then shown as NOT_DATA.
                            if (entity.getData() != null && entity.getData().getComment_list() != null && !entity.getData().getComment_list().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // As above, this is true only when loadType is 2 and no comments came
                            // back.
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
                            // Network errors and all other errors alike end as NOT_NETWORK.
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first and the injected helpers are then cleared. A request made
        // after onDestroy would therefore hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
