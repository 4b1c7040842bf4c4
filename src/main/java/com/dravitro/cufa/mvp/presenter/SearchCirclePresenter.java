/*
 * Runs the circle search for the view and turns each answer into a list callback plus a load
 * state. The model's Observable runs on the io scheduler and results come back on the main thread.
 * The stream is bound to the view's lifecycle, and an ErrorHandleSubscriber built from
 * mErrorHandler handles it. The injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SearchCircleContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索圈子
 */
@ActivityScope
public class SearchCirclePresenter extends BasePresenter<SearchCircleContract.Model, SearchCircleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchCirclePresenter(SearchCircleContract.Model model, SearchCircleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 按名称搜索圈子; an empty name lists every circle.
     */
    public void searchCircle(String name) {
        mModel.searchCircle(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<CircleBeanEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<CircleBeanEntity>> entity) {
                        // Results that arrive once the view is null are dropped.
                        if (mRootView == null) return;
                        // With code 0 the list is handed over first, even when it is null, and
                        // then the load state is chosen. Three circles give HAS_DATA, while an
                        // empty or null list gives NOT_DATA. Any other code gives NOT_NETWORK and
                        // no list callback.
                        if (entity.getCode() == 0) {
                            List<CircleBeanEntity> list = entity.getData();
                            mRootView.searchCircleSuccess(list);
                            mRootView.loadState(list == null || list.isEmpty() ? ViewUtil.NOT_DATA : ViewUtil.HAS_DATA);
                        } else {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so stream errors skip
                        // mErrorHandler and only set NOT_SERVER.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_SERVER);
                    }
                });
    }
}
