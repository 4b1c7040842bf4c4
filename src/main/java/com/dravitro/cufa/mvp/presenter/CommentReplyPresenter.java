/*
 * Fetches one page of replies under a comment and reports progress to the view in a fixed order.
 * getComentData signals onloadStart, then requests the page through the model on an IO thread. On
 * the main thread it passes the reply entity with the load type, then a load-state constant, and
 * finally onRefreshComplete(false). Every path that reaches an attached view ends with
 * onRefreshComplete(false). onDestroy drops the injected helpers after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ComentReplyContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the replies of one comment for ComentReplyActivity.
 */
@ActivityScope
public class CommentReplyPresenter extends BasePresenter<ComentReplyContract.Model, ComentReplyContract.View> {
    /**
     * Null until field injection runs; handed to the subscriber in getComentData.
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
    public CommentReplyPresenter(ComentReplyContract.Model model, ComentReplyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the presenter no longer holds these references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取回复列表
     *
     * @param newsId    新闻id
     * @param commentId 评论id
     * @param loadType  1 刷新, 2 加载更多
     * @param page      页码
     */
    public void getComentData(String newsId, String commentId, final int loadType, String page) {
        if (mRootView != null) {
            // Sent before subscribing, for both refresh and load-more, so the view enters its
            // loading state first.
            mRootView.onloadStart();
        }
        // The model receives newsId, commentId and page but not loadType, which is only carried
        // through to the view.
        mModel.getAllComent(newsId, commentId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ReplyCommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ReplyCommentEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Outcomes: code 0 with data gives onGetCommetSuccess then HAS_DATA, code
                        // 0 with null data gives NOT_DATA, and any other code gives NOT_SERVER.
                        if (entity.getCode() == 0) {
                            // The reply entity is the comment itself, so it is shown even when it
                            // has no replies yet.
                            if (entity.getData() != null) {
                                // The whole BaseEntity, not just its data, is passed along, and
                                // the content is delivered before HAS_DATA ends the loading state.
                                mRootView.onGetCommetSuccess(entity, loadType);
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);//请求成功
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);//无数据
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//数据错误
                        }
                        // Runs after every branch above, so the refresh and load-more indicators
                        // stop whatever the outcome.
                        mRootView.onRefreshComplete(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super.onError. A thrown error skips
                        // onGetCommetSuccess, reports NOT_NETWORK and then stops the indicators,
                        // as the success path does.
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }
}
