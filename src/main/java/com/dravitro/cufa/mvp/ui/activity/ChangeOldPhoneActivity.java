/*
 * First step of changing the bound phone number: shows the current number masked, requests a
 * verification code for it, and checks the typed code before moving on. initData reads the number
 * and an isThirdLogin flag from the Intent and creates GeetestUtils. Requesting a code runs
 * Geetest verification and then presenter.getCodeData, and getCodeOk starts a 60-second countdown
 * on the code button. Confirming sends the typed code to checkOldMobile, and checkOldMobileOk
 * opens ChangeBindPhoneActivity. onDestroy stops the countdown and releases GeetestUtils.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerChangeBindPhoneComponent;
import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;
import com.dravitro.cufa.mvp.presenter.ChangeBindPhonePresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.geetestutils.GeetestUtils;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.HashMap;

/**
 * 修改手机号页面
 */
public class ChangeOldPhoneActivity extends BaseManagerActivity<ChangeBindPhonePresenter> implements ChangeBindPhoneContract.View {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.tv_phone)
    TextView etPhome;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_insure)
    RoundTextView tvInsure;
    boolean isThirdLogin;
    @BindView(R.id.tv_bind_phone)
    TextView tvbindphone;
    /**
     * Countdown on the code button. It is non-null only while a countdown runs, which keeps
     * startCountDown from starting a second one.
     */
    private CountDownTimer timer;
    private static final String EXTRANAME_PHONE = "phone";
    private static final String EXTRANAME_ISTHIRDLOGIN = "isThirdLogin";
    /**
     * The raw number from the Intent; it is sent unmasked to getCodeData.
     */
    String phone = null;
    /**
     * Created in initData and released in onDestroy.
     */
    private GeetestUtils mgeekUtil;

    /**
     * @param :跳转信息
     * @功能描述 :修改手机号页面
     */
    public static void start(Context context, boolean isFinish, boolean isThirdLogin, String phone) {
        Intent intent = new Intent(context, ChangeOldPhoneActivity.class);
        intent.putExtra(EXTRANAME_PHONE, phone);
        intent.putExtra(EXTRANAME_ISTHIRDLOGIN, isThirdLogin);
        context.startActivity(intent);
        // context must be an Activity when isFinish is true, or the cast throws
        // ClassCastException.
        if (isFinish)
            ((Activity) context).finish();
    }

    //----------------------------------------base----------------------------------------
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeBindPhoneComponent.
                builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_change_old_phone;
    }


    //----------------------------------------click----------------------------------------
    @OnClick({R.id.toolbar_back, R.id.tv_getCode, R.id.tv_insure})
    public void onViewClicked(View v) {
        // A click that ClickUtil.isFastClick flags for this view id is ignored.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_getCode:

                doGetCode();

                break;
            case R.id.tv_insure:
                doBindPhone();
                break;
            default:
                break;
        }
    }

    //判断有效输入时
    private void initTextChangeListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Readiness shows only as colour: exactly 6 characters turns the confirm button
                // red with white text, and any other length turns it grey. The button stays
                // clickable either way.
                if (etCode.getText().toString().length() == 6) {
                    tvInsure.getDelegate().setBackgroundColor(Color.parseColor("#E20A0A"));
                    tvInsure.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvInsure.getDelegate().setBackgroundColor(Color.parseColor("#DEDEDE"));
                    tvInsure.setTextColor(Color.parseColor("#6B6D77"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void doBindPhone() {
        String s = etCode.getText().toString();
        // Only an empty code is rejected here; its length is not checked before checkOldMobile.
        if (StringUtil.isEmpty(s)) {
            showMessage(getResources().getString(R.string.input_check_code));
            return;
        }
        if (mPresenter != null) {
            mPresenter.checkOldMobile(s);
        }


    }


    private void doGetCode() {
        // Geetest verification runs first. A code is requested only from onSuccess, which passes
        // its four results along with the raw number and the fixed "9".
        mgeekUtil.customVerity(new GeetestUtils.MyGeetesCallBack() {
            @Override
            public void onSuccess(String challenge, String validate, String seccode, String pass) {
                mgeekUtil.gt3GeetestUtils.showSuccessDialog();
                if (mPresenter != null) {
                    mPresenter.getCodeData(phone, "9", challenge, validate, seccode, pass);

                }
            }

            @Override
            public void onFail() {
                // On failure the Geetest dialog is closed and a toast is shown; no code is
                // requested.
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
        // 更改statusbar颜色
        setStatusBar(false);
        // GeetestUtils has to exist before any tap on the code button, since doGetCode and
        // onDestroy use it without a null check.
        mgeekUtil=new GeetestUtils();
        mgeekUtil.init(this);

        Intent intent = getIntent();
        isThirdLogin = intent.getBooleanExtra(EXTRANAME_ISTHIRDLOGIN, false);
        phone = intent.getStringExtra(EXTRANAME_PHONE);
        toolbarTitle.setText("修改手机号");
        // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678; text with
        // no run of eleven digits is shown unchanged. A null or empty number leaves the view's
        // layout text.
        if (!TextUtils.isEmpty(phone)) {
            etPhome.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        tvGetCode.setEnabled(true);
        tvbindphone.setText("原手机号码 +86");
        initTextChangeListener();
        // An empty map is passed to setNetExtr.
        setNetExtr(new HashMap<>());
    }

    /**
     * @功能描述 : 获取验证码后，验证码计时60s
     */
    private void startCountDown() {
        // A countdown that is already running is kept, so a second getCodeOk does not restart it.
        if (timer == null) {
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down: at 59,400 ms the button reads 59. The
                    // button is disabled on every tick, so no new request can start during the
                    // countdown.
                    int i = (int) (millisUntilFinished / 1000);
                    //设置不可点击
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText("" + i);

                }

                @Override
                public void onFinish() {
                    //重新设置可点击
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getResources().getString(R.string.re_get_code));
                    // Setting the timer back to null lets the next getCodeOk start a fresh
                    // countdown.
                    cleanCountDown();
                }
            }.start();
        }
    }

    /**
     * @功能描述 : 取消验证码的计时
     */
    public void cleanCountDown() {
        // Does nothing when no countdown runs, so both onFinish and onDestroy can call it.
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        cleanCountDown();
        mgeekUtil.destoryGeetestUtils();

    }

    @Override
    public void checkOldMobileOk() {
        // This page stays open beneath ChangeBindPhoneActivity, which gets empty strings and false
        // for its other arguments.
        ChangeBindPhoneActivity.start(this, false, "","","","",false);

    }

    @Override
    public void getCodeOk() {
        ToastUtil.create().showToast(getResources().getString(R.string.code_ok));
        // The countdown starts only after the presenter reports that the code request succeeded,
        // not when the button is tapped.
        startCountDown();

    }

    @Override
    public void bindOk() {

    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));

    }

    /**
     * @功能描述 : 重连dialog显示
     */
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        // Dismissing the re-login dialog also closes this page.
        super.OnReLoginDialogDissmiss();
        finish();
    }


}
