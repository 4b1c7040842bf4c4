/*
 * Drives phone-binding requests for one activity: asking for a verification code, checking the old
 * number's code, binding a new number, and binding a phone after a third-party login. Each method
 * shows loading, runs its request on the io scheduler and handles the answer on the main thread.
 * The subscription is tied to the view's lifecycle through RxLifecycleUtils. On code 0 the method
 * reports to a view callback; any other code shows the server message as a toast. Errors hide
 * loading and call onNetError(). Rebinding stores the number in Preferences, while third-party
 * binding either saves login data through LogInOutDataUtil or opens another screen to finish the
 * account.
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
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.MergeAccountActivity;
import com.dravitro.cufa.mvp.ui.activity.PerfectInfoActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换/绑定手机号
 */
@ActivityScope
public class ChangeBindPhonePresenter extends BasePresenter<ChangeBindPhoneContract.Model, ChangeBindPhoneContract.View> {
    /**
     * These are set after construction by the members injector and cleared in onDestroy().
     * mErrorHandler is handed to the subscriber of every request below.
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
    public ChangeBindPhonePresenter(ChangeBindPhoneContract.Model model, ChangeBindPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码, the captcha values in the order of UserService.getCode
     */
    public void getCodeData(String phone, String type, String unionid, String challenge, String seccode, String validate) {
        // Every view call here and in the callbacks is guarded by a null check on mRootView,
        // because the callbacks run later on the main thread.
        if (mRootView != null) mRootView.showLoading();
        mModel.getCode(phone, type, unionid, challenge, seccode, validate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // Code 0 is the only success value. Any other code leaves the screen as it
                        // is and shows the server message as a toast, or nothing when the message
                        // is empty.
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.getCodeOk();
                        } else {
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    // Replaces the subscriber's error path: loading is hidden and onNetError() is
                    // shown, and nothing happens when the view is already gone.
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
     * 校验旧手机号的验证码
     */
    public void checkOldMobile(String code) {
        if (mRootView != null) mRootView.showLoading();
        // Same request pattern as getCodeData(); on code 0 the view's checkOldMobileOk() runs.
        mModel.checkOldMobile(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.checkOldMobileOk();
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
     * 更换绑定手机: the new number is kept locally once the server accepts it.
     */
    public void reBindPhone(String phone, String code, String type) {
        if (mRootView != null) mRootView.showLoading();
        mModel.reBindPhone(phone, code, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            // The number is stored only on code 0 and before bindOk(), so anything
                            // that callback reads from Preferences already has the new number. A
                            // rejected or failed request leaves the stored number unchanged.
                            Preferences.saveUserMobile(phone);
                            if (mRootView != null) mRootView.bindOk();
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
     * 第三方登录后绑定手机: the third-party unionid, accesstoken and accesskey are the ones the
     * screen was started with (its extra request values). The answer is the logged-in user, or,
     * with a register key (mkey) and no token, a number that needs an account: a new one is made
     * on the complete-info screen, an existing one (its user name comes back) is merged.
     */
    public void thirdLoginBindPhone(String phone, String code) {
        // The third-party values come from the activity's extra map when the view is a
        // BaseManagerActivity. If the view is not one, is null, or returns a null map, an empty
        // map is used and all four values are null.
        Map<String, String> extr = mRootView instanceof BaseManagerActivity
                ? ((BaseManagerActivity) mRootView).getExtrMap() : null;
        if (extr == null) extr = new HashMap<>();
        String unionid = extr.get("unionid");
        String accesstoken = extr.get("accesstoken");
        String accesskey = extr.get("accesskey");
        String type = extr.get("type");
        if (mRootView != null) mRootView.showLoading();
        // This request calls ApiProxy's user service directly rather than going through mModel.
        ApiProxy.getUserService().thirdLoginBindPhone(unionid, accesstoken, accesskey, phone, code, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        RegisterEntity data = entity.getData();
                        // Worked cases: code 0 with an empty token and a non-empty mkey means the
                        // number still needs an account. Code 0 with a token, with no mkey, or
                        // with no data falls to the next branch as a finished login. Any other
                        // code shows the server message.
                        if (entity.getCode() == 0 && data != null && TextUtils.isEmpty(data.getToken())
                                && !TextUtils.isEmpty(data.getMkey())) {
                            // Starting the follow-up screen needs an Activity. When the view is
                            // not one, this case ends after hiding loading, with no callback.
                            if (mRootView instanceof Activity) {
                                Activity activity = (Activity) mRootView;
                                // An empty user name opens PerfectInfoActivity to create an
                                // account with the returned nickname and head image. A non-empty
                                // one means the number already has an account, so
                                // MergeAccountActivity is opened with that name and the entered
                                // code. Both screens get the third-party values, mkey, phone and
                                // type.
                                if (TextUtils.isEmpty(data.getUsername())) {
                                    PerfectInfoActivity.start(activity, false, data.getNickname(), data.getHeadimage(),
                                            unionid, accesstoken, accesskey, data.getMkey(), phone, type);
                                } else {
                                    MergeAccountActivity.start(activity, false, data.getUsername(), unionid, accesstoken,
                                            accesskey, data.getMkey(), phone, code, type);
                                }
                            }
                        } else if (entity.getCode() == 0) {
                            // The login type falls back to "phone" when the extras had no type,
                            // for example a null type gives "phone".
                            LogInOutDataUtil.successInSetData(data, TextUtils.isEmpty(type) ? "phone" : type);
                            if (mRootView != null) mRootView.bindOk();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, releasing the application and the other framework objects
        // this presenter held.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
