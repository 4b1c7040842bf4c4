/*
 * Presenter for the task center screen: getTaskList() asks the model for the task list and runs
 * the request on the IO scheduler. It handles the answer on the main thread while bound to the
 * view's lifecycle. The reply's code and data choose the view's load state, and a failed request
 * shows the no-network state. The four injected fields are set after construction and nulled again
 * in onDestroy().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 任务中心: the daily and new-user tasks with the diamond balance.
 */
@ActivityScope
public class TaskCenterPresenter extends BasePresenter<TaskCenterContract.Model, TaskCenterContract.View> {
    /**
     * Set by field injection after the constructor runs; null before that and after onDestroy().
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
    public TaskCenterPresenter(TaskCenterContract.Model model, TaskCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 任务列表
     */
    public void getTaskList() {
        mModel.getTaskList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TaskDailyAndNewEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TaskDailyAndNewEntity> entity) {
                        // The reply can arrive after the view has gone away, so a null view ends
                        // handling here.
                        if (mRootView == null) {
                            return;
                        }
                        // Code 0 means success, and getTaskListSuccess() is called even when data
                        // is null, so the view must accept null. Example: code 0 with data gives
                        // HAS_DATA, code 0 without data gives NOT_DATA, and any other code gives
                        // NOT_SERVER.
                        if (entity.getCode() == 0) {
                            mRootView.getTaskListSuccess(entity.getData());
                            mRootView.loadState(entity.getData() != null ? ViewUtil.HAS_DATA : ViewUtil.NOT_DATA);
                        } else {
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super, so the base subscriber's own error handling is
                        // skipped and only the view's state changes.
                        if (mRootView != null) {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first; then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
