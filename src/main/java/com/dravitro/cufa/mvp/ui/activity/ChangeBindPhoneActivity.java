/*
 * Screen that binds a phone number to the account, either after a third-party login (isThirdLogin)
 * or as the second step of changing an already bound number. initData reads the launch extras
 * written by start, picks the texts for the mode, and hands the same extras to setNetExtr as a
 * map. The user enters an 11-character phone, passes a Geetest check, and the presenter then
 * requests a code. getCodeOk starts a 60-second countdown that keeps the get-code button disabled.
 * Submitting the phone and code calls thirdLoginBindPhone or reBindPhone, and bindOk posts a
 * BindPhoneSuccessEvent and closes. Login, logout and dismissal of the relogin dialog also close
 * the screen.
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
import com.dravitro.cufa.data.event.BindPhoneSuccessEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改绑定手机
 */
public class ChangeBindPhoneActivity extends BaseManagerActivity<ChangeBindPhonePresenter> implements ChangeBindPhoneContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.et_phome)
    EditText etPhome;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_insure)
    RoundTextView tvInsure;

    /**
     * These keys name the intent extras and are reused as the keys of the map passed to
     * setNetExtr.
     */
    private static final String EXTRANAME_UNIONID = "unionid";
    private static final String EXTRANAME_ACCESSTOKEN = "accesstoken";
    private static final String EXTRANAME_ACCESSKEY = "accesskey";
    private static final String EXTRANAME_TYPE = "type";
    private static final String EXTRANAME_ISTHIRDLOGIN = "isThirdLogin";

    /**
     * timer is non-null only while a countdown runs. The phone watcher checks this so that typing
     * cannot re-enable the get-code button mid-countdown.
     */
    private CountDownTimer timer;
    private GeetestUtils mgeekUtil;

    /**
     * These fields are filled from the intent in initData. Absent string extras stay null, and an
     * absent isThirdLogin becomes false, which selects the change-number mode.
     */
    String unionid = null;
    String accesstoken = null;
    String accesskey = null;
    String type = null;
    boolean isThirdLogin;

    /**
     * 启动方法
     * @param context
     * @param isfinish 是否销毁当前页面
     */
    public static void start(Context context,boolean isfinish,String unionid,
                             String accesstoken,String accesskey,String type,boolean isThirdLogin) {
        Intent intent = new Intent(context, ChangeBindPhoneActivity.class);
        intent.putExtra(EXTRANAME_UNIONID,unionid);
        intent.putExtra(EXTRANAME_ACCESSTOKEN,accesstoken);
        intent.putExtra(EXTRANAME_ACCESSKEY,accesskey);
        intent.putExtra(EXTRANAME_TYPE,type);
        intent.putExtra(EXTRANAME_ISTHIRDLOGIN,isThirdLogin);
        // The new screen is started before the caller is finished. A true isfinish requires
        // context to be an Activity, because of the cast below.
        context.startActivity(intent);

        if(isfinish)
            ((Activity)context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeBindPhoneComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mgeekUtil = new GeetestUtils();
        // The Geetest helper must be initialised before doGetCode can use it. onDestroy releases
        // it through destoryGeetestUtils.
        mgeekUtil.init(this);
        Intent intent = getIntent();
        unionid = intent.getStringExtra(EXTRANAME_UNIONID);
        accesstoken = intent.getStringExtra(EXTRANAME_ACCESSTOKEN);
        accesskey = intent.getStringExtra(EXTRANAME_ACCESSKEY);
        type = intent.getStringExtra(EXTRANAME_TYPE);
        isThirdLogin = intent.getBooleanExtra(EXTRANAME_ISTHIRDLOGIN,false);
        // The mode picks the title, the hint and the button text. The "2/2" suffix marks the
        // change flow as the second of two steps.
        toolbarTitle.setText(isThirdLogin ? getResources().getString(R.string.bind_num) : getResources().getString(R.string.change_bind_num));
        etPhome.setHint(isThirdLogin ? "请输入手机号" : "请输入新的手机号");
        tvInsure.setText(isThirdLogin ? "确认绑定" : "确认绑定 2/2");
        initTextChangeListener();
        Map<String,String> extr = new HashMap<>();
        extr.put(EXTRANAME_UNIONID, unionid);
        extr.put(EXTRANAME_ACCESSTOKEN, accesstoken);
        extr.put(EXTRANAME_ACCESSKEY, accesskey);
        extr.put(EXTRANAME_TYPE, type);
        // The map uses the same keys as the extras, and any of its values may be null.
        setNetExtr(extr);
    }

    private void initTextChangeListener(){
        etPhome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field's full text, not s. With 10 characters the button is
                // disabled. With 11 it is enabled only when no countdown runs.
                if(etPhome.getText().toString().length() == 11 && timer == null){
                    tvGetCode.setEnabled(true);
                }else {
                    tvGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters turns the button red with white text; any other length
                // turns it grey. Only the look changes, because doBindPhone requires just a
                // non-empty code.
                if(etCode.getText().toString().length() == 6){
                    tvInsure.getDelegate().setBackgroundColor(Color.parseColor("#E20A0A"));
                    tvInsure.setTextColor(Color.parseColor("#FFFFFF"));
                    tvInsure.setText("");
                    tvInsure.setText(isThirdLogin ? "确认绑定" : "确认绑定 2/2");
                }else {
                    tvInsure.getDelegate().setBackgroundColor(Color.parseColor("#DEDEDE"));
                    tvInsure.setTextColor(Color.parseColor("#6B6D77"));
                    tvInsure.setText(isThirdLogin ? "确认绑定" : "确认绑定 2/2");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Validates in order: empty phone, length other than 11, then empty code. Each failure shows
     * its own message and stops, so a 10-character entry gets the wrong-number message and the
     * code is never checked.
     */
    private void doBindPhone(){
        String phone = etPhome.getText().toString();
        String code = etCode.getText().toString();
        if(StringUtil.isEmpty(phone)){
            showMessage(getResources().getString(R.string.please_input_numper));
            return;
        }
        if(phone.length() != 11){
            showMessage(getResources().getString(R.string.please_input_right_numpe));
            return;
        }
        if(StringUtil.isEmpty(code)){
            showMessage(getResources().getString(R.string.input_check_code));
            return;
        }
        // The mode chooses the presenter call. The change mode passes "6", the same type doGetCode
        // sends in that mode. With no presenter nothing is sent.
        if(isThirdLogin) {
            if(mPresenter != null)
                mPresenter.thirdLoginBindPhone(phone, code);
        }else {
            if(mPresenter != null)
                mPresenter.reBindPhone(phone, code, "6");
        }
    }


    @OnClick({R.id.toolbar_back, R.id.tv_getCode, R.id.tv_insure})
    public void onViewClicked(View view) {
        // ClickUtil is keyed by view id and adds its own fast-click filter on top of the
        // debouncing listener set by the binding.
        if(ClickUtil.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_getCode:
                doGetCode();
                break;
            case R.id.tv_insure:
                doBindPhone();
                break;
        }
    }

    private void doGetCode(){
        String phone;
        // A non-empty result from StringUtil.checkPhone is treated as an error text: it is shown,
        // and the Geetest check is skipped.
        if(!StringUtil.isEmpty(StringUtil.checkPhone(etPhome.getText().toString()))){
            phone = StringUtil.checkPhone(etPhome.getText().toString());
            showMessage(phone);
            return;
        }

        // A code is requested only after the Geetest check succeeds, and the check's four result
        // values are forwarded to the presenter.
        mgeekUtil.customVerity(new GeetestUtils.MyGeetesCallBack() {
            @Override
            public void onSuccess(String challenge, String secnonde, String validate, String json_res) {
                mgeekUtil.gt3GeetestUtils.showSuccessDialog();
                if(mPresenter != null)
                    mPresenter.getCodeData(etPhome.getText().toString(),
                            isThirdLogin ? "100" : "6",
                            challenge, secnonde, validate, json_res);
            }

            @Override
            public void onFail() {
                // On failure the dialog is dismissed and a toast shown. onClosed does nothing, so
                // the user can simply tap again.
                mgeekUtil.gt3GeetestUtils.dismissGeetestDialog();
                ToastUtil.create().showToast(getResources().getString(R.string.check_fail));
            }

            @Override
            public void onClosed() {

            }
        });
    }

    /**
     * A countdown starts only when none is running. It lasts 60000 ms with a tick every 1000 ms.
     * The label shows whole seconds by truncating division, so 59500 ms shows 59.
     */
    private void startCountDown(){
        if(timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int sec = (int) (millisUntilFinished / 1000);
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(sec+"");
                }

                @Override
                public void onFinish() {
                    // The button is re-enabled whatever the phone's length. cleanCountDown then
                    // nulls timer, so the next getCodeOk can start a new countdown and the phone
                    // watcher works normally again.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getResources().getString(R.string.re_get_code));
                    cleanCountDown();
                }
            }.start();
        }
    }

    /**
     * This does nothing when no countdown exists, so onFinish and onDestroy can both call it.
     */
    public void cleanCountDown() {
        if(timer != null){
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

    /**
     * 收到登录事件时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event){
        finish();
    }

    /**
     * 收到退出登录事件时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the screen is destroyed.
        cleanCountDown();
        mgeekUtil.destoryGeetestUtils();
    }

    @Override
    public void bindOk() {
        ToastUtil.create().showToast(getResources().getString(R.string.bind_success));
        BindPhoneSuccessEvent event = new BindPhoneSuccessEvent();
        // The event carries whatever the phone field holds at the moment of success.
        event.setPhone(etPhome.getText().toString());
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * This step has no work to do on this screen.
     */
    @Override
    public void checkOldMobileOk() {

    }

    @Override
    public void getCodeOk() {
        ToastUtil.create().showToast(getResources().getString(R.string.code_ok));
        startCountDown();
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
        super.OnReLoginDialogDissmiss();
        // Closing the screen follows the base class's handling of the relogin dialog's dismissal.
        finish();
    }

}
