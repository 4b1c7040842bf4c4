/*
 * Shows the account and security screen: the masked phone number, the real-name status, and
 * whether QQ, WeChat and Weibo are bound. initData first draws the cached user info from
 * Preferences through upDateInfo. initVisible and bindThirdSuccess ask the presenter for fresh
 * info, and getDataSuccess caches that info and draws it again. Row clicks either start
 * third-party authorization through the presenter with umLoginUtil or open other screens, and
 * onActivityResult passes results on to UMShareAPI. EventBus subscribers update the real-name and
 * phone rows when those flows report success.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.data.event.BindPhoneSuccessEvent;
import com.dravitro.cufa.data.event.NameAuthenticationEvent;
import com.dravitro.cufa.di.component.DaggerPersonInfoComponent;
import com.dravitro.cufa.di.module.PersonInfoModule;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.presenter.PersonInfoPresenter;
import com.dravitro.cufa.mvp.ui.CancelAccountActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.umengutil.UMLoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与安全
 */
public class SettingAccountActivity extends BaseManagerActivity<PersonInfoPresenter> implements PersonInfoContract.View {


    /**
     * Filled by the view binding before initData reads them. The fields are set to null again on
     * unbind.
     */
    @BindView(R.id.iv_bind_wx)
    ImageView ivBindWx;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.rl_bind_wx)
    RelativeLayout rlBindWx;
    @BindView(R.id.iv_bind_qq)
    ImageView ivBindQq;
    @BindView(R.id.tv_qq_name)
    TextView tvQqName;
    @BindView(R.id.rl_bind_qq)
    RelativeLayout rlBindQq;
    @BindView(R.id.rl_bind_wb)
    RelativeLayout rlBindWb;
    @BindView(R.id.iv_bind_wb)
    ImageView ivBindWb;
    @BindView(R.id.tv_wb_name)
    TextView tvWbName;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.tv_bind_wb)
    TextView tvBindWb;
    @BindView(R.id.tv_isAuthentication)
    TextView tvIsAuthentication;
    @BindView(R.id.rv_real_name_authentication)
    RelativeLayout rvrealName;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_authentication)
    ImageView tvAuthentication;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.rl_identity_certification)
    RelativeLayout rlIdentityCertfication;
    /**
     * Last user info drawn. The phone and real-name branches of onclick read it directly, so they
     * depend on upDateInfo having received non-null info.
     */
    private RegisterEntity mRegisterEntity;
    /**
     * Unmasked number. Only tvPhone gets the masked form, and this value is passed on to
     * ChangeOldPhoneActivity.
     */
    private String mobile;
    /**
     * When isFinish is true, the calling screen is finished, so context must then be an Activity
     * or the cast fails.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, SettingAccountActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with a module built around this activity, so the presenter calls back
        // through the PersonInfoContract.View methods below.
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .personInfoModule(new PersonInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_setting_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        tvTitle.setText("账号与安全");
        // Created before any click can reach getThirdInfo, which receives this instance for every
        // platform.
        umLoginUtil = new UMLoginUtil(this);
        RegisterEntity registerEntity = Preferences.getUserInfo();
        // An auth_type of "0" switches the password row to its set-password label. Null info skips
        // this check.
        if (registerEntity != null && TextUtils.equals(registerEntity.getAuth_type(), "0")) {
            TextUtil.setText(tvChangePwd, "设置密码");
        }
        // Null cached info is allowed: upDateInfo returns early and the layout's default texts
        // stay.
        upDateInfo(registerEntity);
    }

    @Override
    public void onNetError() {

    }

    private UMLoginUtil umLoginUtil;

    private void upDateInfo(RegisterEntity registerEntity) {
        if (registerEntity == null) {
            return;
        }
        mRegisterEntity = registerEntity;
        mobile = registerEntity.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // Three, four and four digits are matched, and the middle four are masked, so
            // 13812345678 becomes 138****5678. A number without eleven consecutive digits does not
            // match and is shown unchanged.
            tvPhone.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            TextUtil.setText(tvPhone,"未绑定");
        }
        // Only a state of 1 counts as verified. Any other value shows the unverified label.
        if (mRegisterEntity.getIdcard_state() == 1) {
            tvIsAuthentication.setText("已认证");
        } else {
            tvIsAuthentication.setText("暂未认证");
        }
        // A non-null value means bound. There is no else branch, so a later refresh with null does
        // not restore the colour, text or clickability.
        if (registerEntity.getQq() != null) {
            tvQqName.setTextColor(getResources().getColor(R.color.color_light_gray));
            tvQqName.setText(getResources().getString(R.string.has_bind));
            // setOnClickListener makes a view clickable again, so this only holds if it runs after
            // the binding has attached the row's listener.
            rlBindQq.setClickable(false);
        }
        if (registerEntity.getWechat() != null) {
            tvWxName.setTextColor(getResources().getColor(R.color.color_light_gray));
            tvWxName.setText(getResources().getString(R.string.has_bind));
            rlBindWx.setClickable(false);
        }
        if (registerEntity.getSina() != null) {
            tvWbName.setTextColor(getResources().getColor(R.color.color_light_gray));
            tvWbName.setText(getResources().getString(R.string.has_bind));
            rlBindWb.setClickable(false);
        }
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Results come back through the View callbacks such as getDataSuccess, which redraw the
        // rows.
        if (mPresenter != null) mPresenter.getPersonInfo(false);
    }

    @Override
    public void bindThirdSuccess(String umInfo) {
        // Refetching lets upDateInfo grey out the row that was just bound.
        if(mPresenter != null) mPresenter.getPersonInfo(false);
    }

    @Override
    public void setCitySuccess(String provinceName, String cityName) {

    }

    @Override
    public void onSetPortrait(int position, String circlePath) {

    }

    @Override
    public void getDataSuccess(RegisterEntity registerEntity) {
        if (registerEntity != null) {
            // Cached before redrawing, so onGetDataOver and later initData calls read the new
            // info.
            Preferences.setUserInfo(registerEntity);
            upDateInfo(registerEntity);
        }
    }

    @Override
    public void genderChangeSuccess() {

    }

    @Override
    public void onGetDataOver() {
        // Reads the cache instead of a parameter. upDateInfo has already set mRegisterEntity, so
        // the next assignment sets the same value again.
        RegisterEntity registerEntity = Preferences.getUserInfo();
        if (registerEntity != null) {
            upDateInfo(registerEntity);
            mRegisterEntity = registerEntity;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_bind_wb, R.id.rl_bind_wx, R.id.rl_bind_qq,R.id.rl_change_bind_phone,R.id.rl_change_password,R.id.rv_real_name_authentication,R.id.rl_cancel_account,R.id.rl_identity_certification})
    public void onclick(final View view) {
        // Repeat clicks on the same id that come too fast are dropped before any branch runs. This
        // is a second filter on top of the binding's debounce.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_bind_wb:
                //微博授权登录
                if (mPresenter != null) mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.SINA);
                break;
            case R.id.rl_bind_qq:
                // QQ and WeChat need their app installed. Otherwise only a toast is shown and the
                // presenter is not called. Weibo has no such check.
                if (!AppUtils.isQQAppInstall(this)) {
                    ToastUtil.create().showToast(getResources().getString(R.string.please_install_qq));
                } else {
                    if (mPresenter != null) mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.rl_bind_wx:
                if (!AppUtils.isWXAppInstall(this)) {
                    ToastUtil.create().showToast(getResources().getString(R.string.please_install_wx));
                } else {
                    if (mPresenter != null) mPresenter.getThirdInfo(umLoginUtil, SHARE_MEDIA.WEIXIN);
                }
                break;
            //删除账号
            case R.id.rl_cancel_account:
                CancelAccountActivity.start(this,false);
                break;
            //更换绑定手机
            case R.id.rl_change_bind_phone:
                // An empty mobile opens the bind flow with blank arguments. Otherwise the change
                // flow starts from the unmasked number.
                if(TextUtils.isEmpty(mRegisterEntity.getMobile())){
                    // 绑定手机号
                    ChangeBindPhoneActivity.start(this, false, "", "", "", "", true);
                }else{
                    ChangeOldPhoneActivity.start(this, false, false, mobile);
                }
                break;
            //修改密码
            case R.id.rl_change_password:
                ChangePasswordActivity.start(this, false);
                break;
            //实名制认证
            case R.id.rv_real_name_authentication:
                // Verified users see the result screen. Everyone else gets the authentication
                // form.
                if (mRegisterEntity.getIdcard_state() == 1) {
                    AuthenticationResultActivity.start(this, false, 1);
                } else {
                    NameAuthenticationActivity.start(this, false);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_identity_certification:
                ShowWebActivity.start(this, false, 20);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. It marks the row verified, makes it unclickable and hides its
     * image, but mRegisterEntity keeps its old state until the next refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nameAuthenticationEvent(NameAuthenticationEvent event) {
        tvIsAuthentication.setText("已认证");
        rvrealName.setClickable(false);
        tvAuthentication.setVisibility(View.INVISIBLE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result of the authorization started through umLoginUtil, or that
        // flow never finishes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneSuccess(BindPhoneSuccessEvent event){
        // The phone is shown unmasked as received. mobile and mRegisterEntity are not updated, so
        // the change-phone branch keeps the old values until the next refresh.
        if(event!=null&&!TextUtils.isEmpty(event.getPhone())){
            tvPhone.setText(event.getPhone());
        }
    }
    @Override
    public void onCityInfoSuccess(CityEntity cityEntity) {

    }
}
