/*
 * Serves as a crash screen for CustomActivityOnCrash. It reads the crash config from the launching
 * intent and sets its single button to either restart or close the app. It then uploads the crash
 * details through RequestUtil. Swipe-back is turned off, and the screen injects nothing.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

public class CustomErrorActivity extends BaseManagerActivity {


    @Override
    public boolean isSupportSwipeBack() {
        // Returning false keeps a swipe gesture from dismissing this screen.
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false, false);

        final RoundTextView button = findViewById(R.id.restart_button);
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        // A null config leaves nothing to restart or close with, so the screen finishes before the
        // button is wired or any upload happens.
        if (config == null) {
            finish();
            return;
        }

        // Restart is offered only when the config enables it and names a restart activity.
        // Otherwise the same button closes the app and keeps its layout text.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            button.setText("重启应用");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomActivityOnCrash.restartApplication(CustomErrorActivity.this, config);
                }
            });
        } else {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomActivityOnCrash.closeApplication(CustomErrorActivity.this, config);
                }
            });
        }
        // Static flag on the application class, reset here just before the crash details are sent.
        ZYApplication.isUpLoadingEvent = false;
        // Sends the full error text that CustomActivityOnCrash builds from the intent, including
        // the stack trace.
        RequestUtil.create().uploadTraceInfo(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_error;
    }
}
