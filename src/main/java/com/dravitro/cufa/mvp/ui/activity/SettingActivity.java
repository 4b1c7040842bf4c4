/*
 * Shows and edits app settings: version, push switches, the no-picture and Wi-Fi autoplay toggles,
 * text size, and links to rating, sharing, system notification settings, version check and network
 * diagnosis. A push switch click passes the opposite of its shown value to setConfig, which flips
 * the matching mirror field and icon at once and asks the presenter to submit it. onSetConfigOk
 * then writes that mirror field to Preferences. setCacheData copies icons, text size and mirror
 * fields back from Preferences, both in initData and when onDataSuccess gets a non-null entity.
 * The non-push toggles and text size write Preferences directly.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerSettingComponent;
import com.dravitro.cufa.di.module.SettingModule;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.presenter.SettingPresenter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.NotificationUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.umengutil.UMPushUtil;

/**
 * @Desc 设置
 */
public class SettingActivity extends BaseManagerActivity<SettingPresenter> implements SettingContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.iv_push_status)
    ImageView mIvPushStatus;
    @BindView(R.id.iv_push_internal)
    ImageView mIvPushInternal;
    @BindView(R.id.iv_push_international)
    ImageView mIvPushInternational;
    @BindView(R.id.iv_push_comentme)
    ImageView mIvPushComentme;
    @BindView(R.id.iv_push_replyme)
    ImageView mIvPushReplyme;
    @BindView(R.id.iv_push_night_notpush)
    ImageView mIvPushNightNotpush;
    @BindView(R.id.iv_setting_no_picture)
    ImageView mIvSettingNoPicture;
    @BindView(R.id.iv_setting_wifi)
    ImageView mIvSettingWifi;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.rl_friend)
    RelativeLayout rlFriend;
    @BindView(R.id.tv_catchSize)
    TextView tvCatchSize;
    @BindView(R.id.tv_goto_setting)
    TextView tvGotoSetting;
    @BindView(R.id.rb_textsize_small)
    RadioButton rbTextsizeSmall;
    @BindView(R.id.rb_textsize_middle)
    RadioButton rbTextsizeMiddle;
    @BindView(R.id.rb_textsize_large)
    RadioButton rbTextsizeLarge;
    @BindView(R.id.rg_textsize)
    RadioGroup rgTextsize;
    @BindView(R.id.lay_network_diagnosis)
    RelativeLayout layNetworkDiagnosis;
    @BindView(R.id.lay_version)
    RelativeLayout layVersion;
    @BindView(R.id.lay_push)
    LinearLayout layPush;
    @BindView(R.id.ll_replyme)
    LinearLayout llReplyme;

    /**
     * Mirror fields for the six push switches: 1 means on and 0 means off. These defaults are
     * replaced by setCacheData in initData, so they only hold until the screen has loaded.
     */
    private int mPushStatus = 1;
    private int mPushInternal = 1;
    private int mPushInternational = 1;
    private int mPushComentme = 1;
    private int mPushReplyme = 1;
    private int mPushNightNotpush = 0;

    /**
     * When isFinish is true, the context is cast to Activity and finished, so callers must
     * pass an Activity in that case.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
        // The new screen is started before this one is finished, so the intent still goes out
        // through the live context.
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen, not an inflated view.
        return R.layout.activity_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a SettingModule given this
        // activity, then injects into this activity.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mViews.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.tv_my_setting));
        // Version text comes from AppUtils. After it, the push block visibility follows the stored
        // push status, and setCacheData fills icons, text size and mirror fields from Preferences.
        tvVersionContent.setText(AppUtils.getVerName(this));
        //推送状态
        checkNotificationEnable(Preferences.getPushStatus());
        //设置数据缓存数据
        setCacheData();

    }

    @Override
    protected void initVisible() {
        // Adds nothing to the base behaviour.
        super.initVisible();

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Each checked change writes the text size preference, so setChecked calls made after this
        // registration also write it, for example from setCacheData in onDataSuccess.
        rgTextsize.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_score, R.id.rl_friend, R.id.rl_cache, R.id.iv_push_status, R.id.iv_setting_wifi, R.id.iv_setting_no_picture,
            R.id.iv_push_internal, R.id.iv_push_international, R.id.iv_push_comentme, R.id.iv_push_replyme, R.id.iv_push_night_notpush, R.id.tv_goto_setting, R.id.lay_version, R.id.lay_network_diagnosis})
    public void onClick(View view) {
        // If ClickUtil reports a fast click for this view id, the whole click is ignored and no
        // branch runs.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_push_status: //总开关
                    // The value sent is the opposite of the switch as shown; for example, shown 1
                    // sends "0". The stored flag itself only changes later, in onSetConfigOk.
                    setConfig(UMPushUtil.PUSHTAG_STATUS, mPushStatus == 1 ? "0" : "1");
                    break;
                case R.id.iv_push_internal: //国内新闻
                    setConfig(UMPushUtil.PUSHTAG_INTERNAL, mPushInternal == 1 ? "0" : "1");
                    break;
                case R.id.iv_push_international: //国际新闻
                    setConfig(UMPushUtil.PUSHTAG_INTERNATION, mPushInternational == 1 ? "0" : "1");
                    break;
                case R.id.iv_push_comentme: //谁评论了我
                    setConfig(UMPushUtil.PUSHTAG_COMMENT, mPushComentme == 1 ? "0" : "1");
                    break;
                case R.id.iv_push_replyme: //谁回复了我
                    setConfig(UMPushUtil.PUSHTAG_REPLAY, mPushReplyme == 1 ? "0" : "1");
                    break;
                case R.id.iv_push_night_notpush: //夜间免推送
                    setConfig(UMPushUtil.PUSHTAG_NON_DISTURBANCE, mPushNightNotpush == 1 ? "0" : "1");
                    break;
                case R.id.iv_setting_no_picture://无图模式
                    // Any stored value other than 1 becomes 1, and 1 becomes 0. For example,
                    // stored 0 becomes 1 and the icon turns selected. The icon is set from the
                    // value read back from Preferences.
                    Preferences.setShowImage(Preferences.getShowImage() == 1 ? 0 : 1);
                    mIvSettingNoPicture.setSelected(Preferences.getShowImage() == 1 ? true : false);
                    break;
                case R.id.iv_setting_wifi://Wifi自动播放
                    // Same 1/0 toggle as the no-picture switch, applied to the Wi-Fi autoplay
                    // preference.
                    Preferences.setSettingWifiAutoPlay(Preferences.getSettingWifiAutoPlay() == 1 ? 0 : 1);
                    mIvSettingWifi.setSelected(Preferences.getSettingWifiAutoPlay() == 1 ? true : false);
                    break;
                case R.id.rl_score: //评分
                    // Opens the market page for this app's own package name.
                    AppUtils.goToMarket(this, getPackageName());
                    break;
                case R.id.rl_friend: //推荐给朋友
                    // Opens the share dialog with a fixed title, fixed recommendation text and the
                    // official website URL from WebUrlConstant.
                    ShareUtil.showShareDialog(this, 1, "CUFA", "我一直在用番茄体育，也墙裂推荐你使用", WebUrlConstant.WEB_OFFICIAL_WEBSITE, null, null, false,null);
                    break;
                case R.id.tv_goto_setting://去设置
                    // Opens the system notification settings. The push block visibility here is
                    // re-evaluated only when checkNotificationEnable runs again, in initData or on
                    // a push-status toggle.
                    NotificationUtil.gotoSet(this);
                    break;
                case R.id.lay_version://版本信息
                    // Sends the current version to the presenter, and the answer arrives in
                    // onVersionSuccess. With no presenter the click does nothing.
                    if (mPresenter != null) {
                        mPresenter.getVersionInfo(SystemUtil.getVersion(this));
                    }
                    break;
                case R.id.lay_network_diagnosis://网络诊断
                    NetworkDiagnosisActivity.start(this, false);
                    break;

            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stores small as 1, middle as 2 and large as 3. setCacheData reads these back and treats
        // any value other than 1 or 3 as middle.
        switch (checkedId) {
            case R.id.rb_textsize_small://small
                Preferences.setSettingTextSize(1);
                break;
            case R.id.rb_textsize_middle://middle
                Preferences.setSettingTextSize(2);
                break;
            case R.id.rb_textsize_large://large
                Preferences.setSettingTextSize(3);
                break;
        }
    }

    @Override
    public void onVersionSuccess(VersionUpdateEntity data) {
        // The update dialog opens only when state is exactly "1" and a package URL is present.
        // Null data, state "0" or an empty URL all fall through to the up-to-date toast.
        if (mPresenter != null && data != null && !TextUtils.isEmpty(data.getState()) && TextUtils.equals(data.getState(), "1") && !TextUtils.isEmpty(data.getPackageUrl())) {
            mPresenter.showVersionDialog(this, data.getPackageUrl(), data.getIs_force(), data.getDesc(),data.getVersion());
        } else {
            ToastUtil.create().showToast("已是最新版本");
        }
    }

    @Override
    public void onDataSuccess(SettingEntity entity) {
        // The entity's contents are not read. A non-null entity only triggers a reload from
        // Preferences, and a null one is ignored.
        if (entity != null) {
            //设置数据缓存数据
            setCacheData();
        }
    }

    //推送设置成功
    @Override
    public void onSetConfigOk(String tag) {
        // Each success stores the switch value currently shown for that tag. A tag not listed
        // here changes nothing, and tag must not be null.
        if (tag.equals(UMPushUtil.PUSHTAG_STATUS)) {
            // setConfig has already flipped the mirror, so the new value is stored here. For
            // example, with the switch shown as 1, a click flips mPushStatus to 0 and sends "0",
            // and this success stores 0.
            Preferences.setPushStatus(mPushStatus);
        } else if (tag.equals(UMPushUtil.PUSHTAG_INTERNAL)) {
            Preferences.setPushInternal(mPushInternal);
        } else if (tag.equals(UMPushUtil.PUSHTAG_INTERNATION)) {
            Preferences.setPushInternation(mPushInternational);
        } else if (tag.equals(UMPushUtil.PUSHTAG_COMMENT)) {
            Preferences.setPushComment(mPushComentme);
        } else if (tag.equals(UMPushUtil.PUSHTAG_REPLAY)) {
            Preferences.setPushReply(mPushReplyme);
        } else if (tag.equals(UMPushUtil.PUSHTAG_NON_DISTURBANCE)) {
            Preferences.setPushNonDisturbance(mPushNightNotpush);
        }
    }

    /**
     * 切换推送开关并提交设置
     *
     * @param tag   推送标签
     * @param value 0:代表 开关关闭，1:代表开关打开
     */
    private void setConfig(String tag, String value) {
        // Without a presenter nothing happens at all: no mirror flip, no icon change and no
        // request.
        if (mPresenter != null) {

            //推送总开关
            if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_STATUS)) {
                // The local mirror and the icon flip before the server answers. Preferences keeps
                // the old value until onSetConfigOk stores it, and setCacheData reloads the mirrors
                // from Preferences.
                mPushStatus = (mPushStatus == 1 ? 0 : 1);
                mIvPushStatus.setSelected(mPushStatus == 1 ? true : false);
                // Toggling the master switch also recomputes the visibility of the sub-switch
                // block from the new mirror value. Turning it off therefore hides the block at
                // once, before the server answers.
                checkNotificationEnable(mPushStatus);
            } else if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_INTERNAL)) {//国内新闻推送
                mPushInternal = (mPushInternal == 1 ? 0 : 1);
                mIvPushInternal.setSelected(mPushInternal == 1 ? true : false);
            } else if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_INTERNATION)) {//国际新闻推送
                mPushInternational = (mPushInternational == 1 ? 0 : 1);
                mIvPushInternational.setSelected(mPushInternational == 1 ? true : false);
            } else if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_COMMENT)) {//谁评论了我
                mPushComentme = (mPushComentme == 1 ? 0 : 1);
                mIvPushComentme.setSelected(mPushComentme == 1 ? true : false);
            } else if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_REPLAY)) {//谁回复了我
                mPushReplyme = (mPushReplyme == 1 ? 0 : 1);
                mIvPushReplyme.setSelected(mPushReplyme == 1 ? true : false);
            } else if (TextUtils.equals(tag, UMPushUtil.PUSHTAG_NON_DISTURBANCE)) {//夜间免推送
                mPushNightNotpush = (mPushNightNotpush == 1 ? 0 : 1);
                mIvPushNightNotpush.setSelected(mPushNightNotpush == 1 ? true : false);
            }
            // The request is sent only after the local flip. The mirror stays flipped until
            // setCacheData reloads it from Preferences.
            mPresenter.setConfig(tag, value);
        }
    }

    /**
     * 检查权限
     */
    private void checkNotificationEnable(int pushStatus) {
        // On KitKat and later, system notification permission is checked first. When it is off,
        // the switch is hidden, the go-to-settings link is shown and the push block is hidden
        // whatever pushStatus is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!NotificationUtil.isNotificationEnabled(this)) {
                mIvPushStatus.setVisibility(View.GONE);
                tvGotoSetting.setVisibility(View.VISIBLE);
                layPush.setVisibility(View.GONE);
            } else {
                mIvPushStatus.setVisibility(View.VISIBLE);
                tvGotoSetting.setVisibility(View.GONE);
                // With notifications allowed, the sub-switch block shows only when pushStatus is
                // exactly 1.
                if (pushStatus == 1) {
                    layPush.setVisibility(View.VISIBLE);
                } else {
                    layPush.setVisibility(View.GONE);
                }

            }
        } else {
            // Below KitKat no permission check is made, and the layout follows the same rules as
            // the allowed branch.
            mIvPushStatus.setVisibility(View.VISIBLE);
            tvGotoSetting.setVisibility(View.GONE);
            if (pushStatus == 1) {
                layPush.setVisibility(View.VISIBLE);
            } else {
                layPush.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置数据缓存数据
     */
    private void setCacheData() {
        // An icon is selected only when its stored value is exactly 1, so an unset or other value
        // shows as off.
        mIvPushStatus.setSelected(Preferences.getPushStatus() == 1 ? true : false);
        mIvPushInternal.setSelected(Preferences.getPushInternal() == 1 ? true : false);
        mIvPushInternational.setSelected(Preferences.getPushInternation() == 1 ? true : false);
        mIvPushComentme.setSelected(Preferences.getPushComment() == 1 ? true : false);
        mIvPushReplyme.setSelected(Preferences.getPushReply() == 1 ? true : false);
        mIvPushNightNotpush.setSelected(Preferences.getPushNonDisturbance() == 1 ? true : false);
        mIvSettingNoPicture.setSelected(Preferences.getShowImage() == 1 ? true : false);
        mIvSettingWifi.setSelected(Preferences.getSettingWifiAutoPlay() == 1 ? true : false);
        // Stored 1 checks small and 3 checks large. Every other value, including 2 or an unset
        // one, checks middle.
        if (Preferences.getSettingTextSize() == 1) {
            rbTextsizeSmall.setChecked(true);
        } else if (Preferences.getSettingTextSize() == 3) {
            rbTextsizeLarge.setChecked(true);
        } else {
            rbTextsizeMiddle.setChecked(true);
        }
        // The mirrors are reloaded from Preferences here, so any flip made in setConfig that
        // onSetConfigOk never stored is discarded.
        mPushStatus = Preferences.getPushStatus();
        mPushInternal = Preferences.getPushInternal();
        mPushInternational = Preferences.getPushInternation();
        mPushComentme = Preferences.getPushComment();
        mPushReplyme = Preferences.getPushReply();
        mPushNightNotpush = Preferences.getPushNonDisturbance();
        // The reply-me row is shown only when Preferences.isAnony() returns true.
        if (Preferences.isAnony()) {
            llReplyme.setVisibility(View.VISIBLE);
        } else {
            llReplyme.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disDispose on RequestUtil runs after the base class has finished its own teardown.
        RequestUtil.create().disDispose();
    }

    @Override
    protected void onReLoginEvent() {
        // Adds nothing to the base re-login handling.
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Once the re-login dialog is dismissed and the base handling has run, this screen closes.
        finish();
    }
}
