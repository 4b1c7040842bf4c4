/*
 * Loads one page of system messages from the model and turns the reply into view states. The view
 * sees, in order, a load start, the data, a load-end status from ViewUtil and a refresh-complete
 * flag. The request runs on the io scheduler, reports on the main thread and is tied to the view
 * lifecycle. onDestroy drops the injected references after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SystemMsgContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.Model, SystemMsgContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SystemMsgPresenter(SystemMsgContract.Model model, SystemMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取列表
     *
     * @param loadType 刷新类型
     */
    public void getSystemMessageList(String no, int loadType) {
        // onloadStart is only called when a view is attached, but the request is sent either way.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getSystemMessageList(no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SystemMessageEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseEntity<SystemMessageEntity> listModelBaseEntity) {
                        if (mRootView != null) {
                            if (listModelBaseEntity.getCode() == 0) {
                                // The data goes to the view before any status, even when its list
                                // is empty.
                                mRootView.onDataSuccess(listModelBaseEntity.getData(),loadType);
                                // A null list and an empty list are treated the same way and both
                                // count as no data.
                                if (listModelBaseEntity.getData().getList() != null && listModelBaseEntity.getData().getList().size() != 0) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    // Only loadType 2 with an empty page passes true. For example,
                                    // loadType 2 with zero items gives NOT_DATA then true, while
                                    // loadType 1 gives NOT_DATA then false.
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                            } else {
                                // Any code other than 0 is reported as a server status, and the
                                // data is never handed to the view.
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This overrides onError without calling super, so every failure, whatever
                        // its cause, is shown as NOT_NETWORK.
                        t.printStackTrace();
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
