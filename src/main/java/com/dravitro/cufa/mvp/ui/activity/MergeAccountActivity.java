/*
 * Lets a user merge a third-party login into the account tied to a phone number. start() packs the
 * username, credentials, mobile, code and type into the intent, and initData copies them into
 * fields and shows the mobile and username. The merge button hands the stored values to the
 * Dagger-injected presenter, which reports back through the contract methods: loading, toasts, a
 * network error or, on success, opening HomeActivity. Login and logout events received on the main
 * thread close this screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerMergeAccountComponent;
import com.dravitro.cufa.mvp.contract.MergeAccountContract;
import com.dravitro.cufa.mvp.presenter.MergeAccountPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MergeAccountActivity extends BaseManagerActivity<MergeAccountPresenter> implements MergeAccountContract.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_merge_login)
    TextView tvMergeLogin;


    /**
     * Intent extra keys; start() and initData must use the same key for each value.
     */
    private static final String EXTRANAME_USERNAME = "username";
    private static final String EXTRANAME_UNIONID = "unionid";
    private static final String EXTRANAME_ACCESSTOKEN = "accesstoken";
    private static final String EXTRANAME_ACCESSKEY = "accesskey";
    private static final String EXTRANAME_MKEY = "mkey";
    private static final String EXTRANAME_MOBILE = "mobile";
    private static final String EXTRANAME_CODE = "code";
    private static final String EXTRANAME_TYPE = "type";

    /**
     * Filled from the intent in initData and null when the caller passed null; username is only
     * displayed, while the rest go with the merge request.
     */
    String username = null;
    String unionid = null;
    String accesstoken = null;
    String accesskey = null;
    String mkey = null;
    String mobile = null;
    String code = null;
    String type = null;

    /**
     * When isFinish is true, context is cast to Activity and finished, so it must be an Activity
     * then or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean isFinish, String username, String unionid, String accesstoken, String accesskey, String mkey, String mobile, String code, String type) {
        Intent intent = new Intent(context, MergeAccountActivity.class);
        intent.putExtra(EXTRANAME_USERNAME, username);
        intent.putExtra(EXTRANAME_UNIONID, unionid);
        intent.putExtra(EXTRANAME_ACCESSTOKEN, accesstoken);
        intent.putExtra(EXTRANAME_ACCESSKEY, accesskey);
        intent.putExtra(EXTRANAME_MKEY, mkey);
        intent.putExtra(EXTRANAME_MOBILE, mobile);
        intent.putExtra(EXTRANAME_CODE, code);
        intent.putExtra(EXTRANAME_TYPE, type);
        context.startActivity(intent);
        if (isFinish) ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view and injects
        // it, which is how mPresenter gets set.
        DaggerMergeAccountComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merge_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.merge_account));


        Intent intent = getIntent();
        username = intent.getStringExtra(EXTRANAME_USERNAME);
        unionid = intent.getStringExtra(EXTRANAME_UNIONID);
        accesstoken = intent.getStringExtra(EXTRANAME_ACCESSTOKEN);
        accesskey = intent.getStringExtra(EXTRANAME_ACCESSKEY);
        mkey = intent.getStringExtra(EXTRANAME_MKEY);
        mobile = intent.getStringExtra(EXTRANAME_MOBILE);
        code = intent.getStringExtra(EXTRANAME_CODE);
        type = intent.getStringExtra(EXTRANAME_TYPE);

        // Only mobile and username are shown; the other values stay off screen.
        tvPhone.setText(mobile);
        tvAccount.setText(username);

    }

    /**
     * Clicks that ClickUtil flags as repeated are ignored.
     */
    @OnClick({R.id.tv_merge_login, R.id.tv_change_phone})
    public void onViewClicked(View view) {
        //重复点击事件判断
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            //返回按钮
            case R.id.toolbar_back:
                finish();
                break;
            //合并登陆按钮
            case R.id.tv_merge_login:
                // Without a presenter the merge tap does nothing; otherwise every stored value
                // except username is sent.
                if (mPresenter == null) {
                    break;
                } else {
                    mPresenter.thirdLoginMergeLogin(unionid, accesstoken, accesskey, mkey, mobile, code, type);
                }
                break;
            //更换手机号
            case R.id.tv_change_phone:
                // Changing the phone only closes this screen and returns no data.
                finish();
                break;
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

    /**
     * Either event closes this screen on the main thread, whichever screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        finish();
    }

    /**
     * 合并登陆成功
     */
    @Override
    public void mergeLoginSuccess() {
        // Shows the success toast and starts HomeActivity without finishing here; this screen
        // closes only through a later finish call, such as the LogInEvent handler.
        ToastUtil.create().showToast(getResources().getString(R.string.loginsuccess));
        HomeActivity.start(this, false);
    }

    @Override
    public void onNetError() {
        // Network failures show a fixed string resource instead of a server message.
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }
}
