/*
 * Handles the settings screen: reading and changing push switches and checking for a new app
 * version. Each request subscribes on the io scheduler, is handled on the main thread and is bound
 * to the view's lifecycle. getConfig stores the server's push switches in Preferences before
 * telling the view. setConfig and getVersionInfo show a loading indicator and hide it again on
 * both success and error. Any non-zero code shows the server message as a toast, but only while a
 * view is attached. showVersionDialog makes no request; it only opens the update dialog with
 * values the caller passes in.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.ui.dialog.VersionUpdateDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 设置: 推送开关和版本检查
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Package-visible so the matching factory and members injector can write it. It is null again
     * after onDestroy.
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
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 推送设置: the switches stored on the server are copied to Preferences, which the screen redraws
     * from.
     */
    public void getConfig() {
        // No onError override here, so request failures go only to the onError inherited from
        // ErrorHandleSubscriber, and no view callback runs.
        mModel.getConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SettingEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SettingEntity> entity) {
                        // Only code 0 counts as success; anything else falls through to the toast
                        // branch below.
                        if (entity.getCode() == 0) {
                            SettingEntity data = entity.getData();
                            if (data != null) {
                                // Preferences are written even when the view is gone, so the
                                // stored switches follow the server whenever a reply arrives.
                                Preferences.setPushStatus(data.getStatus());
                                // The five switch values are copied only when system_config is
                                // present. If it is missing, only the overall push status is
                                // updated and the earlier switch values stay.
                                SettingEntity.SystemConfigBean config = data.getSystem_config();
                                if (config != null) {
                                    Preferences.setPushInternal(config.getInternal());
                                    Preferences.setPushInternation(config.getInternation());
                                    Preferences.setPushComment(config.getComment());
                                    Preferences.setPushReply(config.getReplay());
                                    Preferences.setPushNonDisturbance(config.getNon_disturbance());
                                }
                            }
                            // onDataSuccess is called even when data is null, so the view must
                            // handle a null argument.
                            if (mRootView != null) mRootView.onDataSuccess(data);
                        } else {
                            // The view check also gates the toast, so no message appears once the
                            // screen has gone, even though the toast does not use the view.
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 切换一个推送开关; value "1" on, "0" off. The screen flips its stored flag (and with it the push
     * tag) once the server accepts it.
     */
    public void setConfig(String tag, String value) {
        // Loading is shown before the request. Both onNext and onError hide it when a view is
        // attached.
        if (mRootView != null) mRootView.showLoading();
        mModel.setConfig(tag, value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Loading is hidden before the code is checked, so it goes away on both
                        // accepted and rejected changes.
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            // The same tag is passed back so the view knows which switch the
                            // server accepted. The presenter itself does not change Preferences
                            // here.
                            if (mRootView != null) mRootView.onSetConfigOk(tag);
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    // On failure only the loading indicator is hidden; no message or callback
                    // tells the view the change was not saved. The inherited error handling is
                    // skipped because super is not called.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 检查新版本
     */
    public void getVersionInfo(String version) {
        // Same loading pattern as setConfig: shown first and hidden on every path where the view
        // still exists.
        if (mRootView != null) mRootView.showLoading();
        mModel.checkVersion(version).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<VersionUpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<VersionUpdateEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // The version data goes to the view unchanged. Whether to show a dialog is
                        // left to the view, which can call showVersionDialog.
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.onVersionSuccess(entity.getData());
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    // Errors only hide the loading indicator, so a failed check gives no feedback
                    // through the view.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Opens a new VersionUpdateDialog on every call, using the given activity and passing the four
     * strings through unchanged.
     */
    public void showVersionDialog(Activity activity, String url, String isForce, String desc, String version) {
        new VersionUpdateDialog(activity, url, isForce, desc, version).show();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared, and any method of this class called
        // afterwards would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
