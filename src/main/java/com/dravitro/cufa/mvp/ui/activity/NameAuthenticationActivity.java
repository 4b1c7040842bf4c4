/*
 * Runs the real-name verification screen, where the user enters a name and an ID card number,
 * ticks the agreement box and taps the certification button. onclick passes a tap on only when
 * ClickUtil.isFastClick returns false for that view id. certification then runs checkName_Pwd and,
 * only if every check passes, hides the keyboard and hands both strings to the presenter. The
 * presenter answers through the contract callbacks: changeSuccess posts a NameAuthenticationEvent
 * on the default EventBus, and both changeSuccess and changeFail toast the message and open
 * AuthenticationResultActivity. onloadStart and onLoadEnd drive ViewUtil on mFlContainer.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.NameAuthenticationEvent;
import com.dravitro.cufa.di.component.DaggerNameAuthenticationComponent;
import com.dravitro.cufa.di.module.NameAuthenticationModule;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.presenter.NameAuthenticationPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.Fire_IDCardVerfifyUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证activity
 */
public class NameAuthenticationActivity extends BaseManagerActivity<NameAuthenticationPresenter> implements NameAuthenticationContract.View {

    /**
     * These view fields are assigned by the NameAuthenticationActivity_ViewBinding constructor and
     * set back to null by its unbind, so they hold views only while bound.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_agre)
    TextView mTvAgre;
    @BindView(R.id.et_change_nick_name)
    EditText etChangeNikeName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_sellect)
    CheckBox ivSellect;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Opens the real-name authentication screen. When isFinish is true the caller is finished after
     * the start, so context must then be an Activity or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, NameAuthenticationActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }


    /**
     * Builds the component with this activity as the view of NameAuthenticationModule, then
     * injects this activity, which fills mPresenter through
     * NameAuthenticationActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNameAuthenticationComponent.builder()
                .appComponent(appComponent)
                .nameAuthenticationModule(new NameAuthenticationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_name_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBar(false, R.color.color_white_ffffff);
        tvTitle.setText("实名认证");
        // When injection has not set a presenter, the agreement text is left as it is.
        if(mPresenter != null) {
            mPresenter.setAgre(mTvAgre);
        }
    }


    @Override
    public void changeSuccess(String message) {
        EventBus.getDefault().post(new NameAuthenticationEvent());
        ToastUtil.create().showToast(message);
        // The NameAuthenticationEvent is posted before the result screen opens, so subscribers
        // elsewhere hear of the success even if this screen is closed.
        AuthenticationResultActivity.start(this,true,1);
    }

    @Override
    public void changeFail(String message) {
        ToastUtil.create().showToast(message);
        AuthenticationResultActivity.start(this,false,-1);
    }

    @Override
    public void onNetError() {

    }
    @Override
    public void onloadStart() {
        ViewUtil.create().setAnimation(this,mFlContainer);
    }

    /**
     * Both bound views share this handler, which switches on the view id.
     */
    @OnClick({R.id.iv_back,R.id.tv_immediate_certification})
    public void onclick(View view){
        if(!ClickUtil.isFastClick(view.getId())){
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_immediate_certification:
                    certification();
                    break;
            }

        }
    }

    /**
     * Validation runs before the keyboard is hidden, so the keyboard stays up while the user fixes
     * a rejected field.
     */
    public void certification() {
        if (checkName_Pwd()) {
            return;
        }
        SystemUtil.setKeyboardDown(this);
        if(mPresenter != null) {
            // The presenter takes the ID card number first and the name second; swapping them
            // would send each value in the wrong slot.
            mPresenter.certification(etIdCard.getText().toString(),etChangeNikeName.getText().toString());
        }
    }

    /**
     * Returns true when a check fails, which is why certification stops on true. The checks run in
     * a fixed order: agreement box, then name, then ID card number. Only the first failure is
     * toasted, and StringUtil.checkRealName signals a bad name with a non-empty message.
     */
    private boolean checkName_Pwd() {

        if (!ivSellect.isChecked()) {
            ToastUtil.create().showToast("请勾选我已阅读并同意用户协议");
            return true;
        } else if (!StringUtil.isEmpty(StringUtil.checkRealName(etChangeNikeName.getText().toString()))) {
            ToastUtil.create().showToast(StringUtil.checkRealName(etChangeNikeName.getText().toString()));
            return true;
        } else if (!Fire_IDCardVerfifyUtil.validate_effective(etIdCard.getText().toString())) {
            ToastUtil.create().showToast("请输入正确的身份证号码!");
            return true;
        }
        return false;
    }

    /**
     * Load types other than 4 are ignored here.
     */
    @Override
    public void onLoadEnd(int loadType) {
        // 4: load failed
        if(loadType == 4){
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void goToWeb() {
        ShowWebActivity.start(this,false,2);
    }
}
