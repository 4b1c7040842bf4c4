/*
 * Loads the circle plaza data for its fragment in one request. getCircleList asks the model, runs
 * the request on IO, delivers it on the main thread and binds it to the view's lifecycle. Only
 * code 0 reaches the view's success callback. A non-zero code or a thrown error only changes the
 * view's load state. onDestroy clears the injected fields after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityPlazaEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 社区 - 广场(关注的圈子和全部圈子)
 */
@FragmentScope
public class CommunityPlazaPresenter extends BasePresenter<CommunityPlazaContract.Model, CommunityPlazaContract.View> {
    /**
     * Given to the request's subscriber; it must be set before getCircleList runs.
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
    public CommunityPlazaPresenter(CommunityPlazaContract.Model model, CommunityPlazaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are dropped.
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
     * 圈子列表; isRefresh goes back to the view unchanged.
     */
    public void getCircleList(boolean isRefresh) {
        mModel.getCircleList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CommunityPlazaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CommunityPlazaEntity> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            // The refresh flag goes to the view only with successful data.
                            mRootView.getCircleListSuccess(entity.getData(), isRefresh);
                        } else {
                            // Unlike the follow list, a non-zero code does not call the success
                            // callback with null. Only the no-network state is set, so any data
                            // the view already shows stays unchanged.
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    // This override does not call super, so errors skip mErrorHandler's default
                    // handling and show as the server-error state.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_SERVER);
                    }
                });
    }
}
