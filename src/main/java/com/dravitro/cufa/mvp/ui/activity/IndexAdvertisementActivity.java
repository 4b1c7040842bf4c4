/*
 * Shows a web page, whose URL arrives as an intent extra, in a WebView that is built at runtime
 * and placed inside mFlWeb. The CustomWebView reports loading events back through
 * WebLoadingListener. onLoadStart plays a loading animation in mFlContainer. onLoadError only
 * raises a flag, and onLoadFinish reads that flag to show either the page or an error view. A tap
 * on the container clears the flag and reloads, and pause, resume and destroy are passed on to the
 * WebView.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebLoadingListener;

/**
 * 首页广告
 */

public class IndexAdvertisementActivity extends BaseManagerActivity implements WebLoadingListener {
    /**
     * Extra key for the target URL; start writes it and initView reads it back.
     */
    private static final String REDIRECT_URL = "redirect_url";
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;
    /**
     * Not view-bound but created in initView, so it is null until initVisible runs and again after
     * onDestroy, which is why the lifecycle methods check for null.
     */
    private CustomWebView mWebView;
    private String redirect_url;
    /**
     * Filled by onReceivedTitle and shown only in onLoadFinish; it stays null if the page never
     * reports a title.
     */
    private String titles;
    /**
     * Once set, it stays true until the user taps the container, so every onLoadFinish before then
     * shows the error view.
     */
    private boolean loadErrored;

    /**
     * With isFinish true the context is cast to Activity, so passing any other Context with true
     * throws ClassCastException.
     */
    public static void start(Context context,String url,boolean isFinish){
        Intent intent = new Intent(context, IndexAdvertisementActivity.class);
        intent.putExtra(REDIRECT_URL,url);
        context.startActivity(intent);
        if (isFinish){
            ((Activity)context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_detail_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // The WebView is built and the URL loaded here, after the base visibility step, not in
        // initData.
        initView();
    }

    @Override
    public void startProgress(int newProgress) {

    }

    @Override
    public void onLoadError() {
        loadErrored = true;
    }

    @Override
    public void onLoadStart() {
        ViewUtil.create().setAnimation(this,mFlContainer);
    }

    @Override
    public void onLoadFinish() {
        ViewUtil.create().setView(mFlContainer);
        tvTitle.setText(titles);
        // The cast holds because initView gave the WebView FrameLayout params; the height changes
        // from MATCH_PARENT to WRAP_CONTENT once loading ends.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(layoutParams);
        if (loadErrored){
            // The web area is hidden and the container shows the error view, which becomes the tap
            // target for a retry.
            mFlWeb.setVisibility(View.GONE);
            //断网或者网络连接超时
            ViewUtil.create().setView(this, mFlContainer, 0);
        }else {
            mFlWeb.setVisibility(View.VISIBLE);
        }
    }
    //js与webView交互
    public class JavascriptInterface {

        private Context context;

        private JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Android exposes only methods carrying this annotation to page script, under the name
         * "AndroidWebView" registered in initView.
         */
        @android.webkit.JavascriptInterface
        public void goToLotteryPlanDetail(String data){

        }
    }

    @OnClick({R.id.iv_back, R.id.fl_container})
    public void OnClick(View view) {
        // Repeated fast taps on the same view id are dropped before any action.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_container:
                //刷新界面
                loadErrored = false;
                // The flag is reset before reload so that the next onLoadFinish shows the page
                // unless onLoadError fires again.
                ViewUtil.create().setView(mFlContainer);
                mWebView.reload();
                break;
        }
    }

    private void initView(){
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
        redirect_url = getIntent().getStringExtra(REDIRECT_URL);
        // The application context is used instead of the activity, so the WebView does not hold
        // this activity.
        mWebView = new CustomWebView(getApplicationContext());
        //设置webView填充父布局
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        mWebView.setWebLoadListener(this);
        mWebView.enAbleDownLoad(this);
        mFlWeb.addView(mWebView);
        // Passing true also clears cached files on disk, so the page is fetched fresh each time
        // the screen opens.
        mWebView.clearCache(true);
        mWebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()),"AndroidWebView");
        mWebView.loadUrl(redirect_url);
        // The chrome client is set after loadUrl; the title it stores is read later, in
        // onLoadFinish.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titles = title;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null){
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null){
            mWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        //移除webView
        if (mWebView != null){
            mWebView.destroy();
            // Clearing the reference makes the null checks in onPause and onResume skip a
            // destroyed WebView.
            mWebView = null;
        }
        super.onDestroy();
    }
}
