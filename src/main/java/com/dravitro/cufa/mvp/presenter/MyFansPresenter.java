/*
 * Loads one page of a user's fans, or of the users that user follows, and drives the view's load
 * state from the answer. Both request methods follow the same flow. The view is told loading
 * started, the model request runs on the IO scheduler with results on the main thread, and while a
 * view is attached each outcome ends in one onLoadEnd state plus one onRefreshComplete call. The
 * outcomes are rows found, no rows, a non-zero server code, or a thrown error. The two methods
 * differ only in which model request they make.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MyFansContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的粉丝 / 我的关注: the user lists of one user, by page.
 */
@ActivityScope
public class MyFansPresenter extends BasePresenter<MyFansContract.Model, MyFansContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyFansPresenter(MyFansContract.Model model, MyFansContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 粉丝列表
     */
    public void getUserFansList(String page, String uid, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getUserFansList(uid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserFansFollowListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserFansFollowListEntity> entity) {
                        // With no view attached the response is dropped entirely, including the
                        // load state.
                        if (mRootView == null) {
                            return;
                        }
                        // A response with code 0 whose page_list is null counts the same as an
                        // empty list.
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnFansFollowDataSuccess(entity.getData(), loadType);
                            }
                            // Example: a non-empty page_list gives HAS_DATA and
                            // onRefreshComplete(false). An empty or missing list gives NOT_DATA,
                            // with onRefreshComplete(true) only when loadType is 2, so loadType 1
                            // gives false and loadType 2 gives true. Null data skips
                            // OnFansFollowDataSuccess and falls into this empty branch.
                            if (entity.getData() != null && entity.getData().getPage_list() != null && !entity.getData().getPage_list().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            // Any non-zero code ends as NOT_SERVER, and no data reaches the view
                            // whatever the payload holds.
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * 关注列表
     */
    public void getUserFollowUserList(String page, String uid, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getUserFollowUserList(uid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserFansFollowListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserFansFollowListEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.OnFansFollowDataSuccess(entity.getData(), loadType);
                            }
                            if (entity.getData() != null && entity.getData().getPage_list() != null && !entity.getData().getPage_list().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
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
