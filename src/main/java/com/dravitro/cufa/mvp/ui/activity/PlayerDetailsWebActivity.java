package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
public class PlayerDetailsWebActivity extends BaseManagerActivity implements View.OnClickListener {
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
        findViewById(R.id.rl_toolbar).setBackgroundResource(R.color.transparent);
        ((TextView) findViewById(R.id.tv_title)).setText("球员详细数据");
        findViewById(R.id.iv_back).setOnClickListener(this);
        String teamId = getIntent().getStringExtra("team_id");
        String seasonId = getIntent().getStringExtra("season_id");
        mWebView = new CustomWebView(getApplicationContext(), true);
        ((FrameLayout) findViewById(R.id.fl_web)).addView(mWebView);
        mWebView.loadUrl(WebUrlConstant.WEB_DATA_DETAIL + teamId + "&season_id=" + seasonId);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
