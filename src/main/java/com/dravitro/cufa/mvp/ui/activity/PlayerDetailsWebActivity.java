/*
 * Shows a web page of player data in a CustomWebView that initData creates at runtime and adds to
 * the mFlWeb frame. The page URL is built from the team and season ids passed in the intent. The
 * toolbar back icon and the hardware back key both step back through the page history first, and
 * close the screen only when no history is left. onDestroy destroys the web view before the
 * superclass teardown.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Web page with the detailed player data of a team in one competition season. The ids arrive as
 * the intent extras "team_id" and "season_id".
 */
public class PlayerDetailsWebActivity extends BaseManagerActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;
    private CustomWebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_detail_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
        tvTitle.setText("球员详细数据");
        String teamId = getIntent().getStringExtra("team_id");
        String seasonId = getIntent().getStringExtra("season_id");
        // Created here rather than in the layout. It is null before initData and after onDestroy,
        // which is why every other method checks it.
        mWebView = new CustomWebView(getApplicationContext(), true);
        mFlWeb.addView(mWebView);
        // With teamId "12" and seasonId "3", the URL is WEB_DATA_DETAIL + "12&season_id=3". A
        // missing extra is joined in as the text "null".
        mWebView.loadUrl(WebUrlConstant.WEB_DATA_DETAIL + teamId + "&season_id=" + seasonId);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Repeat taps on the same id within ClickUtil's window are ignored.
        if (ClickUtil.isFastClick(view.getId())) return;
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while page history remains.
        // Any other key, or no history, falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed and nulled before super.onDestroy, so the back handlers see null instead of a
        // dead view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
