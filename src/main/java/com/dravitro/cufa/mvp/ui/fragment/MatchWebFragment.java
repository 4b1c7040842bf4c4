/*
 * Shows one match's lineup or data page in a web view that is built when the fragment first
 * becomes visible, and lets the page call back into the app. onCreate reads the arguments stored
 * by newInstance. onFirstVisible then creates the CustomWebView, makes this fragment its load
 * listener, and exposes a JavascriptInterface under the name AndroidWebView. loadWebView picks the
 * URL from mShowType. The load callbacks share the loadErrored flag: onLoadError sets it,
 * onLoadFinish reads it to choose between showing the page and hiding it behind mFlContainer, and
 * every reload path clears it first. Most page callbacks post to the UI thread before opening a
 * player, referee or share dialog.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.mvp.ui.dialog.MatchRefereeDialog;
import com.dravitro.cufa.mvp.ui.dialog.PlayerDetailDialog;
import com.dravitro.cufa.mvp.ui.dialog.ShareLotteryToolsDialog;
import com.dravitro.cufa.util.BitmapUtil;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebLoadingListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchWebFragment extends BaseManagerFragment implements WebLoadingListener {

    /**
     * Bundle keys shared by newInstance and onCreate; changing the key on only one side makes
     * onCreate read null, 0 or false.
     */
    private static final String MATCH_ID = "match_id";
    private static final String COMPETITION_ID = "competition_id";
    private static final String MATCH_TYPE = "match_type";
    private static final String IS_CUFA = "is_cufa";

    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    private String mMatchId;
    private String mCompetition_id;
    /**
     * Null before onFirstVisible and after onDestroyView; loadWebView and the event handler check
     * for that.
     */
    private CustomWebView mWebView;
    /**
     * In loadWebView, 1 selects the lineup page and 2 the data page; any other value loads
     * nothing.
     */
    private int mShowType;
    private boolean is_cufa;

    /**
     * Set by onLoadError and read in onLoadFinish; it must be cleared before each new load or
     * reload, or an old failure would hide a page that loaded fine.
     */
    private boolean loadErrored;

    /**
     * The values go into the arguments Bundle so they survive the system recreating the fragment;
     * onCreate reads them back.
     */
    public static MatchWebFragment newInstance(String matchId, String competition_id, int type, boolean is_cufa) {
        MatchWebFragment fragment = new MatchWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID, matchId);
        bundle.putString(COMPETITION_ID, competition_id);
        bundle.putInt(MATCH_TYPE, type);
        bundle.putBoolean(IS_CUFA, is_cufa);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fragment falls back to id "1", competition "1", type 1 and is_cufa
        // false.
        mMatchId = bundle != null ? bundle.getString(MATCH_ID) : "1";
        mCompetition_id = bundle != null ? bundle.getString(COMPETITION_ID) : "1";
        mShowType = bundle != null ? bundle.getInt(MATCH_TYPE) : 1;
        is_cufa = bundle != null ? bundle.getBoolean(IS_CUFA) : false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_web, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands the match id to the base class through setNetExtr under the key "match_id".
        Map<String, String> map = new HashMap<>();
        map.put("match_id", mMatchId);
        setNetExtr(map);
    }

    @OnClick({R.id.fl_container})
    public void OnClick(View view) {
        // A second quick tap on the same view id is dropped.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                // Clearing the flag and the container overlay before the reload lets onLoadFinish
                // show the page again if the retry succeeds.
                loadErrored = false;
                ViewUtil.create().setView(mFlContainer);
                mWebView.reload();
                break;
            default:
                break;
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Uses the application context and is added to mFlWeb in code, so no web view exists until
        // this first visibility.
        mWebView = new CustomWebView(getActivity().getApplicationContext());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setWebLoadListener(this);
        mWebView.enAbleDownLoad(getActivity());
        mFlWeb.addView(mWebView);
        // Page scripts reach the inner JavascriptInterface methods through the global name
        // AndroidWebView, so renaming it breaks those calls.
        mWebView.addJavascriptInterface(new JavascriptInterface(getActivity().getApplicationContext()), "AndroidWebView");
        loadWebView();
    }

    @Override
    public void startProgress(int newProgress) {

    }

    /**
     * 加载WEB 界面
     */
    private void loadWebView() {
        // Returns quietly when called before onFirstVisible or after onDestroyView.
        if (mWebView == null) {
            return;
        }
        loadErrored = false;
        // competition_type is "2" when is_cufa is set, otherwise "1".
        String competition_type = "1";
        if (is_cufa) {
            competition_type = "2";
        }
        // Example: match 88, type 2, competition 5 and is_cufa true load WEB_MATCH_DATA_URL +
        // "match_id=88&competition_id=5&competition_type=2"; the lineup URL uses the key "id"
        // instead and no competition id.
        if (mShowType == 1) {
            //阵容
            mWebView.loadUrl(WebUrlConstant.WEB_MATCH_LINEUP_URL + "id=" + mMatchId + "&competition_type=" + competition_type);
        } else if (mShowType == 2) {
            //数据
            mWebView.loadUrl(WebUrlConstant.WEB_MATCH_DATA_URL + "match_id=" + mMatchId + "&competition_id=" + mCompetition_id + "&competition_type=" + competition_type);
        }
    }

    @Override
    public void onLoadError() {
        loadErrored = true;
    }

    @Override
    public void onLoadStart() {
        // Shows the loading animation in mFlContainer while the page loads.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
    }

    @Override
    public void onLoadFinish() {
        ViewUtil.create().setView(mFlContainer);
        // 这里主要处理响应的页面
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(layoutParams);
        // On failure the web frame is hidden and mFlContainer shows the state view for code 0;
        // tapping it reloads through OnClick.
        if (loadErrored) {
            mFlWeb.setVisibility(View.GONE);
            ViewUtil.create().setView(getActivity(), mFlContainer, 0);
        } else {
            mFlWeb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 裁判Dialog
     *
     * @param referee_id
     */
    private void showdialog(String referee_id) {
        // Called on the UI thread from getRefereeId; opens the referee dialog for that referee in
        // this match.
        MatchRefereeDialog matchRefereeDialog = new MatchRefereeDialog(getActivity(), referee_id, mMatchId);
        matchRefereeDialog.show();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Loads the page on each visibility, in addition to the load done in onFirstVisible.
        loadWebView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys and nulls the web view along with the view hierarchy, so later loadWebView and
        // event calls do nothing.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Delivered on the main thread; reloads only when the event's match id equals this fragment's,
     * so updates for other matches are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timMatchInfoEvent(TimMatchInfoEvent mEvent) {
        TimMatchInfoEntity entity = mEvent.getTimMatchInfoEntity();
        if (mEvent != null && entity != null) {
            if (TextUtils.equals(entity.getMatch_id(), mMatchId)) {
                if (mWebView != null) {
                    loadErrored = false;
                    mWebView.reload();
                }
            }
        }
    }


    /**
     * Created on the first share and reused afterwards.
     */
    private ShareLotteryToolsDialog shareLotteryToolsDialog;

    /*分享图片*/
    private void shareImageDialog(String imageData) {
        // Decodes the image string from shareImage into the bitmap sent to the chosen target; the
        // click callback is replaced on every call, so it always shares this latest bitmap.
        final Bitmap sharBitmap = BitmapUtil.stringtoBitmap(imageData);
        if (shareLotteryToolsDialog == null) {
            shareLotteryToolsDialog = new ShareLotteryToolsDialog(getActivity());
        }
        shareLotteryToolsDialog.show();
        shareLotteryToolsDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                shareLotteryToolsDialog.dismiss();
                // Type 1 shares to WEIXIN_CIRCLE, 2 to WEIXIN and 4 to QQ; any other type only
                // closes the dialog.
                if (type == 1) {
                    ShareUtil.onlyShareImage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, sharBitmap);
                } else if (type == 2) {
                    ShareUtil.onlyShareImage(getActivity(), SHARE_MEDIA.WEIXIN, sharBitmap);
                } else if (type == 4) {
                    ShareUtil.onlyShareImage(getActivity(), SHARE_MEDIA.QQ, sharBitmap);
                }
            }
        });
    }

    /**
     * The web view calls these methods on its own bridge thread, not the UI thread, so UI work
     * here is posted with runOnUiThread.
     */
    public class JavascriptInterface {

        private Context context;

        private JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 回调队伍的ID
         *
         * @param teamId
         */
        @android.webkit.JavascriptInterface
        public void getTeamId(final String teamId) {
            // Starts the team detail screen with the id from the page and this fragment's is_cufa
            // flag.
            TeamDetailNewActivity.start(getActivity(), teamId, is_cufa);
        }

        /**
         * 回调Player的ID
         *
         * @param playerId
         */
        @android.webkit.JavascriptInterface
        public void getPlayerId(final String playerId) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //获取Web视图在屏幕中的绝对位置
                    int[] location = new int[2];
                    // The screen Y of mFlWeb goes to the player dialog; for example, a frame whose
                    // top sits 300 px down the screen gives location[1] = 300.
                    mFlWeb.getLocationOnScreen(location);
                    new PlayerDetailDialog(mContext, mMatchId, playerId, mCompetition_id, is_cufa, location[1]).show();
                }
            });
        }

        /**
         * 回调裁判的ID
         *
         * @param referee_id
         */
        @android.webkit.JavascriptInterface
        public void getRefereeId(final String referee_id) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showdialog(referee_id);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void shareImage(String data) {
            // Null or empty data is ignored, and no dialog opens.
            if (!TextUtils.isEmpty(data)) {
                // Keeps only the text after the first comma, so "data:image/png;base64,AAAA"
                // becomes "AAAA"; with no comma, indexOf returns -1 and the whole string is kept.
                final String image_data = data.substring(data.indexOf(",") + 1, data.length());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shareImageDialog(image_data);
                    }
                });
            }

        }
    }


}
