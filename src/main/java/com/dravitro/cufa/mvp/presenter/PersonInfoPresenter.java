/*
 * Backs the profile and account screens: it loads the user's profile, lists cities, changes city
 * and sex, replaces the head image and binds a third-party account. Each network method runs its
 * model call on an IO thread, delivers on the main thread, ties the subscription to the view's
 * lifecycle, and reports to the view after checking that the view still exists. City and sex
 * changes share one model call, chengePortrait, and are told apart by the md5 of a field name
 * passed as its first argument. Head image and binding each take two steps: a picker or platform
 * authorization first, then an upload or bind request.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;
import com.dravitro.cufa.mvp.ui.dialog.PictureChooseDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.umengutil.LoginCallBack;
import com.dravitro.cufa.util.umengutil.UMLoginUtil;
import com.cufa.core.picturechoose.OnPicturePathListener;
import com.cufa.core.picturechoose.PicturePickUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

/**
 * 编辑资料 and 账号与安全: profile, avatar, city, sex and third-party binding
 */
@ActivityScope
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.Model, PersonInfoContract.View> {
    /**
     * Injected after construction and null before that and after onDestroy; mErrorHandler is
     * handed to every subscriber below.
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
    public PersonInfoPresenter(PersonInfoContract.Model model, PersonInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The head image currently shown, as a URL or, after a pick, a local file path.
     */
    private String mImagePath;

    /**
     * 用户资料; withLoading shows the loading view while it is fetched. onGetDataOver follows
     * every answer, so the screen redraws from Preferences.
     */
    public void getPersonInfo(boolean withLoading) {
        // withLoading is captured by the subscriber, so the loading view is hidden only when this
        // call showed it.
        if (withLoading && mRootView != null) mRootView.showLoading();
        // The request uses the uid stored in Preferences, not a value passed in.
        mModel.getPersonInfor(Preferences.getUserUid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView == null) return;
                        if (withLoading) mRootView.hideLoading();
                        // A non-zero code delivers no data and no message, yet onGetDataOver still
                        // runs; a network error calls onNetError instead and never onGetDataOver.
                        if (entity.getCode() == 0) {
                            mRootView.getDataSuccess(entity.getData());
                        }
                        mRootView.onGetDataOver();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            if (withLoading) mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * 城市列表 for the city dialog
     */
    public void getCityList() {
        // This call shows no loading view; a failure only toasts the server message, and only
        // while the view exists.
        mModel.getCityList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CityEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CityEntity> entity) {
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.onCityInfoSuccess(entity.getData());
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * 修改地区: ids are sent, names are shown. Province id "0" clears the city.
     */
    public void setCity(String provinceId, String provinceName, String cityId, String cityName) {
        if (mRootView != null) mRootView.showLoading();
        // The first argument is the md5 of "city" and the value slot is null; only the ids go to
        // the server, and the names are kept for the view.
        mModel.chengePortrait(StringUtil.md5("city"), null, provinceId, cityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            // Example: province "0" with code 0 hides the loading view and calls
                            // nothing else; province "12" with code 0 calls setCitySuccess with
                            // the two names.
                            if (mRootView != null && !"0".equals(provinceId)) mRootView.setCitySuccess(provinceName, cityName);
                        } else {
                            // An empty server message gives no toast, so the user may see only the
                            // loading view close.
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    // The loading view is hidden here too, so it does not stay up after a failed
                    // request while the view exists.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * 修改性别: "1" male, "2" female, "0" secret.
     */
    public void setSex(String sex) {
        if (mRootView != null) mRootView.showLoading();
        // Same call as setCity, with the md5 of "sex" as the first argument and the sex value in
        // the second slot; genderChangeSuccess carries no value, so the chosen sex is not passed
        // back to the view.
        mModel.chengePortrait(StringUtil.md5("sex"), sex, null, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.genderChangeSuccess();
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * Sets, rather than returns, the current head image path; a later pick in setPicture
     * overwrites it.
     */
    public void getImagePath(String path) {
        mImagePath = path;
    }

    /**
     * 修改头像: camera or album (square crop), then the picture is shown and uploaded.
     */
    public void setPicture(Activity activity, ImageView imageView) {
        PicturePickUtil.initPicture(true, 1, 1);
        PictureChooseDialog dialog = new PictureChooseDialog(activity);
        dialog.show();
        // Type 1 opens the camera and 2 the album; any other value does nothing.
        dialog.setOnClickCallback(type -> {
            // The picked image is stored and shown at once, before the upload finishes; the old
            // image is not put back here if the upload fails, and the result is only reported
            // through onSetPortrait.
            OnPicturePathListener listener = file -> {
                mImagePath = file.getPath();
                GlideUtil.create().loadCirclePic(activity, mImagePath, imageView);
                uploadHead(file);
            };
            if (type == 1) {
                PicturePickUtil.pickByCamera(activity, listener);
            } else if (type == 2) {
                PicturePickUtil.pickByAlbum(activity, listener);
            }
        });
    }

    private void uploadHead(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // No loading view here, and the code and message go to the view whatever the code is, so
        // the view decides what counts as success.
        mModel.setPortrait(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UploadheadEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UploadheadEntity> entity) {
                        if (mRootView != null) mRootView.onSetPortrait(entity.getCode(), entity.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.onNetError();
                    }
                });
    }

    /**
     * 绑定第三方账号: the platform's authorization first, then bindThird with its id and token.
     */
    public void getThirdInfo(UMLoginUtil umLoginUtil, SHARE_MEDIA media) {
        // Example: WEIXIN gives "wechat", QQ gives "qq", and every other platform, not only Sina,
        // gives "sina".
        String type = media == SHARE_MEDIA.WEIXIN ? "wechat" : media == SHARE_MEDIA.QQ ? "qq" : "sina";
        // Only openId and token go on to bindThird; name, icon and gender are ignored. A failed
        // authorization toasts its message and sends no request.
        umLoginUtil.bindAccount(media, new LoginCallBack() {
            @Override
            public void onSuccess(String openId, String name, String iconUrl, String gender, String token) {
                bindThird(openId, token, type);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.create().showToast(msg);
            }
        });
    }

    /**
     * Runs only after authorization succeeds; on code 0 the server's message, not a fixed text, is
     * handed to bindThirdSuccess.
     */
    private void bindThird(String openId, String token, String type) {
        if (mRootView != null) mRootView.showLoading();
        mModel.bindThird(openId, token, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TaskActionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TaskActionEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.bindThirdSuccess(entity.getMessage());
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * The injected helpers are cleared after the base cleanup, so mErrorHandler is null for any
     * subscriber created later.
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
