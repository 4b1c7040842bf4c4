/*
 * Diamond detail screen that only inflates activity_diamond_detail. It sets up no component and
 * loads no data, and it extends the base activity without a presenter type.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 钻石明细
 */
public class DiamondDetailActivity extends BaseManagerActivity {
    /**
     * Nothing is injected here, so no presenter is supplied to this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

    }

    /**
     * The layout is the whole content of this screen.
     */
    @Override
    public int initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.activity_diamond_detail;
    }


}
