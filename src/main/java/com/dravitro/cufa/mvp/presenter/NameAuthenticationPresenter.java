/*
 * Sends an ID card number and name to the model for certification and reports success, failure or
 * network errors to the view. It also builds the agreement line, whose linked label calls the
 * view's goToWeb when tapped. certification runs the model call on the io scheduler, returns to
 * the main thread and binds to the view's lifecycle. setAgre and its span helper read resources
 * through the injected Application, so they must run before onDestroy clears it.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NameAuthenticationPresenter extends BasePresenter<NameAuthenticationContract.Model, NameAuthenticationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NameAuthenticationPresenter(NameAuthenticationContract.Model model, NameAuthenticationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both arguments go to the model in this order; no validation happens here, so empty values
     * are still sent.
     */
    public void certification(String idcard, String name) {//实名认证
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.nameAuthentication(idcard, name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Loading is hidden and HAS_DATA is reported for every server reply before
                        // the code is checked, so the view leaves its loading state even when
                        // certification fails.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                        }
                        // Code 0 passes the server message to changeSuccess. Any other code, for
                        // example 1, calls changeFail only when the message is non-empty, so a
                        // failed reply with an empty or null message leaves the view with no
                        // result callback.
                        if (entity.getCode() == 0) {
                            if (mRootView != null) {
                                mRootView.changeSuccess(entity.getMessage());
                            }
                        } else {
                            if (mRootView != null&&!TextUtils.isEmpty(entity.getMessage())) {
                                mRootView.changeFail(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error hides loading and calls onNetError; unlike the reply
                        // path, onLoadEnd is not called here.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    //协议
    public void setAgre(TextView registerAgreement){
        // Returning true consumes long presses, so nothing else reacts to a long press on this
        // text.
        registerAgreement.setOnLongClickListener(v -> true);
        // A transparent highlight hides the background shown while the span is pressed; this line
        // reads mApplication and throws a NullPointerException if it is called after onDestroy.
        registerAgreement.setHighlightColor(mApplication.getResources().getColor(android.R.color.transparent));
        registerAgreement.setText("我已阅读并同意《");
        // The clickable label is appended between the fixed prefix and the closing bracket, so
        // only that middle part reacts to taps.
        registerAgreement.append(buildUserSpannableString("番茄体育用户协议"));
        registerAgreement.append("》");
        // Without LinkMovementMethod the ClickableSpan would not receive clicks.
        registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    //协议
    private SpannableString buildUserSpannableString(String url) {
        SpannableString spannableString = new SpannableString(url);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end outside the span.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap is forwarded only while a view is attached.
                if (mRootView != null) {
                    mRootView.goToWeb();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the ClickableSpan default of link color plus underline with the fixed
                // parsed color and no underline.
                ds.setColor(Color.parseColor("#E20A0A"));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Clears the injected references after the base teardown.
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
