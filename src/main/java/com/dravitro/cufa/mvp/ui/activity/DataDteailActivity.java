/*
 * Shows a web page of one team's season data. start packs competition, team and season ids into
 * the intent. initData builds a CustomWebView inside fl_web and loads
 * WebUrlConstant.WEB_DATA_DETAIL with those ids appended. The web view follows the activity
 * lifecycle: it is paused in onPause, resumed in onReVisible and destroyed in onDestroy. The back
 * key first closes a full-screen custom view, then steps back through web history. The toolbar
 * icon only steps back through history before finishing.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;

public class DataDteailActivity extends BaseManagerActivity {
    /**
     * Intent extra keys, written by start and read back in initData.
     */
    public static final String COMPETITION_ID="competition_id";
    public static final String TEAM_ID="team_id";
    public static final String SEASON_ID="season_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    private CustomWebView mWebView;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;

    private String team_id;
    private String competition_id;
    private String season_id;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * A null or empty team id makes start return without launching, and the caller is then not
     * finished either, whatever isFinish says.
     */
    public static void start(Context context,String competition_id, String team_id,String season_id, boolean isFinish) {
        if(TextUtils.isEmpty(team_id)){
            return;
        }
        Intent intent = new Intent(context, DataDteailActivity.class);
        intent.putExtra(COMPETITION_ID,competition_id);
        intent.putExtra(TEAM_ID,team_id);
        intent.putExtra(SEASON_ID,season_id);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // The toolbar keeps its layout position but gets a transparent background.
        mToolBar.setBackgroundResource(R.color.transparent);
        tvTitle.setText("球队赛季数据对比");
        team_id=getIntent().getStringExtra(TEAM_ID);
        competition_id=getIntent().getStringExtra(COMPETITION_ID);
        season_id=getIntent().getStringExtra(SEASON_ID);
        team_id = getIntent().getExtras().getString(TEAM_ID);
        // The web view uses the application context rather than the activity and is added in code,
        // so it is not one of the bound views.
        mWebView = new CustomWebView(getApplicationContext(), true);
        mWebView.enAbleDownLoad(this);
        mFlWeb.addView(mWebView);
        // Passing true also clears cached disk files, so the page is fetched fresh.
        mWebView.clearCache(true);
        // For team 12, competition 5 and season 7, the URL is WEB_DATA_DETAIL followed by
        // 12&competition_id=5&season_id=7.
        mWebView.loadUrl(WebUrlConstant.WEB_DATA_DETAIL + team_id + "&competition_id=" + competition_id + "&season_id=" + season_id);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_detail_web;
    }
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Unlike the back key, the toolbar icon does not close a full-screen custom view
                // first; it only walks web history, then finishes.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onReVisible() {
        super.onReVisible();
        // resumeTimers restarts WebView's JavaScript timers, which are shared across the whole
        // process, along with this view's own onResume.
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        // A landscape request is left alone. Any other requested orientation is reset to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null) {
            // This branch runs only while the video chrome client reports it is in a custom view.
            // Hiding that view consumes the key.
            if (mWebView != null && mWebView.getVideoWebChromeClient() != null
                    && mWebView.getVideoWebChromeClient().inCustomView()) {
                hideCustomView();
                return true;
            }
            // Returning true consumes the back key so the activity stays open. Otherwise the base
            // class handles the key.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void hideCustomView() {
        if (mWebView != null && mWebView.getVideoWebChromeClient() != null) {
            mWebView.getVideoWebChromeClient().onHideCustomView();
            // Portrait is restored together with hiding the custom view.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after destroy so that the null guards in onKeyDown, onPause,
        // onReVisible and hideCustomView skip the destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
