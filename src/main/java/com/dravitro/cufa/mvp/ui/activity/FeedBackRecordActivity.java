/*
 * Hosts the feedback history list. initData titles the toolbar and places a new
 * FeedBackHistoryFragment in main_frame. The toolbar back button finishes the screen, and
 * dismissing the re-login dialog also closes it.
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
import com.dravitro.cufa.mvp.ui.fragment.FeedBackHistoryFragment;

/**
 * description :反馈记录
 */

public class FeedBackRecordActivity extends BaseManagerActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    /**
     * With finishSelf true the context is cast to Activity to finish it, so it must be one.
     */
    public static void start(Context context, boolean finishSelf) {
        context.startActivity(new Intent(context, FeedBackRecordActivity.class));
        if (finishSelf) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolbarTitle.setText("反馈记录");
        // commitAllowingStateLoss commits even after the activity state is saved, where commit
        // would throw; replace drops any fragment already in main_frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, FeedBackHistoryFragment.newInstance()).commitAllowingStateLoss();
    }

    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    /**
     * Closes the screen once the base dismissal handling has run.
     */
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        FeedBackRecordActivity.this.finish();
    }
}
