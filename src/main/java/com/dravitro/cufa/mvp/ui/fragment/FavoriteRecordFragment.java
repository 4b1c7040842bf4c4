/*
 * Shows a team's record as a web page loaded into a CustomWebView, which is created on first
 * visibility and added to fl_web. The URL joins the team id with the competition_id_two
 * preference. WebLoadingListener callbacks drive the display: onLoadStart animates the container,
 * onLoadError sets loadErrored, and onLoadFinish either shows the page or hides it and shows a
 * container state. Tapping the container clears the flag and reloads. A JavaScript interface named
 * AndroidWebView lets the page open DataDteailActivity.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.ui.activity.DataDteailActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebLoadingListener;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   :收藏 战绩
 * </pre>
 */
public class FavoriteRecordFragment extends BaseManagerFragment implements WebLoadingListener {

    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";

    private String id;
    private boolean isPutdown;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    private CustomWebView mWebView;

    public static FavoriteRecordFragment newInstance(String id) {
        FavoriteRecordFragment fragment = new FavoriteRecordFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public static FavoriteRecordFragment newInstance(String id, boolean isPutdown) {
        FavoriteRecordFragment fragment = new FavoriteRecordFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putBoolean(IS_PUTDOWN, isPutdown);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString(EXTRANAME_ID);
            isPutdown = arguments.getBoolean(IS_PUTDOWN);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes the team id to setNetExtr under the key team_id.
        Map<String, String> map = new HashMap<>();
        map.put("team_id",id);
        setNetExtr(map);
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Built with the application context rather than the activity, and inserted into fl_web in
        // code instead of the layout.
        mWebView = new CustomWebView(getActivity().getApplicationContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        mWebView.setWebLoadListener(this);
        mWebView.enAbleDownLoad(getActivity());
        mFlWeb.addView(mWebView);
        mWebView.clearCache(true);
        // Pages call the interface's methods through the window object named AndroidWebView.
        mWebView.addJavascriptInterface(new JavascriptInterface(getActivity().getApplicationContext()), "AndroidWebView");
        loadWebView();
        Map<String, String> map = new HashMap<>();
        map.put("url",mWebView.getUrl());
        setNetExtr(map);
    }

    /**
     * Set by onLoadError and read once loading finishes. Only a container tap resets it to false.
     */
    private boolean loadErrored;

    @Override
    public void onLoadError() {
        loadErrored = true;
    }

    @Override
    public void onLoadStart() {
        ViewUtil.create().setAnimation(getActivity(),mFlContainer);
    }

    @Override
    public void startProgress(int newProgress) {
    }

    /**
     * Switches the height to WRAP_CONTENT so the web view takes its content's height instead of
     * filling fl_web.
     */
    @Override
    public void onLoadFinish() {
        ViewUtil.create().setView(mFlContainer);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(params);
        if (loadErrored) {
            mFlWeb.setVisibility(View.GONE);
            ViewUtil.create().setView(getActivity(), mFlContainer, 0);
        } else {
            mFlWeb.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({ R.id.fl_container })
    public void OnClick(View v) {
        // Fast repeated taps on the same id are ignored, so a retry does not start overlapping
        // reloads.
        if (ClickUtil.isFastClick(v.getId())) return;
        int id = v.getId();
        if (id == R.id.fl_container) {
            loadErrored = false;
            ViewUtil.create().setView(mFlContainer);
            mWebView.reload();
        }
    }

    private void loadWebView() {
        // The id is appended directly after the base URL, so a null id becomes the text "null" in
        // the URL.
        mWebView.loadUrl(WebUrlConstant.WEB_TEAM_DATA + id + "&competition_id="+Preferences.getString("competition_id_two"));
    }

    @Override
    public void onDestroyView() {
        // The null check below is needed because the web view exists only after onFirstVisible has
        // run.
        mFlContainer.removeAllViews();
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Bridge exposed to page JavaScript. Android invokes its annotated methods on a background
     * thread, not the UI thread.
     */
    public class JavascriptInterface {

        private Context context;

        private JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void newViewpkPage(String competition_id,String host_id,String clic_id) {
            DataDteailActivity.start(getActivity(), competition_id, host_id, clic_id, false);
        }

    }
}
