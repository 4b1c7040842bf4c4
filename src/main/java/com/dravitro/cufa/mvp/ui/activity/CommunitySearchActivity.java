package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.contract.CommunitySearchContract;
import com.jess.arms.di.component.AppComponent;

/**
 * 社区搜索. Its contract and model are empty and nothing opens it; circles are searched in
 * SearchCircleActivity. It exists as the injection target of CommunitySearchComponent.
 */
public class CommunitySearchActivity extends BaseManagerActivity implements CommunitySearchContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
