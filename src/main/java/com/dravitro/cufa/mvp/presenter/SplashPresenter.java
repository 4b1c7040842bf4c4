/*
 * Runs the splash screen's startup work. It fetches the activation state and four label lists from
 * the model, caches each list as JSON in Preferences, and then runs the startup permission
 * request, which always ends by sending the view to the home screen. Every network call runs on
 * the io scheduler, delivers on the Android main thread and is bound to the view lifecycle. Every
 * onError here is empty, so a failed fetch leaves the earlier cached value in place. For home,
 * match and data labels, a changed list also clears the matching user label preference; the video
 * path only replaces its local copy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SplashContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.model.entity.VideoLableEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.CloseUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This is set by field injection together with the other four members; the presenter's
     * constructor receives only the model and the view.
     */
    @Inject
    RxPermissions mRxPermission;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    Disposable adDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 取消广告倒计时
     */
    public void cancleAd() {
        // Nothing in this class assigns adDisposable, so this does nothing unless other code sets
        // it. The null check keeps unDisposable from receiving null.
        if (adDisposable != null) {
            CloseUtil.unDisposable(adDisposable);
        }
    }

    /**
     * 判断是否激活
     */
    public void getActivate() {
        Log.e("getActivate", "homeTypeEntity.getCode()");
        // The activated flag is only ever set to true here, never back to false. Any other code,
        // or a failure, leaves the stored flag as it was.
        mModel.getActivate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseEntity o) {
                        // Both codes count as success; for example, a reply with code 201 still
                        // stores true.
                        if (o.getCode() == 0 || o.getCode() == 201) {
                            Preferences.setIsActivate(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 获取最新首页一级标签列表
     */
    public void getHomeLable() {
        // The empty string is passed to the model as the argument. Only a reply with code 0
        // updates the cache.
        mModel.getHomeLable("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<HomeTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<HomeTypeEntity>> homeTypeEntity) {
                        if (homeTypeEntity.getCode() == 0) {
                            try {
                                // The list is turned into a JSON string so it can be compared with
                                // the cached string using plain equals. If the server sends the
                                // same list as last time, the strings match and nothing is
                                // written.
                                String json = new Gson().toJson(homeTypeEntity.getData());
                                if (!TextUtils.isEmpty(json)) {
                                    if (!json.equals(Preferences.getLocalHomeLable())) {
                                        // The user's saved home label choice is cleared before the
                                        // new list is stored, and only when the list has changed.
                                        Preferences.setUserHomeLable("");
                                        Preferences.setLocalHomeLable(json);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 赛事标签
     */
    public void getMatchLayble() {
        // This follows the same flow as getHomeLable, but for match labels, with its own pair of
        // local and user preferences.
        mModel.getMatchLable("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchLableEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchLableEntity> response) {
                        if (response.getCode() == 0) {
                            try {
                                // Only the channel list inside the match entity is cached. A null
                                // getData() throws here, and the catch leaves both preferences
                                // unchanged.
                                String json = new Gson().toJson(response.getData().getChannel_list());
                                if (!TextUtils.isEmpty(json)) {
                                    if (!json.equals(Preferences.getLocalMatchLable())) {
                                        Preferences.setUserMatchLable("");
                                        Preferences.setLocalMatchLable(json);
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 获取数据频道
     */
    public void getDataLayble() {
        // This is the same compare-and-store flow for the data labels. A changed list clears the
        // user data label choice before saving the new local copy.
        mModel.getDataLable("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<DataLableEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<DataLableEntity>> response) {
                        if (response.getCode() == 0) {
                            try {
                                String json = new Gson().toJson(response.getData());
                                if (!TextUtils.isEmpty(json)) {
                                    if (!json.equals(Preferences.getLocalDataLable())) {
                                        Preferences.setUserDataLable("");
                                        Preferences.setLocalDataLable(json);
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 获取视频分类
     */
    public void getVideoLayble() {
        // Unlike the other three label fetches, a changed video list only replaces the local copy;
        // no user label preference is cleared.
        mModel.getVideoLable("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<VideoLableEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<VideoLableEntity>> response) {
                        if (response.getCode() == 0) {
                            try {
                                String json = new Gson().toJson(response.getData());
                                if (!TextUtils.isEmpty(json)) {
                                    if (!json.equals(Preferences.getLocalVideoLable())) {
                                        Preferences.setLocalVideoLable(json);
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void requestPermissions(Activity activity) {
        // Each permission outcome writes the current_time preference and then calls
        // toHomeActivity, so the splash screen always moves on, whatever the user chose.
        PermissionUtils.requestSplashPermissions(activity, new PermissionUtils.PermissionCallBack() {
            @Override
            public void onSuccess() {
                // If the view is already gone, the success path records nothing and does not
                // navigate.
                if (mRootView != null) {
                    // On success the refusal time is reset to 0 and the permissionutils flag is
                    // set to 1 before the view is told.
                    Preferences.putLong("current_time", 0L);
                    Preferences.putInt("permissionutils", 1);
                    mRootView.requestPermissionSuccess();
                    mRootView.toHomeActivity();
                }
            }

            @Override
            public void onFailure() {
                //记录拒绝权限的时间
                Preferences.putLong("current_time", System.currentTimeMillis());
                mRootView.toHomeActivity();
            }

            @Override
            public void onAlwaysFailure() {
                //已经拒绝过权限并且选择了不再提示
                Preferences.putLong("current_time", 0L);
                mRootView.toHomeActivity();
            }
        });
    }
}
