/*
 * Screen shown after a successful sign-up; its one action opens MySignupActivity with the same
 * role. `start()` passes the role as an intent extra, and `initData()` reads it back. Clicks
 * arrive through the ButterKnife bindings and are filtered by ClickUtil before being handled.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * @descript 报名成功
 */
public class SignupSuccessActivity extends BaseManagerActivity {
    /**
     * Intent extra key shared by `start()`, which writes it, and `initData()`, which reads it.
     */
    private static final String ROLE = "role";

    @BindView(R.id.rtv_show_signuo_info)
    RoundTextView rtvShowSignuoInfo;
    @BindView(R.id.tv_top)
    TextView tvTop;

    private int role;


    public static void start(Context context, boolean isFinish, int role) {
        Intent intent = new Intent(context, SignupSuccessActivity.class);
        intent.putExtra(ROLE, role);
        context.startActivity(intent);

        // With `isFinish` true, `context` must be an Activity, or this cast throws
        // `ClassCastException`. The finish comes after `startActivity`, so the new screen is
        // already requested.
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // Falls back to 1 when the intent carries no role extra.
        role = getIntent().getIntExtra(ROLE, 1);

        setStatusBarHeight(tvTop);
    }

    @OnClick({R.id.toolbar_back, R.id.rtv_show_signuo_info})
    public void onViewClicked(View view) {
        // Drops the click when ClickUtil reports a fast repeat for this view id. This applies on
        // top of the binding's own debouncing.
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rtv_show_signuo_info:
                //报名页面
                MySignupActivity.start(this, role, true);
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_signup_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
