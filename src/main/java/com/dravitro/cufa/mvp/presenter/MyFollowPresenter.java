/*
 * Runs three paged list requests (fans of a user, the users a given user follows, and the current
 * account's follow list) and turns each reply into calls on the view. Every request takes the same
 * path: the view is told loading has started, the model's observable runs on the io scheduler,
 * results come back on the main thread, and the stream is bound to the view's lifecycle. Each
 * reply then maps to one load state from ViewUtil plus an onRefreshComplete flag, and a data
 * callback passes the entity and the caller's loadType through unchanged. The injected fields are
 * cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MyFollowContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description:    粉丝关注
 */
@ActivityScope
public class MyFollowPresenter extends BasePresenter<MyFollowContract.Model, MyFollowContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below and read when a request starts, so it has to be
     * set before any list method runs.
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
    public MyFollowPresenter(MyFollowContract.Model model, MyFollowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected references after the base teardown, and they stay null from then
     * on.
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
     * 粉丝列表
     */
    public void getUserFansList(String page, String userId, int loadType) {
        // The null check lets a call arrive after the view is detached; the request is still sent
        // either way.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // The model takes userId before page, the reverse of this method's parameter order.
        mModel.getUserFansList(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserFansFollowListEntity>>(mErrorHandler) {
                    // Outcome rules: code 0 with a non-empty page_list gives HAS_DATA and the data
                    // callback. Code 0 with null data, a null list or an empty list gives NOT_DATA
                    // and no data callback. Any other code gives NOT_SERVER.
                    @Override
                    public void onNext(BaseEntity<UserFansFollowListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                // The checks run left to right, so getPage_list is only called
                                // once getData is non-null; for example, data whose page_list has
                                // size 0 lands in the else branch.
                                if (entity.getData() != null && entity.getData().getPage_list() != null && entity.getData().getPage_list().size() != 0) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                    mRootView.OnFansFollowDataSuccess(entity.getData(), loadType);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    // Only loadType 2 passes true to onRefreshComplete, and only
                                    // for an empty result; every other path in this method passes
                                    // false.
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    // Errors from the stream arrive here instead of onNext and always map to
                    // NOT_NETWORK; a non-zero code is not an error and is handled in onNext.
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
     * 关注的用户列表
     */
    public void getOctFollowUserList(String page, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getOctFollowUserList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OctFollowListEntity>>(mErrorHandler) {
                    // Here emptiness is judged on getData().getData() rather than on a page_list.
                    @Override
                    public void onNext(BaseEntity<OctFollowListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                if (entity.getData() != null && entity.getData().getData() != null && entity.getData().getData().size() != 0) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                // Unlike getUserFansList, the data callback also fires for an
                                // empty list as long as the wrapper object is non-null, so the
                                // view receives an empty page together with its loadType.
                                if (entity.getData() != null) {
                                    mRootView.OnOctFollowDataSuccess(entity.getData(), loadType);
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    // Same mapping as the other list methods: any stream error becomes NOT_NETWORK
                    // with a false refresh flag.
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
     * 用户关注列表
     */
    public void getUserFollowUserList(String page, String userId, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // Same userId-before-page argument order as getUserFansList.
        mModel.getUserFollowUserList(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserFansFollowListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserFansFollowListEntity> entity) {
                        if (mRootView != null) {
                            // Same branching as getOctFollowUserList, but emptiness is measured on
                            // page_list, and the result goes to OnFansFollowDataSuccess, the same
                            // callback getUserFansList uses.
                            if (entity.getCode() == 0) {
                                if (entity.getData() != null && entity.getData().getPage_list() != null && entity.getData().getPage_list().size() != 0) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }

                                // Runs after either branch above, so a page_list of size 0 still
                                // reaches the view whenever the wrapper is non-null.
                                if (entity.getData() != null) {
                                    mRootView.OnFansFollowDataSuccess(entity.getData(), loadType);
                                }
                            } else {

                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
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
}
