/*
 * Handles the login screen: requesting a verification code, phone plus code, name plus password,
 * and third-party login. Each request shows loading, runs on an IO thread and reports on the main
 * thread, tied to the view's lifecycle. Loading is hidden when a response or error arrives, and
 * any error is reported with onNetError. Login responses meet in onLoginResult, which stores the
 * user and tells the view, except in two branches. A phone with no account goes to
 * NameRegisterActivity, and an unbound third-party account goes to thirdGotoBindPhone. Third-party
 * login takes two steps: the platform callback supplies openId and token, then thirdLogin sends
 * them to the server.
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
import com.dravitro.cufa.mvp.contract.LoginContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.NameRegisterActivity;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.umengutil.LoginCallBack;
import com.dravitro.cufa.util.umengutil.UMLoginUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 登录: 验证码、账号密码和第三方登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码, the captcha values in the order of UserService.getCode
     */
    public void getCodeData(String phone, String type, String unionid, String challenge, String seccode, String validate) {
        // Every later path in onNext and onError hides this loading again while the view is still
        // attached.
        if (mRootView != null) mRootView.showLoading();
        mModel.getCode(phone, type, unionid, challenge, seccode, validate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // With the view gone nothing happens, not even the toast. A non-zero code
                        // with an empty message shows nothing.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            mRootView.getCodeOk();
                        } else if (!TextUtils.isEmpty(entity.getMessage())) {
                            ToastUtil.create().showToast(entity.getMessage());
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
     * 手机号加验证码登录. A number with no account yet comes back with a register key (mkey)
     * instead of a token, and goes on to choose a name and password.
     */
    public void checkCode(String phone, String code) {
        if (mRootView != null) mRootView.showLoading();
        mModel.checkCode(phone, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        // Loading is hidden first, but the branching below runs even when the view
                        // is gone, so a successful login is still stored.
                        if (mRootView != null) mRootView.hideLoading();
                        RegisterEntity data = entity.getData();
                        // The register branch needs all four: code 0, data present, an empty token
                        // and a non-empty mkey. Example: code 0 with an empty token and mkey set
                        // opens registration. Code 0 with a token goes to onLoginResult. Code 0
                        // with both empty also goes to onLoginResult and counts as success.
                        if (entity.getCode() == 0 && data != null && TextUtils.isEmpty(data.getToken())
                                && !TextUtils.isEmpty(data.getMkey())) {
                            // The register screen is started only when the view is an Activity.
                            // For any other view nothing further happens and no message is shown.
                            if (mRootView instanceof Activity) {
                                NameRegisterActivity.start((Activity) mRootView, false, phone, code, data.getMkey());
                            }
                        } else {
                            onLoginResult(entity, "phone");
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
     * 账号密码登录, the captcha values in the order of UserService.nameLogin
     */
    public void nameLogin(String name, String password, String unionid, String challenge, String seccode, String validate) {
        if (mRootView != null) mRootView.showLoading();
        mModel.nameLogin(name, password, unionid, challenge, seccode, validate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // Name and password login also passes "phone" as the login type.
                        onLoginResult(entity, "phone");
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
     * 第三方登录: the platform's authorization first, then otherlogin with its id and token. An
     * account not yet bound to a phone comes back with an accesskey instead of a token and goes
     * on to bind one.
     */
    public void getThirdInfo(UMLoginUtil umLoginUtil, SHARE_MEDIA media) {
        // WEIXIN maps to "wechat", QQ to "qq", and any other platform to "sina".
        String type = media == SHARE_MEDIA.WEIXIN ? "wechat" : media == SHARE_MEDIA.QQ ? "qq" : "sina";
        // The platform callback can arrive after the screen closes, so onFailed checks the view;
        // onSuccess relies on thirdLogin's own checks.
        umLoginUtil.login(media, new LoginCallBack() {
            @Override
            public void onSuccess(String openId, String name, String iconUrl, String gender, String token) {
                thirdLogin(openId, token, type);
            }

            @Override
            public void onFailed(String msg) {
                if (mRootView != null) mRootView.showMessage(msg);
            }
        });
    }

    /**
     * Reached only from getThirdInfo's success callback, with the platform's openId and token.
     */
    private void thirdLogin(String openId, String token, String type) {
        if (mRootView != null) mRootView.showLoading();
        mModel.thirdLogin(openId, token, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        RegisterEntity data = entity.getData();
                        // The bind branch checks only code 0, data present and an empty token. The
                        // accesskey is passed on as returned, together with openId, token and
                        // type.
                        if (entity.getCode() == 0 && data != null && TextUtils.isEmpty(data.getToken())) {
                            if (mRootView != null) {
                                mRootView.thirdGotoBindPhone(openId, token, data.getAccesskey(), type);
                            }
                        } else {
                            // The platform type, for example "qq", becomes the login type handed
                            // to LogInOutDataUtil.
                            onLoginResult(entity, type);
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
     * Code 0 stores the user (which also posts LogInEvent); any other code shows the server's
     * message.
     */
    private void onLoginResult(BaseEntity<RegisterEntity> entity, String loginType) {
        // The user is stored before the view is told, and storing happens even when the view is
        // already gone. A non-zero code with an empty message is silent.
        if (entity.getCode() == 0) {
            LogInOutDataUtil.successInSetData(entity.getData(), loginType);
            if (mRootView != null) mRootView.loginSuccess(entity.getData());
        } else if (!TextUtils.isEmpty(entity.getMessage())) {
            ToastUtil.create().showToast(entity.getMessage());
        }
    }

    /**
     * Base teardown first, then the injected references are dropped.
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
