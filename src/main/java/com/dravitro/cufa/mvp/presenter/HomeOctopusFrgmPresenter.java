/*
 * Loads the octopus home tab, a page of newest releases plus, on refresh, the first page of
 * recommended authors, and reports each result to the view. Both requests run on the IO scheduler,
 * deliver on the main thread and are tied to the view's lifecycle. They are independent, so the
 * author list and the release page can arrive in either order. Release results also set the view's
 * paging end flag and load state, and onDestroy drops the injected helpers.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusReleaseEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Octopus tab: the recommended authors (on refresh) and the pages of newest releases.
 */
@ActivityScope
public class HomeOctopusFrgmPresenter extends BasePresenter<HomeOctopusFrgmContract.Model, HomeOctopusFrgmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeOctopusFrgmPresenter(HomeOctopusFrgmContract.Model model, HomeOctopusFrgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls super first, then clears the injected fields; subscribers already created keep the
     * error handler they were given.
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
     * 八爪鱼首页
     *
     * @param page      最新发布的页码
     * @param isRefresh 刷新时同时获取推荐作者
     */
    public void getHomeOctopusList(int page, final boolean isRefresh) {
        // The view may be detached, so every view call in this class is guarded against null.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // Started before the release request, but its reply is not awaited; the two callbacks run
        // separately.
        if (isRefresh) {
            getOctopusList();
        }
        mModel.onOctopusReleaseList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OctopusReleaseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OctopusReleaseEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 0 is success; any other code is treated as a server-side failure
                        // rather than an empty list.
                        if (entity.getCode() == 0) {
                            OctopusReleaseEntity data = entity.getData();
                            // The page counts as the last one when nothing came back: page 3 with
                            // an empty list gives isEnd true, so loadFinish(isRefresh, true) and
                            // state NOT_DATA; a list of 10 items gives isEnd false and NOT_NULL.
                            boolean isEnd = data == null || data.getList() == null || data.getList().size() == 0;
                            // getListSuccess is called even when data is null, so the view must
                            // accept a null page.
                            mRootView.getListSuccess(data, isRefresh);
                            mRootView.loadFinish(isRefresh, isEnd);
                            mRootView.loadState(isEnd ? ViewUtil.NOT_DATA : ViewUtil.NOT_NULL);
                        } else {
                            // isEnd is passed as false here, so paging stays open and a later load
                            // can try again.
                            mRootView.loadFinish(isRefresh, false);
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (mRootView != null) {
                            mRootView.loadFinish(isRefresh, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    /**
     * 推荐作者 (first page)
     */
    private void getOctopusList() {
        // Page 1 only: the recommended authors are fetched solely as part of a refresh.
        mModel.onOctopudList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<OctopusFollowEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<OctopusFollowEntity>> entity) {
                        // The entity is passed on unchecked, so the view also receives non-zero
                        // codes and null data.
                        if (mRootView != null) {
                            mRootView.getOctopudListSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (mRootView != null) {
                            // Null tells the view the request failed outright rather than
                            // returning a server reply.
                            mRootView.getOctopudListSuccess(null);
                        }
                    }
                });
    }
}
