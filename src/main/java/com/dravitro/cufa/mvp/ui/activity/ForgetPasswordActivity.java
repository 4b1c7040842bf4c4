/*
 * Resets a forgotten password using a phone number and an SMS code. The number field enables the
 * get-code button only at 11 characters with no countdown running. A tap then validates the phone,
 * runs the Geetest human check, and on success asks the presenter to send a code. The presenter's
 * getCodeOk callback starts a 60 second countdown held in timer, the same field the text watcher
 * checks. Finishing validates the phone, code and password pair in that order before calling
 * getResetPwd. The screen closes on login, logout or relogin dialog dismissal, and onDestroy
 * cancels the timer and destroys the Geetest helper.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerForgetPasswordComponent;
import com.dravitro.cufa.di.module.ForgetPasswordModule;
import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;
import com.dravitro.cufa.mvp.presenter.ForgetPaswordPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.geetestutils.GeetestUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseManagerActivity<ForgetPaswordPresenter> implements ForgetPasswordContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_checkcode)
    EditText etCheckcode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_re_newPwd)
    EditText etReNewPwd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private GeetestUtils mgeekUtil;//极验人机验证工具类
    /**
     * Non-null only while a countdown runs. The text watcher and startCountDown both treat null as
     * "no countdown", and cleanCountDown restores it to null.
     */
    private CountDownTimer timer;

    /**
     * With finish true, context is cast to Activity, so any other Context type throws
     * ClassCastException.
     */
    public static void start(Context context, boolean finish) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
        if (finish)
            ((Activity) context).finish();
    }

    @OnClick({R.id.toolbar_back, R.id.tv_getCode, R.id.tv_finish})
    public void onClick(View view) {
        // Clicks that ClickUtil.isFastClick reports for this view id are ignored, on top of the
        // debouncing done by the binding's listeners.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.toolbar_back:
                    finish();
                    break;
                case R.id.tv_finish:
                    doResetPwd();
                    break;
                case R.id.tv_getCode:
                    doGetGode();
                    break;
            }
        }
    }

    /**
     * 动态监测输入框中的内容是否是对的，这里监测的是手机输入框
     */
    private void initTextChangeListener() {
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //改变获取验证码按钮状态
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the contract
        // view, then injects mPresenter, which doResetPwd and doGetGode use.
        DaggerForgetPasswordComponent.builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.get_password_phone));
        // Must run before any get-code tap, because doGetGode calls customVerity on mgeekUtil and
        // onDestroy calls destoryGeetestUtils on it.
        mgeekUtil = new GeetestUtils();
        mgeekUtil.init(this);
        // Attached in initData because etNumber is only bound once the layout from initView
        // exists.
        initTextChangeListener();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    private void doResetPwd() {
        // Each StringUtil check returns an error message, empty when the input passes, and that
        // message becomes the toast. Checks run in order and stop at the first failure, and each
        // one is evaluated twice, once to test and once to show.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(etNumber.getText().toString()))) {
            showMessage(StringUtil.checkPhone(etNumber.getText().toString()));
            return;

        } else if (!StringUtil.isEmpty(StringUtil.checkCode(etCheckcode.getText().toString()))) {
            showMessage(StringUtil.checkCode(etCheckcode.getText().toString()));
            return;

        } else if (!StringUtil.isEmpty(StringUtil.checkReNewPassword(etNewPwd.getText().toString(), etReNewPwd.getText().toString()))) {
            showMessage(StringUtil.checkReNewPassword(etNewPwd.getText().toString(), etReNewPwd.getText().toString()));
            return;

        } else {
            if (mPresenter != null) {
                // Sends the phone, the confirmation password and the code in that order. Success
                // comes back through setPasswordOk, and a network failure comes back through
                // onNetError.
                mPresenter.getResetPwd(etNumber.getText().toString(), etReNewPwd.getText().toString(), etCheckcode.getText().toString());
            }
        }

    }

    private void doGetGode() {
        // Only the phone is validated at this step; the code and password fields are not needed to
        // request a code.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(etNumber.getText().toString()))) {
            showMessage(StringUtil.checkPhone(etNumber.getText().toString()));
        } else {
            //获取极验验证码
            mgeekUtil.customVerity(new GeetestUtils.MyGeetesCallBack() {
                @Override
                public void onSuccess(String geetest_challenge, String geetest_validte, String geetest_seccode, String geetest_new) {
                    // Reached only after the Geetest check passes; the four Geetest values are
                    // forwarded unchanged with the phone and "5" to getCodeData.
                    mgeekUtil.gt3GeetestUtils.showSuccessDialog();
                    //极验验证码验证成功之后调用发送验证码
                    if (mPresenter != null) {
                        //点击获取验证码流程：输入手机号码 ----> 点击获取验证码按钮 ----> 获取极验验证码 ---->发送验证码
                        mPresenter.getCodeData(etNumber.getText().toString(), "5", geetest_challenge, geetest_validte, geetest_seccode, geetest_new);
                    }
                }

                @Override
                public void onFail() {
                    //取消极验
                    mgeekUtil.gt3GeetestUtils.dismissGeetestDialog();
                    // A failed or cancelled check leaves the button state and the timer unchanged,
                    // so the user can tap again.
                    ToastUtil.create().showToast(getResources().getString(R.string.check_fail));
                }

                @Override
                public void onClosed() {

                }
            });
        }
    }


    /**
     * Does nothing while a countdown already exists, so a repeated getCodeOk neither restarts nor
     * stacks timers.
     */
    private void startCountDown() {
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates the remaining milliseconds, so 59400 ms shows as
                    // 59.
                    int count = (int) (millisUntilFinished / 1000);
                    // Disabled again on every tick so the button stays off for the whole
                    // countdown.
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(count + "");
                }

                @Override
                public void onFinish() {
                    // Re-enables the button whatever the number field holds, then nulls timer so
                    // the text watcher may enable it again on later edits.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getResources().getString(R.string.re_get_code));
                    cleanCountDown();
                }
            };
            timer.start();
        }
    }


    /**
     * Cancels and nulls the timer; later calls do nothing while timer is null.
     */
    public void cleanCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Both login and logout events close this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from touching views after the activity is
        // destroyed.
        cleanCountDown();
        mgeekUtil.destoryGeetestUtils();
    }

    @Override
    public void getCodeOk() {
        showMessage(getResources().getString(R.string.code_ok));
        startCountDown();
    }

    @Override
    public void setPasswordOk() {
        ToastUtil.create().showToast(getResources().getString(R.string.reset_pwd_ok));
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));

    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }
    @Override
    protected void OnReLoginDialogDissmiss() {
        // Besides deferring to the base class, dismissing the relogin dialog also closes this
        // screen.
        super.OnReLoginDialogDissmiss();
        finish();
    }
}
