/*
 * Loads one page of the shared-image list for a fragment-scoped screen and drives the view's
 * loading states. getExpertList signals the start, fetches the page through the model's dryingList
 * call on the IO scheduler, and on the main thread reports the list, a load-end state and a
 * refresh-complete flag. While the view exists, each reply or failure ends in exactly one
 * onLoadEnd and one onRefreshComplete call. The injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.DryingListContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.util.ViewUtil;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 晒图列表
 */
@FragmentScope
public class DryingListPresenter extends BasePresenter<DryingListContract.Model, DryingListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DryingListPresenter(DryingListContract.Model model, DryingListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the four injected references are dropped.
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
     * 晒图列表; loadType goes unchanged to onDataSuccess (1 refresh, 2 load more).
     */
    public void getExpertList(String page, int loadType) {
        // The start signal is sent before subscribing, so it always comes before the onLoadEnd
        // from the reply or failure.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // page passes to the model as is, with no parsing or range check here. loadType is
        // captured for the reply.
        mModel.dryingList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<DryingListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<DryingListEntity>> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            // The list reaches onDataSuccess even when it is null or empty, before
                            // any state call.
                            mRootView.onDataSuccess(entity.getData(), loadType);
                            // Null and empty both count as no data. For example, a reply of []
                            // gives onDataSuccess([], loadType), then NOT_DATA and
                            // onRefreshComplete(true). A reply of 10 items gives HAS_DATA and
                            // onRefreshComplete(false).
                            if (entity.getData() == null || entity.getData().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载为空
                                mRootView.onRefreshComplete(true);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                mRootView.onRefreshComplete(false);
                            }
                        } else {
                            // A non-zero code gives no data callback, only the server-failure
                            // state.
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }
}
