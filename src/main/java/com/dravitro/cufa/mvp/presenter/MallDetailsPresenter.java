/*
 * Loads one goods item's details for its view: the request from the model runs on an IO thread,
 * the result is delivered on the main thread, and the subscription is tied to the view's
 * lifecycle. A response with code 0 passes its data to the view, any other code shows the response
 * message, and stream errors go to the injected RxErrorHandler. onDestroy() drops the injected
 * references.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MallDetailsContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.GoodsDetailsEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商品详情
 */
@ActivityScope
public class MallDetailsPresenter extends BasePresenter<MallDetailsContract.Model, MallDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MallDetailsPresenter(MallDetailsContract.Model model, MallDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 商品详情
     */
    public void getPresenterGoodsDetails(String goodsId) {
        // The subscriber captures mErrorHandler at call time, so call this between injection and
        // onDestroy(), while the field is set.
        mModel.getGoodsDetails(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GoodsDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GoodsDetailsEntity> entity) {
                        // The view may already be null when the main-thread callback runs, and
                        // then nothing is shown.
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            mRootView.getPresenterGoodsDetails(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy() does not affect a request already in flight, whose
        // subscriber keeps its own handler reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
