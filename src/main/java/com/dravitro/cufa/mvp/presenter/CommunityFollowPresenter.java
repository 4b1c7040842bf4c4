/*
 * Loads the followed-posts list for its fragment one page at a time. getFollowData can show the
 * loading indicator, asks the model for the page bounded by two post ids, runs the request on IO
 * and delivers it on the main thread, bound to the view's lifecycle. Code 0 hands the list and
 * refresh flag to the view. Any other code, and any error, hands the view null data and then sets
 * a failure state. The injected fields are set after construction, and onDestroy nulls them after
 * the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.CommunityFollowContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 社区 - 关注的帖子
 */
@FragmentScope
public class CommunityFollowPresenter extends BasePresenter<CommunityFollowContract.Model, CommunityFollowContract.View> {
    /**
     * Given to the request's subscriber; it must be injected before getFollowData runs.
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
    public CommunityFollowPresenter(CommunityFollowContract.Model model, CommunityFollowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are dropped.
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
     * 关注的帖子: newId/lastId are the post ids of the first and last loaded posts (0, 0 for the
     * first page); isRefresh replaces the list, otherwise the result is appended.
     */
    public void getFollowData(boolean showLoading, int newId, int lastId, boolean isRefresh) {
        // The indicator is shown before the request starts, and only when both showLoading is true
        // and the view still exists.
        if (showLoading && mRootView != null) mRootView.showLoading();
        // newId and lastId are passed straight to the model. For example, a first load called as
        // (true, 0, 0, true) and answered with code 0 reaches the view as (list, true).
        mModel.getFollowData(newId, lastId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<CommunityListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<CommunityListEntity>> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            mRootView.getFollowDataSuccess(entity.getData(), isRefresh);
                        } else {
                            // On a non-zero code the view gets (null, false) first and then the
                            // no-network state; isRefresh is not passed on.
                            mRootView.getFollowDataSuccess(null, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    // This override does not call super, so thrown errors skip mErrorHandler's
                    // default handling.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.getFollowDataSuccess(null, false);
                        // Thrown errors use the server-error state, which separates them from
                        // non-zero codes; the list callback still runs first.
                        mRootView.loadState(ViewUtil.NOT_SERVER);
                    }
                });
    }
}
