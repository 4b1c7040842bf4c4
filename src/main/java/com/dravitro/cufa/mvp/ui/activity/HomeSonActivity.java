/*
 * Opens a screen that hosts HomeParentFragment inside its content container, with an option to
 * finish the launching activity. start launches it, and initData puts the fragment in place.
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
import com.dravitro.cufa.mvp.ui.fragment.HomeParentFragment;

public class HomeSonActivity extends BaseManagerActivity {
    public static void start(Context context, boolean finishCaller) {
        Intent intent = new Intent(context, HomeSonActivity.class);
        context.startActivity(intent);
        // The context is cast to Activity only when finishCaller is true; passing true with a
        // context that is not an Activity throws ClassCastException.
        if (finishCaller) {
            ((Activity) context).finish();
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // commitAllowingStateLoss lets the replacement go ahead even after the state has been
        // saved, at the risk that it is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,HomeParentFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data;
    }
}
