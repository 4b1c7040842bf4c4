/*
 * Fetches one page of a channel's videos and tells the view three things: whether to replace or
 * append the page, whether more pages remain, and which page state to show. getHomeList shows the
 * loading view on every call, runs the request on the io scheduler, delivers on the main thread
 * and ties the stream to the view's lifecycle. A failed reply and a stream error lead to the same
 * view calls. onDestroy drops the four injected references after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the pages of a match channel's videos (channelPage).
 */
@ActivityScope
public class MatchVideoFrgmPresenter extends BasePresenter<MatchVideoFrgmContract.Model, MatchVideoFrgmContract.View> {
    /**
     * Set after construction by a factory or members injector, so these are still null inside the
     * constructor.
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
    public MatchVideoFrgmPresenter(MatchVideoFrgmContract.Model model, MatchVideoFrgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs before the injected references are cleared.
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
     * 获取视频列表
     *
     * @param isRefresh true replaces the list, false appends the page
     */
    public void getHomeList(String channelId, String subChannelId, String type, int page, final boolean isRefresh) {
        // Shown for refreshes and for appended pages alike, and skipped only when there is no
        // view.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.onHomeList(channelId, subChannelId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeListEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Success needs a non-null reply with code 0 and non-null data; anything
                        // else goes to the failure branch.
                        if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                            HomeListEntity data = entity.getData();
                            // A page without videos is the last one.
                            boolean noMore = data.getNewsinfo() == null || data.getNewsinfo().size() == 0;
                            // The view gets the data, then the load end with the no-more flag,
                            // then the state.
                            mRootView.getListSuccess(data, isRefresh);
                            mRootView.loadFinish(isRefresh, noMore);
                            // Only an empty refresh shows NOT_DATA. An empty appended page keeps
                            // the rows already shown: page 3 with no videos gives
                            // loadFinish(false, true) and then NOT_NULL.
                            mRootView.loadState(noMore && isRefresh ? ViewUtil.NOT_DATA : ViewUtil.NOT_NULL);
                        } else {
                            // noMore is passed as false here, so a failed page does not mark the
                            // list as ended.
                            mRootView.loadFinish(isRefresh, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    // Same view calls as a bad reply. Because super.onError is not called, the
                    // injected mErrorHandler never receives these errors.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.loadFinish(isRefresh, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }
}
