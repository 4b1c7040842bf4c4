/*
 * Loads one page of a DryingListEntity list from one of four model queries and reports the outcome
 * to the view. Every public load method follows the same path: notify the view that a load
 * started, ask the model for the page on the io scheduler, switch back to the main thread, and
 * bind the stream to the view's lifecycle. The response code and payload are then mapped onto
 * onDataSuccess, onLoadEnd and onRefreshComplete calls. The four injected fields are shared by all
 * methods and cleared in onDestroy, so a load started after it would build its subscriber with a
 * null error handler.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MyTopicContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fields are package-private rather than private so the members injector in this package can
 * assign them directly; making them private would break injection.
 */
@ActivityScope
public class MyTopicPresenter extends BasePresenter<MyTopicContract.Model, MyTopicContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber built by the load methods.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Constructor injection supplies only the model and view; the four fields are assigned after
     * construction, so they are still null inside this constructor.
     */
    @Inject
    public MyTopicPresenter(MyTopicContract.Model model, MyTopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page string goes to the model unchanged; loadType does not affect the request and is
     * only passed back to the view through onDataSuccess.
     */
    public void myCollectsDrying(String page,int loadType) {
        // When no view is attached, the start notice is skipped but the request is still made.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // subscribeOn moves the model call to the io pool and observeOn delivers results on the
        // main thread, where the view callbacks run; bindToLifecycle ties the subscription to the
        // view so it ends with the view's lifecycle.
        mModel.myCollectsDrying( page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DryingListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DryingListEntity> entity) {
                        // A reply that arrives after the view is gone is dropped without any
                        // callback.
                        if (mRootView != null) {
                            // Code 0 is the only success case, and onDataSuccess runs before the
                            // null check, so the view also receives null data. Example: code 0
                            // with null data gives onDataSuccess(null, loadType), then
                            // onLoadEnd(NOT_DATA), then onRefreshComplete(true).
                            if (entity.getCode() == 0) {
                                mRootView.onDataSuccess(entity.getData(),loadType);
                                // Only a null payload counts as empty; a non-null entity, whatever
                                // it holds, is reported as HAS_DATA with onRefreshComplete(false).
                                if (entity.getData() == null) {//当为空时
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载为空
                                    mRootView.onRefreshComplete(true);//刷新完成
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);//刷新完成
                                }
                            } else {
                                // Any non-zero code, for example 1, skips onDataSuccess entirely
                                // and reports NOT_SERVER with onRefreshComplete(false).
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable from the stream, not only a connection failure, is printed
                        // and reported to the view as NOT_NETWORK.
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败
                            mRootView.onRefreshComplete(false);//刷新完成
                        }
                    }
                });
    }
    /**
     * Same flow and outcome mapping as myCollectsDrying, but reads from the model's myShareDrying
     * query; a change to the response handling has to be repeated in all four load methods.
     */
    public void myShareDrying(String page,int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.myShareDrying(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DryingListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DryingListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                mRootView.onDataSuccess(entity.getData(),loadType);
                                if (entity.getData() == null) {//当为空时
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载为空
                                    mRootView.onRefreshComplete(true);//刷新完成
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);//刷新完成
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败
                            mRootView.onRefreshComplete(false);//刷新完成
                        }
                    }
                });
    }
    /**
     * Same flow and outcome mapping as myCollectsDrying, with the request coming from the model's
     * myHitlikesDrying query.
     */
    public void myHitlikesDrying(String page,int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.myHitlikesDrying(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DryingListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DryingListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                mRootView.onDataSuccess(entity.getData(),loadType);
                                if (entity.getData() == null) {//当为空时
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载为空
                                    mRootView.onRefreshComplete(true);//刷新完成
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);//刷新完成
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败
                            mRootView.onRefreshComplete(false);//刷新完成
                        }
                    }
                });
    }
    /**
     * Same flow and outcome mapping as myCollectsDrying, with the request coming from the model's
     * myCommentsDrying query.
     */
    public void myCommentsDrying(String page,int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.myCommentsDrying(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DryingListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DryingListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                mRootView.onDataSuccess(entity.getData(),loadType);
                                if (entity.getData() == null) {//当为空时
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载为空
                                    mRootView.onRefreshComplete(true);//刷新完成
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);//刷新完成
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败
                            mRootView.onRefreshComplete(false);//刷新完成
                        }
                    }
                });
    }
    /**
     * The base teardown runs first, then the injected references are dropped; nothing in this
     * presenter should run after this point.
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
