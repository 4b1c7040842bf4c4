/*
 * Runs a phone-number registration screen. The user enters an 11-character number, passes a
 * Geetest challenge to request a verification code, then submits the number and code before moving
 * on to NameRegisterActivity. Clicks go through onViewClicked into doGetCode or doCheckCode. Both
 * validate input locally with StringUtil and then call RegisterPresenter, which answers through
 * getCodeOk, checkCodeOk and onNetError. The timer field is the shared state: while it is non-null
 * a 60-second countdown owns the get-code button, and the text watcher keeps the button disabled.
 * initData must run before any click, because doGetCode uses the Geetest helper it creates.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerRegisterComponent;
import com.dravitro.cufa.di.module.RegisterModule;
import com.dravitro.cufa.mvp.contract.RegisterContract;
import com.dravitro.cufa.mvp.presenter.RegisterPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.geetestutils.GeetestUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseManagerActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_means_agree)
    CheckBox tvMeansAgree;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Created and initialised in initData, used by doGetCode for the challenge dialog, and
     * released in onDestroy.
     */
    private GeetestUtils mgeekUtil;
    /**
     * Non-null only while a countdown runs: startCountDown sets it, and cleanCountDown cancels it
     * and sets it back to null, which lets the text watcher enable the get-code button again.
     */
    private CountDownTimer timer;

    /**
     * When isFinish is true the context is cast to Activity and finished, so callers passing true
     * must pass an Activity.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to RegisterModule as the view and injects mPresenter, which
        // doGetCode and doCheckCode call.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }


    @OnClick({R.id.toolbar_back, R.id.iv_delete, R.id.tv_getCode, R.id.tv_register_login, R.id.tv_gologin})
    public void onViewClicked(View view) {
        // The whole switch is skipped when ClickUtil.isFastClick reports a fast click for this
        // view id.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.toolbar_back://后退
                    finish();
                    break;
                case R.id.iv_delete://删除手机号
                    etNumber.setText("");
                    break;
                case R.id.tv_getCode://获取验证码。
                    doGetCode();
                    break;
                case R.id.tv_register_login://注册
                    // Registration goes ahead only while the agreement checkbox is ticked;
                    // otherwise a toast asks the user to read and accept the user service
                    // agreement and the privacy policy first.
                    if (tvMeansAgree.isChecked()) {
                        doCheckCode();
                    } else {
                        ToastUtil.create().showToast("请先阅读并同意《用户服务协议》和《隐私政策》");
                    }
                    break;
                case R.id.tv_gologin://去登录
                    finish();
                    break;
            }
        }
    }

    /**
     * 监听手机号输入框
     */
    private void initTextChangeListener() {
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the number field holds text.
                ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // The get-code button is enabled at exactly 11 characters while no countdown runs.
                // Only these are checked here; StringUtil.checkPhone validates the content later.
                if (etNumber.getText().toString().length() == 11 && timer == null) {
                    tvGetCode.setEnabled(true);
                } else {
                    tvGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 注册
     */
    private void doCheckCode() {
        String phone = etNumber.getText().toString();
        String code = etCode.getText().toString();
        // A non-empty result from checkPhone is the error text to show; the code is checked only
        // after the number passes, so at most one message appears per tap.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(phone))) {
            showMessage(StringUtil.checkPhone(phone));
            return;
        }
        if (!StringUtil.isEmpty(StringUtil.checkCode(code))) {
            showMessage(StringUtil.checkCode(code));
            return;
        }
        // The fields are read again here; nothing is sent if the presenter was not injected.
        if (mPresenter != null) {
            mPresenter.checkCode(etNumber.getText().toString(), etCode.getText().toString());
        }
    }

    /**
     * 获取验证码
     */
    private void doGetCode() {
        // The same phone check as registration runs before the challenge, so an invalid number
        // never opens the Geetest dialog.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(etNumber.getText().toString()))) {
            showMessage(StringUtil.checkPhone(etNumber.getText().toString()));
            return;
        }
        // On success the four Geetest values go with the number to getCodeData. The countdown does
        // not start here but in getCodeOk, once the presenter confirms the request.
        mgeekUtil.customVerity(new GeetestUtils.MyGeetesCallBack() {
            @Override
            public void onSuccess(String geetest_challenge,String geetest_validate,String geetest_seccode,String geetest_status) {
                mgeekUtil.gt3GeetestUtils.showSuccessDialog();
                if (mPresenter != null) {
                    mPresenter.getCodeData(etNumber.getText().toString(), "1",geetest_challenge,geetest_validate,geetest_seccode,geetest_status);
                }
            }

            @Override
            public void onFail() {
                // On failure the dialog is dismissed and a check-failed toast is shown. onClosed
                // does nothing, so closing the dialog leaves the button state unchanged.
                mgeekUtil.gt3GeetestUtils.dismissGeetestDialog();
                ToastUtil.create().showToast(getResources().getString(R.string.check_fail));
            }

            @Override
            public void onClosed() {

            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // The Geetest helper is created before the listeners are attached, so it exists by the
        // time the get-code button can be tapped.
        mgeekUtil = new GeetestUtils();
        mgeekUtil.init(this);
        setUserComment();
        initTextChangeListener();
    }

    private void setUserComment() {
        // Returning true consumes long presses. The transparent highlight hides the tap highlight
        // on the spans, and LinkMovementMethod is what delivers taps to the ClickableSpans
        // appended between the plain text parts.
        tvMeansAgree.setOnLongClickListener(v -> true);
        tvMeansAgree.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvMeansAgree.setText("我阅读已并同意");
        tvMeansAgree.append(buildUserSpannableString("《用户服务协议》"));
        tvMeansAgree.append("和");
        tvMeansAgree.append(buildCommentSpannableString("《隐私政策》"));
        tvMeansAgree.append(" ");
        tvMeansAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 跳转用户协议
     */
    private SpannableString buildUserSpannableString(String content) {
        // The span covers the whole string with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after
        // it in setUserComment does not join the clickable range.
        SpannableString ss = new SpannableString(content);
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastClick(widget.getId())) {
                    return;
                }
                // Opens ShowWebActivity with 2 and keeps this screen open; the privacy builder
                // below differs only by passing 3.
                ShowWebActivity.start(RegisterActivity.this, false, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed color without an underline.
                ds.setColor(Color.parseColor("#E20A0A"));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan1, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 跳转隐私政策
     */
    private SpannableString buildCommentSpannableString(String content) {
        // Built the same way as buildUserSpannableString, but a tap opens ShowWebActivity with 3.
        SpannableString ss = new SpannableString(content);
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastClick(widget.getId())) {
                    return;
                }
                ShowWebActivity.start(RegisterActivity.this, false, 3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#E20A0A"));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan1, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        // The guard makes repeated calls do nothing while a countdown runs.
        if (timer == null) {
            // Counts 60000 ms in 1000 ms ticks.
            timer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The label shows whole seconds left by integer division, e.g. 42500 ms left
                    // shows 42.
                    int time = (int) (millisUntilFinished / 1000);
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(time + "");
                }

                public void onFinish() {
                    // The button is enabled with the re-get label whatever the field length.
                    // Clearing the timer then lets the text watcher apply its 11-character rule on
                    // the next edit.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getResources().getString(R.string.re_get_code));
                    cleanCountDown();
                }
            }.start();
        }
    }

    /**
     * Can be called repeatedly; it does nothing once the timer is null.
     */
    public void cleanCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Override
    public void getCodeOk() {
        showMessage(getResources().getString(R.string.code_ok));
        // The countdown starts only after the presenter reports that the code was sent.
        startCountDown();
    }

    @Override
    public void checkCodeOk(String randstr) {
        // Passes the current field values and the randstr from the presenter, and leaves this
        // screen open.
        NameRegisterActivity.start(this, false,etNumber.getText().toString(),etCode.getText().toString(),randstr);
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    /**
     * A login event or a logout event closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent logInEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent logOutEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer after teardown stops later ticks from writing to tvGetCode, and the
        // Geetest helper is released here.
        cleanCountDown();
        mgeekUtil.destoryGeetestUtils();
    }
}
