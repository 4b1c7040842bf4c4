/*
 * Hosts a DataParentFragment_BK, created with newInstance(true), in the fl_content container of
 * activity_data. A static start helper launches the screen and can also finish the caller.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.fragment.DataParentFragment_BK;

public class
DataActivity extends BaseManagerActivity {
    /**
     * When isFinish is true, context must be an Activity, or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean isFinish){
        Intent intent = new Intent(context, DataActivity.class);
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // commitAllowingStateLoss lets the replace proceed even after state has been saved, at the
        // risk of that change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,DataParentFragment_BK.newInstance(true)).commitAllowingStateLoss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
