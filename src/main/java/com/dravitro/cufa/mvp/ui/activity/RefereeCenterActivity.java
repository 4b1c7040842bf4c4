/*
 * Referee center screen on the MVP base activity, with its presenter supplied by a Dagger
 * component. setupActivityComponent builds the component with the app component and this view,
 * then injects; initView returns the layout for the base class to inflate. The view-contract
 * methods send messages to a snackbar, route intents through ArmsUtils, and finish on killMyself;
 * loading indicators and initData do nothing.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.di.component.DaggerRefereeCenterComponent;
import com.dravitro.cufa.mvp.contract.RefereeCenterContract;
import com.dravitro.cufa.mvp.presenter.RefereeCenterPresenter;

/**
 * 裁判中心
 */
public class RefereeCenterActivity extends BaseActivity<RefereeCenterPresenter> implements RefereeCenterContract.View {

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The builder needs both the app component and this view before build; inject then fills the
    // base class's presenter field.
    DaggerRefereeCenterComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_referee_center;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message or intent fails here, before it reaches ArmsUtils.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }
}
