/*
 * Shows a live history screen made of a toolbar title and a RecyclerView, with its presenter
 * supplied by Dagger. setupActivityComponent builds the component from the app component and this
 * view, and then injects the presenter. initView names the layout, and initData sets up the status
 * bar and the title. The back button closes the screen unless ClickUtil reports a fast click.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerMyLiveHistoryComponent;
import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;
import com.dravitro.cufa.mvp.presenter.MyLiveHistoryPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

/**
 * 直播历史
 */

public class MyLiveHistoryActivity extends BaseManagerActivity<MyLiveHistoryPresenter> implements MyLiveHistoryContract.View {
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recy_mylive)
    RecyclerView recyMylive;

    public MyLiveHistoryActivity() {
    }

    /**
     * When isFinish is true the caller is finished after the launch, so context must then be an
     * Activity or the cast throws.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, MyLiveHistoryActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets this activity as the contract view, and inject(this) then sets the
        // presenter on this activity.
        DaggerMyLiveHistoryComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_live_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false, false);
        setStatusBarHeight(tvBar);
        TextUtil.setText("我的直播", toolbarTitle);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        // Returns early when ClickUtil.isFastClick, keyed by the view id, reports a repeat tap, so
        // a double tap cannot run the switch twice.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Only toolbar_back is bound to this method, so the default branch takes no action.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
