/*
 * Lets a user complete their profile after a third-party sign-in, then sends the result to the
 * presenter's getThirdAccount. start packs eight strings into intent extras. initData reads them
 * back into fields, pre-fills the name and circular avatar, and passes seven of them (all but
 * type) to setNetExtr. Tapping finish runs the input checks in checkInputInfo, then sends the
 * typed name and both passwords with the stored extras. Any LogInEvent or LogOutEvent received
 * closes the screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerPerfectInfoComponent;
import com.dravitro.cufa.mvp.contract.PerfectInfoContract;
import com.dravitro.cufa.mvp.presenter.PerfectInfoPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善用户信息界面
 */
public class PerfectInfoActivity extends BaseManagerActivity<PerfectInfoPresenter>
        implements PerfectInfoContract.View {

    /**
     * The same keys are written in start, read in initData and reused as map keys in exMap, so a
     * renamed key must change in all three places.
     */
    private static final String EXTRANAME_UNIONID = "unionid";
    private static final String EXTRANAME_ACCESSTOKEN = "accesstoken";
    private static final String EXTRANAME_ACCESSKEY = "accesskey";
    private static final String EXTRANAME_USERNAME = "username";
    private static final String EXTRANAME_HEADIMAGE = "headimage";
    private static final String EXTRANAME_MKEY = "mkey";
    private static final String EXTRANAME_MOBILE = "mobile";
    private static final String EXTRANAME_TYPE = "type";

    /**
     * 启动完善信息界面
     *
     * @param context curActivity
     */
    public static void start(Context context, boolean isFinish, String username, String headimage,
                             String unionid, String accesstoken, String accesskey, String mkey,
                             String mobile, String type) {
        Intent intent = new Intent(context, PerfectInfoActivity.class);
        intent.putExtra(EXTRANAME_USERNAME, username);
        intent.putExtra(EXTRANAME_HEADIMAGE, headimage);
        intent.putExtra(EXTRANAME_UNIONID, unionid);
        intent.putExtra(EXTRANAME_ACCESSTOKEN, accesstoken);
        intent.putExtra(EXTRANAME_ACCESSKEY, accesskey);
        intent.putExtra(EXTRANAME_MKEY, mkey);
        intent.putExtra(EXTRANAME_MOBILE, mobile);
        intent.putExtra(EXTRANAME_TYPE, type);
        context.startActivity(intent);
        // With isFinish true the context must be an Activity, or the cast throws
        // ClassCastException; the new screen is started before the caller finishes.
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_re_newPwd)
    EditText etReNewPwd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * These stay null until initData runs, and any extra the intent lacks also leaves its field
     * null, since getStringExtra returns null for an absent key.
     */
    String username = null;
    String headimage = null;
    String unionid = null;
    String accesstoken = null;
    String accesskey = null;
    String mkey = null;
    String mobile = null;
    String type = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The inject call is what sets mPresenter; onViewClicked calls mPresenter.getThirdAccount
        // and relies on it being set.
        DaggerPerfectInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout whose ids every @BindView field below refers to.
        return R.layout.activity_perfect_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        tvTitle.setText("完善个人资料");
        Intent intent = getIntent();
        username = intent.getStringExtra(EXTRANAME_USERNAME);
        headimage = intent.getStringExtra(EXTRANAME_HEADIMAGE);
        unionid = intent.getStringExtra(EXTRANAME_UNIONID);
        accesstoken = intent.getStringExtra(EXTRANAME_ACCESSTOKEN);
        accesskey = intent.getStringExtra(EXTRANAME_ACCESSKEY);
        mkey = intent.getStringExtra(EXTRANAME_MKEY);
        mobile = intent.getStringExtra(EXTRANAME_MOBILE);
        type = intent.getStringExtra(EXTRANAME_TYPE);
        // 设置数据
        if (!StringUtil.isEmpty(username)) {
            // Only a non-empty name is pre-filled, so a null or empty username leaves the field as
            // the layout defines it.
            etName.setText(username);
        }
        // 设置头像
        GlideUtil.create().loadCirclePic(this, headimage, ivHead);
        // 设置参数
        Map<String, String> exMap = new HashMap<>();
        // type is the one extra left out of this map; it still reaches the presenter as the last
        // argument of getThirdAccount in onViewClicked.
        exMap.put(EXTRANAME_MOBILE, mobile);
        exMap.put(EXTRANAME_USERNAME, username);
        exMap.put(EXTRANAME_ACCESSKEY, accesskey);
        exMap.put(EXTRANAME_UNIONID, unionid);
        exMap.put(EXTRANAME_ACCESSTOKEN, accesstoken);
        exMap.put(EXTRANAME_HEADIMAGE, headimage);
        exMap.put(EXTRANAME_MKEY, mkey);
        setNetExtr(exMap);
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        // A tap that ClickUtil reports as too soon after the last one on the same view id is
        // dropped before either branch runs.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // 检查输入、信息
                if (checkInputInfo()) {
                    // checkInputInfo has already shown the reason, so returning here sends
                    // nothing.
                    return;
                }
                // username is replaced with the edited text, so the presenter receives what the
                // user typed rather than the name from the intent.
                username = etName.getText().toString();
                mPresenter.getThirdAccount(mobile, username, etPwd.getText().toString(),
                        etReNewPwd.getText().toString(), accesskey,
                        unionid, accesstoken, headimage, mkey, type);
                break;
        }
    }

    /**
     * 检查输入数据
     *
     * @return 输入有误时返回 true
     */
    private boolean checkInputInfo() {
        // The checks run in order: name, password, confirmation, then whether the two match; the
        // first that returns a non-empty string is shown and ends the method. For example, a valid
        // name with a failing password shows only the checkPassword text and skips the last two
        // checks. Each check is called twice, once to test and once to get its text.
        if (!StringUtil.isEmpty(StringUtil.checkName(etName.getText().toString()))) {
            showMessage(StringUtil.checkName(etName.getText().toString()));
            return true;
        }
        if (!StringUtil.isEmpty(StringUtil.checkPassword(etPwd.getText().toString()))) {
            showMessage(StringUtil.checkPassword(etPwd.getText().toString()));
            return true;
        }
        if (!StringUtil.isEmpty(StringUtil.checkNewPassword(etReNewPwd.getText().toString()))) {
            showMessage(StringUtil.checkNewPassword(etReNewPwd.getText().toString()));
            return true;
        }
        // The match check is reached only after both passwords have passed their own checks.
        if (!StringUtil.isEmpty(StringUtil.checkTwoPassword(etPwd.getText().toString(),
                etReNewPwd.getText().toString()))) {
            showMessage(StringUtil.checkTwoPassword(etPwd.getText().toString(),
                    etReNewPwd.getText().toString()));
            return true;
        }
        // Reached only when all four checks returned empty, so the caller may send the request.
        return false;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        finish();
    }

    @Override
    public void getThirdAccountSuccess(String msg) {
        // Only shows the message; this method does not close the screen.
        showMessage(msg);
    }

    @Override
    public void onNetError() {
        // Network failures always show the fixed net_err resource text.
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }
}
