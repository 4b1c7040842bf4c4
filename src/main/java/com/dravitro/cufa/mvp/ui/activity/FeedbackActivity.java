/*
 * Shows the user feedback screen. The start helpers launch it, optionally passing a user id extra
 * and finishing the caller. initData reads that extra and places a FeedBackFragment built from it
 * into main_frame. The toolbar back icon imitates a back key press, and the right icon opens
 * FeedBackRecordActivity. The screen closes itself when a FeedBackEvent is delivered or when the
 * relogin dialog is dismissed, and it pushes the keyboard down when destroyed.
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
import com.dravitro.cufa.data.event.FeedBackEvent;
import com.dravitro.cufa.mvp.ui.fragment.FeedBackFragment;
import com.dravitro.cufa.util.SystemUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*反馈
 * */
public class FeedbackActivity extends BaseManagerActivity {
    /**
     * Intent extra key that start2 writes and initData reads, so both must use this same constant.
     */
    private static final String U_ID = "u_id";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView mToolbarIvRight;

    /**
     * Puts no user id extra, so initData reads null and passes null to the fragment. With
     * isGoByFinish true, context is cast to Activity, so any other Context type throws
     * ClassCastException.
     */
    public static void start(Context context, boolean isGoByFinish) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
        if (isGoByFinish)
            ((Activity) context).finish();
    }
    /**
     * Same as start, except that u_id is stored under U_ID for initData to forward to
     * FeedBackFragment.
     */
    public static void start2(Context context, boolean isGoByFinish,String u_id) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(U_ID,u_id);
        context.startActivity(intent);
        if (isGoByFinish)
            ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        Intent intent = getIntent();
        // Null when the screen was opened through start rather than start2.
        String U_id = intent.getStringExtra(U_ID);
        toolbarTitle.setText("用户反馈");
        mToolbarIvRight.setVisibility(View.VISIBLE);
        FeedBackFragment fragment = FeedBackFragment.newInstance(U_id);
        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // cost that the transaction may be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame,fragment).commitAllowingStateLoss();

    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                SystemUtil.imitateKeyBack(this);
                break;

            case R.id.toolbar_iv_right:
                FeedBackRecordActivity.start(this, false);
                break;

                default:break;
        }
    }

    /**
     * Runs on the main thread whichever thread posts the event, so finish is always called from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FeedBackEvent(FeedBackEvent event) {
            finish();
    }


    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the keyboard is pushed down while this activity is being
        // torn down.
        SystemUtil.setKeyboardDown(this);
    }
}
