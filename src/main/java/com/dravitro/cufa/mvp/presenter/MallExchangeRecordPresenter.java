/*
 * Loads one page of exchange records and reports it to the view in two calls: the list, or null,
 * through getMallExchangeRecordSuccess, then a ViewUtil load state. Page 1 also calls the view's
 * onLoadStart first. The request runs on an IO thread, returns on the main thread and is bound to
 * the view's lifecycle. Each response or error produces one such pair of view calls while the view
 * is present.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 兑换记录, by page.
 */
@ActivityScope
public class MallExchangeRecordPresenter extends BasePresenter<MallExchangeRecordContract.Model, MallExchangeRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MallExchangeRecordPresenter(MallExchangeRecordContract.Model model, MallExchangeRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 兑换记录. The loading view shows for page 1; an empty later page reaches the view as null,
     * which only ends its loading.
     */
    public void getMallExchangeRecord(int page) {
        if (page == 1 && mRootView != null) {
            mRootView.onLoadStart();
        }
        mModel.getMallExchangeRecord(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MallExchangeRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MallExchangeRecordEntity>> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // has is false for a null or empty list. Page 1 with an empty list:
                            // the view gets that empty list and NOT_DATA. Page 3 with an empty
                            // list: the view gets null and NOT_DATA. Page 3 with two records: the
                            // list and HAS_DATA.
                            boolean has = entity.getData() != null && !entity.getData().isEmpty();
                            mRootView.getMallExchangeRecordSuccess(has || page == 1 ? entity.getData() : null);
                            mRootView.loadState(has ? ViewUtil.HAS_DATA : ViewUtil.NOT_DATA);
                        } else {
                            // A non-zero code sends null, regardless of page, with state
                            // NOT_SERVER.
                            mRootView.getMallExchangeRecordSuccess(null);
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    // Overriding onError without calling super keeps the error from reaching
                    // mErrorHandler; the view gets null and NOT_NETWORK instead.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.getMallExchangeRecordSuccess(null);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
