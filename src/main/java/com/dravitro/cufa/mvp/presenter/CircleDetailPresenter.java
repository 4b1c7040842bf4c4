/*
 * Loads one circle's details and toggles following it. getCircleInfo fetches the circle and always
 * answers the view through getCircleDetailSuccess, passing null when the reply code is not 0 or
 * the request fails. followCircle sends the follow toggle and, on success, calls getCircleInfo
 * again so the view shows the server's current state. A refused toggle is shown as a toast. Both
 * requests run on an IO thread, deliver on the main thread and end with the view's lifecycle.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.CircleDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleDetailEntity;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 圈子详情
 */
@ActivityScope
public class CircleDetailPresenter extends BasePresenter<CircleDetailContract.Model, CircleDetailContract.View> {
    /**
     * Injected after construction and handed to every ErrorHandleSubscriber created in this class.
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
    public CircleDetailPresenter(CircleDetailContract.Model model, CircleDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter stops referencing these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 圈子信息; a failed request hands null to the view.
     */
    public void getCircleInfo(int circleId) {
        // No loading state is shown here; the view learns the outcome only through
        // getCircleDetailSuccess.
        mModel.getCircleInfo(circleId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CircleDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CircleDetailEntity> entity) {
                        if (mRootView == null) return;
                        // Example: code 0 with data d passes d, while code 2 passes null, the same
                        // value a failed request gives, so null covers both cases.
                        mRootView.getCircleDetailSuccess(entity.getCode() == 0 ? entity.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.getCircleDetailSuccess(null);
                    }
                });
    }

    /**
     * 关注/取消关注圈子; on success the circle info is fetched again so the button shows the new state.
     */
    public void followCircle(int circleId) {
        // circleId is captured by the subscriber below and reused for the follow-up fetch.
        mModel.followCircle(circleId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    // Only onNext is overridden, so a failed follow request is left to
                    // ErrorHandleSubscriber's own onError and the view gets no callback from this
                    // method.
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            // Starts a second request; its result arrives later through
                            // getCircleDetailSuccess, not here.
                            getCircleInfo(circleId);
                        } else {
                            // Reached only while the view is attached, because of the early return
                            // above; the toast shows the server's message as is.
                            ToastUtil.create().showToast(entity.getMessage());
                        }
                    }
                });
    }
}
