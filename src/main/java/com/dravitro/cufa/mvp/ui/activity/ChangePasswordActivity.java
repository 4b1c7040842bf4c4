/*
 * Lets a signed-in user change their password: the form is validated locally, then handed to the
 * injected presenter, which reports back through changeSuccess, changeFail or onNetError as
 * toasts. The Dagger setup in setupActivityComponent supplies mPresenter. initData decides whether
 * the old-password row applies and records that choice in has_pwd, which doChangePwd reads later.
 * The screen closes on the back button, on login or logout events, or when the base class's
 * re-login dialog is dismissed.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerChangepasswordComponent;
import com.dravitro.cufa.di.module.ChangePasswordModule;
import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.presenter.ChangePasswordPresenter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseManagerActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_oldPassword)
    EditText etOldPassword;
    @BindView(R.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R.id.et_re_newPassword)
    EditText etReNewPassword;
    @BindView(R.id.ll_oldpwd)
    LinearLayout llOldpwd;

    /**
     * True unless the stored user's auth_type is "0". When false, the old-password row is hidden,
     * its check is skipped and an empty old password is sent.
     */
    private boolean has_pwd = true;

    /**
     * When finish is true the caller is cast to Activity, so passing a non-Activity context with
     * finish set throws ClassCastException.
     */
    public static void start(Context activity, boolean finish) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
        if (finish) {
            ((Activity) activity).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this view, then
        // injects the presenter into mPresenter.
        DaggerChangepasswordComponent
                .builder()
                .appComponent(appComponent)
                .changePasswordModule(new ChangePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.change_password));
        // All three conditions must hold: a user record exists, auth_type is non-empty, and it
        // equals "0". A missing user or any other value keeps the old-password row.
        if (Preferences.getUserInfo() != null && !TextUtils.isEmpty(Preferences.getUserInfo().getAuth_type()) && TextUtils.equals(Preferences.getUserInfo().getAuth_type(), "0")) {
            llOldpwd.setVisibility(View.GONE);
            has_pwd = false;
        }
    }


    @OnClick({R.id.toolbar_back, R.id.tv_forgetPassword, R.id.rb_login})
    public void onclick(View view) {
        // Drops the click before any action whenever ClickUtil.isFastClick reports true for this
        // view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_forgetPassword:
                ForgetPasswordActivity.start(ChangePasswordActivity.this, false);
                break;
            case R.id.rb_login:
                doChangePwd();
                break;
        }
    }


    /**
     * 校验输入后提交修改密码
     */
    private void doChangePwd() {
        // Each check returns an empty string for valid input and a message otherwise; the first
        // non-empty message is shown and nothing is sent. The old-password message is still
        // computed when has_pwd is false, but the && discards it, so only the new/confirm check
        // can block submission then.
        if (!StringUtil.isEmpty(StringUtil.checkOldPassword(etOldPassword.getText().toString())) && has_pwd) {
            showMessage(StringUtil.checkOldPassword(etOldPassword.getText().toString()));
        } else if (!StringUtil.isEmpty(StringUtil.checkReNewPassword(etNewPassword.getText().toString(), etReNewPassword.getText().toString()))) {
            showMessage(StringUtil.checkReNewPassword(etNewPassword.getText().toString(), etReNewPassword.getText().toString()));
        } else {
            if (mPresenter != null) {
                // Runs only when both checks pass. If injection left mPresenter null, the click
                // does nothing.
                mPresenter.changePassword(has_pwd ? etOldPassword.getText().toString() : "", etNewPassword.getText().toString(), etReNewPassword.getText().toString());
            }
        }


    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Override
    public void changeSuccess(String data) {
        // On success the returned text is only shown as a toast; the screen stays open.
        showMessage(data);

    }

    @Override
    public void changeFail(String data) {
        ToastUtil.create().showToast(data);

    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));

    }

    /**
     * Both login and logout events close this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent logInEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent logInEvent) {
        finish();
    }


    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    /**
     * Closes the screen once the base class has handled the dialog's dismissal.
     */
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        finish();
    }
}
