/*
 * Shows a push-message settings screen with one toggle for the overall push status, and a link to
 * the system notification settings when notifications are off for the app. Tapping the toggle
 * updates the toggle at once and sends the new value through SettingPresenter.setConfig. The value
 * is written to Preferences only when the presenter reports success in onSetConfigOk. initVisible
 * asks the presenter for the config, and onDataSuccess redraws the toggle from Preferences. In the
 * int flags, 1 selects the toggle and 0 clears it.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerSettingComponent;
import com.dravitro.cufa.di.module.SettingModule;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.presenter.SettingPresenter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.NotificationUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.umengutil.UMPushUtil;

public class RelevantGeneralActivity extends BaseManagerActivity<SettingPresenter> implements SettingContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_push_status)
    ImageView mIvPushStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_push_message)
    LinearLayout mLlPushMessage;
    @BindView(R.id.tv_goto_setting)
    TextView tvGotoSetting;

    /**
     * 推送状态
     */
    private int mPushStatus = 1;
    /**
     * 国内
     */
    private int mPushInternal = 1;
    /**
     * 评论我的
     */
    private int mPushComentme = 1;
    /**
     * 回复我的
     */
    private int mPushReplyme = 1;
    /**
     * 夜间免打扰
     */
    private int mPushNightNotpush = 0;

    /**
     * When isFinish is true the context is cast to Activity and finished, so callers passing true
     * must pass an Activity.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, RelevantGeneralActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to SettingModule as the view and injects the SettingPresenter used
        // by setConfig and initVisible.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_relevant_general;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBar(false);
        tvTitle.setText("推送消息");
        mLlPushMessage.setVisibility(View.VISIBLE);
        // The toggle is drawn before any server data arrives: its visibility comes from the system
        // setting and its selection from the cached push status.
        checkNotificationEnable(Preferences.getPushStatus());
        setCacheData();
    }

    private void checkNotificationEnable(int push_status) {
        // From KITKAT on, NotificationUtil decides: when notifications are disabled the toggle is
        // hidden and the go-to-settings link shown instead. Below KITKAT the toggle is always
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!NotificationUtil.isNotificationEnabled(this)) {
                mIvPushStatus.setVisibility(View.GONE);
                tvGotoSetting.setVisibility(View.VISIBLE);
            } else {
                mIvPushStatus.setVisibility(View.VISIBLE);
                tvGotoSetting.setVisibility(View.GONE);
            }
        } else {
            mIvPushStatus.setVisibility(View.VISIBLE);
            tvGotoSetting.setVisibility(View.GONE);
        }
    }

    public void setCacheData() {
        // The toggle is selected only when the stored push status is exactly 1.
        mIvPushStatus.setSelected(Preferences.getPushStatus() == 1);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Requests the config whenever the base class calls initVisible; the reply arrives in
        // onDataSuccess.
        if (mPresenter != null)
            mPresenter.getConfig();
    }

    @Override
    public void onDataSuccess(SettingEntity entity) {
        // The toggle is redrawn from Preferences, not from the entity's fields; a null entity
        // leaves it as it is.
        if (entity != null) {
            setCacheData();
        }
    }

    @Override
    public void onSetConfigOk(String types) {
        // For the status tag it stores mPushStatus, which setConfig set when the request was sent.
        // For the other tags it flips the stored value, e.g. a stored comment flag of 1 becomes 0.
        if (types.equals(UMPushUtil.PUSHTAG_STATUS)) {
            Preferences.setPushStatus(mPushStatus);
        } else if (types.equals(UMPushUtil.PUSHTAG_INTERNAL)) {
            Preferences.setPushInternal(Preferences.getPushInternal() == 1 ? 0 : 1);
        } else if (types.equals(UMPushUtil.PUSHTAG_INTERNATION)) {
            Preferences.setPushInternation(Preferences.getPushInternation() == 1 ? 0 : 1);
        } else if (types.equals(UMPushUtil.PUSHTAG_COMMENT)) {
            Preferences.setPushComment(Preferences.getPushComment() == 1 ? 0 : 1);
        } else if (types.equals(UMPushUtil.PUSHTAG_REPLAY)) {
            Preferences.setPushReply(Preferences.getPushReply() == 1 ? 0 : 1);
        } else if (types.equals(UMPushUtil.PUSHTAG_NON_DISTURBANCE)) {
            Preferences.setPushNonDisturbance(Preferences.getPushNonDisturbance() == 1 ? 0 : 1);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_push_status, R.id.tv_goto_setting})
    public void onclick(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_push_status://推送状态
                // Sends the inverse of the stored status as a string, e.g. a stored 1 sends "0".
                setConfig(UMPushUtil.PUSHTAG_STATUS, Preferences.getPushStatus() == 1 ? "0" : "1");
                break;
            case R.id.tv_goto_setting:
                NotificationUtil.gotoSet(this);
                break;
        }
    }

    private void setConfig(String mTag, String status) {
        // Without a presenter nothing changes, not even the toggle.
        if (mPresenter != null) {
            if (TextUtils.equals(mTag, UMPushUtil.PUSHTAG_STATUS)) {//推送状态
                // The new status comes from Preferences, not from the field's previous value, so
                // until onSetConfigOk stores it, each tap sends the same target. For example, with
                // a stored 1 the toggle clears, "0" is sent and Preferences keeps 1 until success.
                mPushStatus = Preferences.getPushStatus() == 1 ? 0 : 1;
                mIvPushStatus.setSelected(mPushStatus == 1 ? true : false);
                checkNotificationEnable(mPushStatus);
            } else if (TextUtils.equals(mTag, UMPushUtil.PUSHTAG_INTERNAL)) {//国内
                mPushInternal = mPushInternal == 1 ? 0 : 1;
            } else if (TextUtils.equals(mTag, UMPushUtil.PUSHTAG_COMMENT)) {//评论
                mPushComentme = mPushComentme == 1 ? 0 : 1;
            } else if (TextUtils.equals(mTag, UMPushUtil.PUSHTAG_REPLAY)) {//回复
                mPushReplyme = mPushReplyme == 1 ? 0 : 1;
            } else if (TextUtils.equals(mTag, UMPushUtil.PUSHTAG_NON_DISTURBANCE)) {//免打扰
                mPushNightNotpush = mPushNightNotpush == 1 ? 0 : 1;
            }
            mPresenter.setConfig(mTag, status);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Closing the re-login dialog also closes this screen.
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void onVersionSuccess(VersionUpdateEntity entity) {

    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
