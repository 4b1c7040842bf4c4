/*
 * Shows the outcome of a real-name verification. start() puts an integer state into the intent,
 * and initData reads it back under the same key to choose a result image and message. Dagger
 * injects the presenter in setupActivityComponent, initView supplies the layout, and initData
 * fills the bound views. Both back controls close the screen, with taps that ClickUtil reports as
 * too fast dropped.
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
import com.dravitro.cufa.di.component.DaggerAuthenticationResultComponent;
import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;
import com.dravitro.cufa.mvp.presenter.AuthenticationResultPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

public class AuthenticationResultActivity extends BaseManagerActivity<AuthenticationResultPresenter> implements AuthenticationResultContract.View {
    /**
     * Intent extra key shared by start() and initData; the value must be stored as an int, since
     * getIntExtra returns the default 0 for a missing key or another type.
     */
    private static final String RESULT_STATE = "is_success";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result_content)
    TextView tvResultContent;
    @BindView(R.id.tv_top)
    TextView tvTop;

    /**
     * The finish flag closes the caller after launching this screen; when it is true the context
     * must be an Activity, because it is cast to one.
     */
    public static void start(Context context, boolean finish,int state) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra(RESULT_STATE,state);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component and this view, then injects the presenter
        // field through the members injector.
        DaggerAuthenticationResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authentication_result; //设置用于 Activity 的布局文件,必须实现
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvTop);
        TextUtil.setText(toolbarTitle,"实名认证");

        // A missing extra reads as 0. Mapping: 1 gives the success image and an already-completed
        // message; -1 gives the failure image and a check-your-details message; anything else, 0
        // included, gives the failure image and a status-error message. For example, start(ctx,
        // false, 5) lands in the last branch.
        int isSuccess = getIntent().getIntExtra(RESULT_STATE,0);
        if(isSuccess == 1){
            ivResult.setImageResource(R.drawable.ic_authentication_success);
            TextUtil.setText(tvResultContent,"认证已完成，无需重复操作");
        }else if(isSuccess == -1){
            ivResult.setImageResource(R.drawable.ic_authentication_fail);
            TextUtil.setText(tvResultContent,"认证失败，请核对您的认证信息");
        }else {
            ivResult.setImageResource(R.drawable.ic_authentication_fail);
            TextUtil.setText(tvResultContent,"查询状态异常");
        }
    }

    /**
     * Empty, so messages sent through the view contract are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
    @OnClick({R.id.toolbar_back, R.id.tv_back})
    public void onClick(View view) {

        // ClickUtil decides, per view id, whether to ignore this tap; ignored taps return before
        // the switch.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
