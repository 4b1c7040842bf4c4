/*
 * Loads one page of videos related to a video news item and turns the response into view state.
 * relationVideoNews announces the start and runs the model request on the IO scheduler. It
 * delivers the result on the main thread, tied to the view's lifecycle, and reports one of four
 * outcomes to the view: data, no data, server error or network error. The four injected fields are
 * set after construction and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the videos related to one video news item.
 */
@ActivityScope
public class VideoDetailAboutVideosFragmPresenter extends BasePresenter<VideoDetailAboutVideosFragmContract.Model, VideoDetailAboutVideosFragmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailAboutVideosFragmPresenter(VideoDetailAboutVideosFragmContract.Model model, VideoDetailAboutVideosFragmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the injected references; relationVideoNews must
     * not be called afterwards, because its subscriber is built from mErrorHandler.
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
     * 相关视频
     *
     * @param loadType 1 刷新, 2 加载更多
     */
    public void relationVideoNews(String newsId, final int loadType, String page) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // The page string goes to the model unchanged, while loadType is only read back in onNext.
        mModel.relationVideoNews(newsId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AboutVideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AboutVideoEntity> entity) {
                        // The response can arrive after the view is gone, and then nothing is
                        // reported.
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            AboutVideoEntity data = entity.getData();
                            // Needs a non-null data object with at least one related video; a
                            // success code with an empty or missing list counts as no data.
                            if (data != null && data.getAboutvideo() != null && data.getAboutvideo().size() > 0) {
                                mRootView.onDatatSuccess(data, loadType);
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);//请求成功
                                // True only when loading more and the server reports no further
                                // pages: loadType 2 with is_more false gives true, and loadType 1
                                // always gives false.
                                mRootView.onRefreshComplete(loadType == 2 && !data.isIs_more());
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);//无数据
                                // An empty page passes true on load more and false on refresh.
                                mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//数据错误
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
}
