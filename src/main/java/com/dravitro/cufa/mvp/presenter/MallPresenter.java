/*
 * Fetches the mall's goods list through the model and turns the reply into view calls for the list
 * and its load state. getMallListData runs the request on the io scheduler, delivers the reply on
 * the main thread and ties the stream to the view's lifecycle. Every callback also checks
 * mRootView for null before touching the view. onDestroy runs the base cleanup and then drops the
 * four injected references.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MallContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 钻石商城: the goods on sale.
 */
@FragmentScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    /**
     * These fields are set after construction by a members injector or a factory, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 商品列表; showLoading shows the loading view first (the first load)
     */
    public void getMallListData(boolean showLoading) {
        // Only a first load shows the loading view; a refresh skips it, and so does a missing
        // view.
        if (showLoading && mRootView != null) {
            mRootView.onLoadStart();
        }
        mModel.getMallListData("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MallEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MallEntity>> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 0 is success: the list goes to the view first, then the state
                        // follows its size. For example, three items give HAS_DATA, while an empty
                        // or null list gives NOT_DATA.
                        if (entity.getCode() == 0) {
                            mRootView.getMallListDataSuccess(entity.getData());
                            mRootView.loadState(entity.getData() != null && !entity.getData().isEmpty() ? ViewUtil.HAS_DATA : ViewUtil.NOT_DATA);
                        } else {
                            // Any other code is shown as NOT_SERVER, and the list callback is not
                            // made.
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    // Any stream error shows NOT_NETWORK. Because super.onError is not called, the
                    // injected mErrorHandler never receives these errors.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the references are cleared afterwards so the destroyed
        // presenter keeps no app-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
