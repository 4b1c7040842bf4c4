/*
 * Collects a display name and a password, typed twice, for a phone number that arrives as an
 * intent extra along with code and mkey, then asks the presenter to register. initData reads the
 * extras and passes mobile and mkey to setNetExtr. doRegister validates the inputs in order and
 * calls getRegisterDatas only when each StringUtil check returns an empty message.
 * onRegisterSuccess toasts and opens HomeActivity without finishing. The screen closes on the
 * toolbar back button or when a LogInEvent or LogOutEvent arrives. Loading and messages go through
 * ViewUtil and ToastUtil.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dravitro.cufa.di.component.DaggerNameRegisterComponent;
import com.dravitro.cufa.di.module.NameRegisterModule;
import com.dravitro.cufa.mvp.contract.NameRegisterContract;
import com.dravitro.cufa.mvp.presenter.NameRegisterPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置用户个人信息
 *
 */
public class NameRegisterActivity extends BaseManagerActivity<NameRegisterPresenter> implements NameRegisterContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    /**
     * start writes these extra keys and initData reads them back; changing a key on one side only
     * leaves the matching field null.
     */
    private static final String EXTRANAME_CODE = "code";
    private static final String EXTRANAME_PHONE = "phone";
    private static final String EXTRANAME_MKEY = "mkey";
    /**
     * Each stays null until initData copies it from the intent.
     */
    private String code = null;
    private String phone = null;
    private String mkey=null;

    /**
     * phone, code and mkey travel as extras and are read back in initData. When isFinish is true the
     * caller is finished, so context must then be an Activity.
     */
    public static void start(Context context, boolean isFinish, String phone, String code, String mkey) {
        Intent intent = new Intent(context, NameRegisterActivity.class);
        intent.putExtra(EXTRANAME_PHONE, phone);
        intent.putExtra(EXTRANAME_CODE, code);
        intent.putExtra(EXTRANAME_MKEY, mkey);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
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

    @Override
    public void onRegisterSuccess() {
        ToastUtil.create().showToast(getResources().getString(R.string.register_ok));
        HomeActivity.start(this, false);
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_name_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.tv_register));
        Intent intent = getIntent();
        code = intent.getStringExtra(EXTRANAME_CODE);
        phone =intent.getStringExtra(EXTRANAME_PHONE);
        mkey=intent.getStringExtra(EXTRANAME_MKEY);
        // The map carries the keys mobile and mkey for setNetExtr, and a value is null when its
        // extra was missing.
        Map<String, String> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("mkey", mkey);
        setNetExtr(data);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Registers this activity as the view of NameRegisterModule and injects mPresenter through
        // NameRegisterActivity_MembersInjector.
        DaggerNameRegisterComponent.builder()
                .appComponent(appComponent)
                .nameRegisterModule(new NameRegisterModule(this))
                .build()
                .inject(this);
    }


    /**
     * Delivered on the main thread, so finish runs on the UI thread; either a login or a logout
     * event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent logInEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent logOutEvent) {
        finish();
    }

    @OnClick({ R.id.tv_finish, R.id.toolbar_back})
    public void onViewClicked(View view) {
        // A tap is ignored whenever ClickUtil.isFastClick() returns true; this form takes no view
        // id.
        if (!ClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_finish:
                    doRegister();
                    break;
                case R.id.toolbar_back:
                    finish();
                    break;

                default:
                    break;

            }
        }

    }

    /**
     * Each StringUtil check returns an error text, and empty means valid. The first non-empty text
     * is shown and the rest are skipped, in the order name, password, confirmation, then the pair
     * of passwords together. A failing check is evaluated twice, once to test and once to show its
     * message.
     */
    private void doRegister() {
        if (!StringUtil.isEmpty(StringUtil.checkName(etName.getText().toString()))) {
            showMessage(StringUtil.checkName(etName.getText().toString()));
        } else if (!StringUtil.isEmpty(StringUtil.checkPassword(etPassword.getText().toString()))) {
            showMessage(StringUtil.checkPassword(etPassword.getText().toString()));
        } else if (!StringUtil.isEmpty(StringUtil.checkNewPassword(etRePassword.getText().toString()))) {
            showMessage(StringUtil.checkNewPassword(etRePassword.getText().toString()));
        } else if (!StringUtil.isEmpty(StringUtil.checkTwoPassword(etPassword.getText().toString(), etRePassword.getText().toString()))) {
            showMessage(StringUtil.checkTwoPassword(etPassword.getText().toString(), etRePassword.getText().toString()));
        } else {
            if(mPresenter != null) {
                // Sends phone and mkey from the intent together with the three typed values; this
                // argument order must match the presenter's parameter list.
                mPresenter.getRegisterDatas(phone, etName.getText().toString(), etPassword.getText().toString(), etRePassword.getText().toString(), mkey);
            }
        }


    }
}
