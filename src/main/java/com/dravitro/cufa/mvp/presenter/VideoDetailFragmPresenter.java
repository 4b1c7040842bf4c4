/*
 * Drives the video news detail page through three model requests, each run on the IO scheduler,
 * delivered on the main thread and bound to the view's lifecycle. relationVideoNews hands the
 * related videos to the view and leaves the loading state open on success. getComentData later
 * closes that state with has-data, no-data, server-error or network-error, and tells the view
 * whether loading more is finished. getVideoNewsDetail fetches the video again without touching
 * the loading state. The injected fields are filled after construction and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Video news detail page: the related videos, then the comments, and a reload of the video.
 */
@ActivityScope
public class VideoDetailFragmPresenter extends BasePresenter<VideoDetailFragmContract.Model, VideoDetailFragmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailFragmPresenter(VideoDetailFragmContract.Model model, VideoDetailFragmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first; afterwards the request methods must not be called, because each
     * one builds its subscriber from mErrorHandler.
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
     * 相关视频; on success the view goes on to request the comments.
     */
    public void relationVideoNews(String newsId, final int loadType, String page) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.relationVideoNews(newsId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AboutVideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AboutVideoEntity> entity) {
                        // A late response that arrives after the view is detached is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // Unlike the related-videos page, success here reports neither
                            // onLoadEnd nor onRefreshComplete, and the data object is passed on
                            // without any check of its contents.
                            mRootView.onDatatSuccess(entity.getData(), loadType);
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//数据错误
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides the subscriber's default error route, so a failure ends as a
                        // network error in the view.
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * 评论列表
     *
     * @param loadType 1 刷新 (also lays out the video and the related videos), 2 加载更多
     */
    public void getComentData(String newsId, final int loadType, String page) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getAllComent(newsId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CommentListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CommentListEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            CommentListEntity data = entity.getData();
                            // Called even when the comment list is empty, so the view gets the
                            // page data on every successful response that carries data.
                            mRootView.onGetCommetSuccess(data, loadType);
                            // A null comment list counts as no comments, and so does an empty one.
                            boolean hasComments = data.getComment_list() != null && data.getComment_list().size() > 0;
                            mRootView.onLoadEnd(hasComments ? ViewUtil.HAS_DATA : ViewUtil.NOT_DATA);
                            // True only on load more with is_more false: loadType 2 with is_more
                            // false gives true, and loadType 1 gives false whatever is_more says.
                            mRootView.onRefreshComplete(loadType == 2 && !data.isIs_more());
                        } else {
                            // A success code with null data reads as no data and any other code as
                            // a server error; for example, code 0 without data gives NOT_DATA and
                            // code 1 gives NOT_SERVER.
                            mRootView.onLoadEnd(entity.getCode() == 0 ? ViewUtil.NOT_DATA : ViewUtil.NOT_SERVER);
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
     * 视频详情, reloaded after the news was shared.
     */
    public void getVideoNewsDetail(Context context, String newsId) {
        // There is no onloadStart here, so this reload does not show a loading state.
        mModel.getVideoDetail(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<VideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<VideoEntity> entity) {
                        // Only a success code with data reaches the view, which receives the whole
                        // entity; other responses are ignored, and failures go to the subscriber's
                        // default handling with mErrorHandler.
                        if (mRootView != null && entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.getDataSuccess(entity);
                        }
                    }
                });
    }
}
