/*
 * Login screen that offers SMS-code login, username/password login, one-key login and QQ, WeChat
 * or Weibo login, and hands every request to the injected LoginPresenter. Results come back
 * through the LoginContract.View callbacks such as getCodeOk, loginSuccess, thirdGotoBindPhone and
 * onNetError. The isCode flag decides whether etPassword holds a verification code or a password;
 * tv_switch flips it and clears both fields. A code request runs a local phone check, then
 * GeetestUtils verification, then the presenter call, and only getCodeOk starts the 60-second
 * countdown kept in timer. fromDialog comes from the intent; when it is 1, closing shows a gift
 * dialog and a successful login posts a NewAccountGiftEvent.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.dravitro.cufa.data.event.NewAccountGiftEvent;
import com.dravitro.cufa.di.component.DaggerLoginComponent;
import com.dravitro.cufa.di.module.LoginModule;
import com.dravitro.cufa.mvp.contract.LoginContract;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.presenter.LoginPresenter;
import com.dravitro.cufa.mvp.ui.dialog.AbdicateGiftDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.OneLoginUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.geetestutils.GeetestUtils;
import com.dravitro.cufa.util.umengutil.UMLoginUtil;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseManagerActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Besides its checked state, the label of this checkbox holds the two clickable agreement
     * links built in setAgreement.
     */
    @BindView(R.id.cb_arge)
    CheckBox cbArge; //是否勾选了用户协议
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_login)
    RoundTextView tvLogin;
    @BindView(R.id.tv_onekeyloagin)
    TextView tvOneKeyLoagin;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_last_qq)
    TextView tvLastQq;
    @BindView(R.id.tv_last_wb)
    TextView tvLastWb;
    @BindView(R.id.tv_last_wx)
    TextView tvLastWx;
    @BindView(R.id.togglePwd)
    ImageView togglePwd;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    private UMLoginUtil umLoginUtil; //友盟工具类
    /**
     * While true, the next toglePwdState call switches etPassword to plain text; each call flips
     * it.
     */
    boolean hidePwd = true;
    /**
     * Non-null only while a countdown runs. onTextChanged reads it to decide whether tvGetCode may
     * be enabled, and startCountDown reads it to avoid starting a second countdown.
     */
    private CountDownTimer timer;
    private GeetestUtils mgeekUtil;
    /**
     * true means code-login mode, which matches the hints and transformation set in initData.
     */
    private boolean isCode = true;
    private static final String FROMDIALOG = "from_dialog";
    /**
     * Read in initData, and 0 when the intent has no extra. The value 1 changes the behaviour of
     * initClose and loginSuccess.
     */
    private int fromDialog;

    /**
     * Neither start overload launches this activity itself; both go through
     * OneLoginUtil.showOnelogin, and this one passes 0 as fromDialog.
     */
    public static void start(Context context, boolean isFinish) {
        OneLoginUtil.getInstance().showOnelogin(false, 0, context, false, isFinish);
    }
    public static void start(Context context, boolean isFinish,int fromDialog) {
        OneLoginUtil.getInstance().showOnelogin(false, fromDialog, context, false, isFinish);
    }

    /**
     * Launches this activity directly and stores fromDialog as an extra. When isFinish is true,
     * context is cast to Activity, so a non-Activity context would throw ClassCastException here.
     */
    public static void startAct(Context context, boolean isFinish,int fromDialog) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROMDIALOG,fromDialog);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // LoginModule receives this activity as the contract's view before the component injects
        // this activity's fields.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // The login and verification helpers must exist before any click reaches onClick or
        // doGetCode, which use them without null checks.
        umLoginUtil = new UMLoginUtil(this);
        mgeekUtil = new GeetestUtils();
        mgeekUtil.init(this);
        setLastThirdType();
        initTextChangeListener();
        setAgreement();
        fromDialog = getIntent().getIntExtra(FROMDIALOG,0);
        ivBack.setImageResource(R.drawable.login_close);
        etPhone.setHint("请输入手机号");
        tvSwitch.setText("密码登录");
        // Code mode shows the typed characters; tv_switch swaps in PasswordTransformationMethod
        // for password mode.
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

    }

    private void setAgreement() {
        // Consuming the long click stops a long press on the link text from doing anything
        // further.
        cbArge.setOnLongClickListener(view -> true);
        // A transparent highlight keeps a tapped link from flashing a background colour.
        cbArge.setHighlightColor(getResources().getColor(android.R.color.transparent));
        cbArge.setText("我已阅读并同意");
        cbArge.append(buildAgreement(" 用户协议 ", 2));
        cbArge.append("和");
        cbArge.append(buildAgreement(" 隐私政策 ", 3));
        cbArge.setMovementMethod(LinkMovementMethod.getInstance()); //设置LinkMovementMethod实现对链接的点击功能
        // Only the alpha changes: tvLogin still takes clicks when unchecked, and onClick shows the
        // toast in that case.
        cbArge.setOnCheckedChangeListener((buttonView, isChecked) -> tvLogin.setAlpha(isChecked ? 1 : .5f));
    }

    /**
     * Wraps the whole string in one ClickableSpan that opens ShowWebActivity with type. It is
     * called with 2 for the user-agreement link and 3 for the privacy-policy link.
     */
    private SpannableString buildAgreement(String str, int type) {
        SpannableString s = new SpannableString(str);
        s.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#084CAF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // widget is the TextView that hosts the span, so both links share cbArge's id as
                // their fast-click key.
                if (!ClickUtil.isFastClick(widget.getId())) {
                    ShowWebActivity.start(LoginActivity.this, false, type);
                }
            }
        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void initTextChangeListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the phone field has text.
                ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Only the length and a running countdown are checked here, and the length must be
                // exactly 11 characters. The content is validated later by checkPhone in doGetCode.
                if (etPhone.getText().toString().length() == 11 && timer == null) {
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

    private void doGetCode() {
        // checkPhone returns an empty result for a valid number and an error message otherwise.
        // The message is shown and verification never starts.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(etPhone.getText().toString()))) {
            showMessage(StringUtil.checkPhone(etPhone.getText().toString()));
            return;
        }
        // The phone text is read again inside onSuccess, so the number sent is the one in the
        // field when verification completes.
        mgeekUtil.customVerity(new GeetestUtils.MyGeetesCallBack() {
            @Override
            public void onSuccess(String geekChallenge, String geekValidate, String geekSCode, String geekTag) {
                mgeekUtil.gt3GeetestUtils.showSuccessDialog();
                if (mPresenter != null) {
                    // The code request goes out only after a successful verification, together
                    // with the four values the verification returned.
                    mPresenter.getCodeData(etPhone.getText().toString(), "100", geekChallenge, geekValidate, geekSCode, geekTag);
                }
            }

            @Override
            public void onFail() {
                // On failure the verification dialog is closed and a toast shown. onClosed does
                // nothing, so a cancelled verification leaves the screen unchanged.
                mgeekUtil.gt3GeetestUtils.dismissGeetestDialog();
                ToastUtil.create().showToast(getResources().getString(R.string.check_fail));
            }

            @Override
            public void onClosed() {

            }
        });
    }

    private void startCountDown() {
        if (null == timer) {
            // The countdown runs 60000 ms with a tick every 1000 ms. Each tick shows whole seconds
            // left; for example, 59500 ms becomes 59.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int l = (int) (millisUntilFinished / 1000);
                    // The button is disabled again on every tick, so nothing can re-enable it
                    // during the countdown.
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(l + "");
                }

                @Override
                public void onFinish() {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getResources().getString(R.string.re_get_code));
                    // Nulling timer lets a later getCodeOk start a fresh countdown and lets
                    // onTextChanged enable the button again.
                    cleanCountDown();
                }
            }.start();
        }
    }

    /**
     * Called from onFinish and onDestroy; with no countdown running it does nothing.
     */
    public void cleanCountDown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }




    /**
     * 展示验证码发送成功
     */
    @Override
    public void getCodeOk() {
        showMessage(getResources().getString(R.string.code_ok));
        // The countdown starts only once the presenter reports the code was sent, not when the
        // button is tapped.
        startCountDown();
    }

    /**
     * 展示上一次的第三方登陆的情况
     */
    private void setLastThirdType() {
        // Shows at most one "last used" label, chosen by the stored login type. Any other value,
        // including null, shows none.
        if ("sina".equals(Preferences.getLoginType())) {
            tvLastWb.setVisibility(View.VISIBLE);
        } else if ("qq".equals(Preferences.getLoginType())) {
            tvLastQq.setVisibility(View.VISIBLE);
        } else if ("wechat".equals(Preferences.getLoginType())) {
            tvLastWx.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_forgetPassword, R.id.tv_switch, R.id.tv_login, R.id.tv_onekeyloagin, R.id.iv_delete, R.id.tv_getCode, R.id.togglePwd, R.id.toolbar_back, R.id.iv_third_wechat, R.id.iv_third_qq, R.id.iv_third_sina})
    public void onClick(View view) {
        // Every bound view routes here, and a repeated tap within ClickUtil's fast-click window is
        // dropped per view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.iv_delete:
                // Clearing the text fires the watcher, which hides this icon and disables
                // tvGetCode.
                etPhone.setText("");
                break;
            case R.id.iv_third_qq: //QQ第三方登录
                // QQ and WeChat first check that their app is installed; the Weibo branch has no
                // such check.
                if (!AppUtils.isQQAppInstall(this)) {
                    ToastUtil.create().showToast(getResources().getString(R.string.please_install_qq));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.tv_getCode:
                doGetCode();
                break;
            case R.id.iv_third_wechat: //微信第三方登录
                if (!AppUtils.isWXAppInstall(this)) {
                    ToastUtil.create().showToast(getResources().getString(R.string.please_install_wx));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.iv_third_sina: //新浪微博第三方登录
                if (mPresenter != null) {
                    mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.SINA);
                }

                break;
            case R.id.tv_forgetPassword: //忘记密码
                ForgetPasswordActivity.start(this,false);
                break;
            case R.id.tv_onekeyloagin: //一键登陆
                // One-key login passes the current fromDialog on to OneLoginUtil.
                OneLoginUtil.getInstance().showOnelogin(true,fromDialog,this,true,false);
                break;
            case R.id.tv_login:
                // Only code and password login are blocked by the agreement checkbox; the one-key
                // and third-party branches do not read cbArge.
                if (cbArge.isChecked()) {
                    if (isCode) {
                        doCheckCode();
                    } else {
                        //用户名密码登录
                        doLogin();
                    }
                } else {
                    ToastUtil.create().showToast("请先阅读并同意《用户协议》和《隐私政策》");
                }
                break;
            case R.id.togglePwd:
                toglePwdState();
                break;
            case R.id.tv_switch:
                // Password mode hides the get-code button, masks the input and accepts a username
                // as well as a phone number.
                if (isCode) {
                    isCode = false;
                    etPhone.setHint("手机号/用户名");
                    etPassword.setHint("请输入密码");
                    tvSwitch.setText("验证码登录");
                    tvGetCode.setVisibility(View.GONE);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance()); //设置输入框输入变为密码形式

                } else {
                    isCode = true;
                    etPhone.setHint("请输入手机号");
                    etPassword.setHint("请输入验证码");
                    tvSwitch.setText("密码登录");
                    tvGetCode.setVisibility(View.VISIBLE);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Both fields are cleared after every switch. The watcher then hides the delete
                // icon and disables tvGetCode.
                etPhone.setText("");
                etPassword.setText("");
                break;
            case R.id.toolbar_back:
                initClose();
                break;
        }
    }

    private void doLogin() {
        // checkName_Pwd returns true on an error it has already shown, so the login request is
        // skipped.
        if (checkName_Pwd()) return;
        // The keyboard is hidden before the request, so it is down while the loading view shows.
        SystemUtil.setKeyboardDown(this);
        if (mPresenter != null) {
            mPresenter.nameLogin(etPhone.getText().toString(), etPassword.getText().toString(), "", "", "", "");
        }
    }

    /**
     * 判断用户名和密码是否填写正确
     */
    private boolean checkName_Pwd() {
        if (!StringUtil.isEmpty(StringUtil.checkPhoneOrName(etPhone.getText().toString()))) {
            ToastUtil.create().showToast(StringUtil.checkPhoneOrName(etPhone.getText().toString()));
            return true;
        }
        if (!StringUtil.isEmpty(StringUtil.checkPassword(etPassword.getText().toString()))) {
            ToastUtil.create().showToast(StringUtil.checkPassword(etPassword.getText().toString()));
            return true;
        }
        return false;
    }

    //验证码登陆
    private void doCheckCode() {
        String phoneText = etPhone.getText().toString();
        String codeText = etPassword.getText().toString();
        // The phone is checked before the code, so only the first error message is shown.
        if (!StringUtil.isEmpty(StringUtil.checkPhone(phoneText))) {
            showMessage(StringUtil.checkPhone(phoneText));
            return;
        }
        if (!StringUtil.isEmpty(StringUtil.checkCode(codeText))) {
            showMessage(StringUtil.checkCode(codeText));
            return;
        }
        if (mPresenter != null) {
            mPresenter.checkCode(etPhone.getText().toString(), etPassword.getText().toString());
        }
    }

    /**
     * 密码显示开关(明文密文切换)
     */
    private void toglePwdState() {
        // Only the transformation and icon change here. pwd_show is set when switching to plain
        // text and pwd_hide when masking again.
        if (hidePwd) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        togglePwd.setImageResource(hidePwd ? R.drawable.pwd_show:R.drawable.pwd_hide);
        hidePwd = !hidePwd;
    }

    @Override
    public void showLoading() {
        // Shows the shared loading view; hideLoading dismisses it.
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
        // The helper is released and the countdown cancelled before super.onDestroy, so no tick
        // touches this screen's views afterwards.
        mgeekUtil.destoryGeetestUtils();
        cleanCountDown();
        super.onDestroy();
    }

    @Override
    public void thirdGotoBindPhone(String id, String access_token, String type, String name) {
        // Called when a third-party login needs a phone number bound. It forwards the account id,
        // token, type and name to ChangeBindPhoneActivity.
        ChangeBindPhoneActivity.start(this, false, id, access_token, type, name, true);
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    @Override
    public void loginSuccess(RegisterEntity data) {
        // Only when fromDialog is 1: a firstGive of "2" posts giftstatus 3, and any other value,
        // including null, posts 2. The screen finishes either way.
        if(fromDialog == 1){
            String firstGive = data.getFirstGive();
            NewAccountGiftEvent newAccountGiftEvent=new NewAccountGiftEvent();
            newAccountGiftEvent.setGiftstatus(TextUtils.equals(firstGive, "2") ?3:2);
            EventBus.getDefault().post(newAccountGiftEvent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        initClose();
    }

    /**
     * Both the toolbar back button and the system back key come here. With fromDialog 1 the screen
     * finishes only if the dialog reports 1; any other value keeps it open.
     */
    public void initClose() {
        if(fromDialog == 1) {
            AbdicateGiftDialog abdicateGiftDialog = new AbdicateGiftDialog(this);
            abdicateGiftDialog.show();
            abdicateGiftDialog.setOnClickCallback(t -> {
                if (t == 1) {
                    finish();
                }
            });
        }else{
            finish();
            SystemUtil.setKeyboardDown(this);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns false to the base class's swipe-back query.
        return false;
    }

}
