/*
 * Loads one page of search results from the model and hands it to the fragment's view, which
 * either replaces or extends its list according to isFresh. The request is subscribed on the io
 * scheduler, observed on the main thread and bound to the view's lifecycle. Success and failure
 * both reach the view through getSearchVideoListSuccess, where null means no usable data. The four
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.cache.util.NetUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.contract.SearchvideoListContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索结果页（综合/视频）的分页列表
 */
@FragmentScope
public class SearchvideoListPresenter extends BasePresenter<SearchvideoListContract.Model, SearchvideoListContract.View> {
    /**
     * Page size of one search page, as the search screen asks for.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Package-visible so the factory and members injector in this package can assign it once the
     * constructor has run.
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
    public SearchvideoListPresenter(SearchvideoListContract.Model model, SearchvideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param type    搜索类型：1 综合，2 视频（结果页的位置）
     * @param isFresh true 为新的搜索（替换列表），false 为加载更多
     */
    public void getSearchSuccess(String searchContent, int type, int page, boolean isFresh) {
        // Every page asks for PAGE_SIZE (20) items. The search text, type and page number are
        // passed through unchanged.
        mModel.getSearchSuccess(searchContent, type, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeSearchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeSearchListEntity> response) {
                        // A non-zero code is treated like empty data. The view gets null together
                        // with the same isFresh flag, so it can still tell a new search from a
                        // load-more.
                        mRootView.getSearchVideoListSuccess(response.getCode() == 0 ? response.getData() : null, isFresh);
                    }

                    // Overriding onError without calling super means the subscriber's inherited
                    // error handling does not run for this request. The view is told directly
                    // instead.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.getSearchVideoListSuccess(null, isFresh);
                            // The connection check picks the empty state: a failure while
                            // connected shows NOT_DATA, a failure with no connection shows
                            // NOT_NETWORK.
                            mRootView.loadState(NetUtils.isConnectNet(ZYApplication.getContext()) ? ViewUtil.NOT_DATA : ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after super.onDestroy, so a later getSearchSuccess call
        // would hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
