/*
 * Loads the data-library reply for the logged-in user and saves the user's competition list,
 * forwarding both results to the view. Both requests follow the same path: the model call runs on
 * the IO scheduler, the reply arrives on the main thread, the stream is bound to the view's
 * lifecycle, and errors go to the injected handler. The two methods differ on a non-zero code: the
 * load drops it with no feedback, while the save shows the server message. onDestroy clears all
 * four injected fields after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.DataLibraryContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.storeInfo.Preferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DataLibraryPresenter extends BasePresenter<DataLibraryContract.Model, DataLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataLibraryPresenter(DataLibraryContract.Model model, DataLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the user's own competitions and all competitions; the user is the stored login uid.
     */
    public void getDataLibrary() {
        // The uid is read from preferences at call time, so a change of login is picked up by the
        // next call.
        mModel.getDataLibrary(Preferences.getUserUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DataLibraryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DataLibraryEntity> entity) {
                        // Only code 0 reaches the view, and its data is forwarded as is, null
                        // included. Any other code, or a missing view, ends the call silently.
                        if (mRootView != null && entity.getCode() == 0) {
                            mRootView.getDataLibrarySuccess(entity.getData());
                        }
                    }
                });
    }

    /**
     * Saves the user's competition list (the channel ids joined into one string); only a
     * successful reply reaches the view.
     */
    public void updateUserCompetitionList(String channelIds) {
        mModel.updateUserCompetitionList(channelIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            mRootView.updateUserCompetitionList(entity);
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so the presenter keeps
     * nothing from the injection graph.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
