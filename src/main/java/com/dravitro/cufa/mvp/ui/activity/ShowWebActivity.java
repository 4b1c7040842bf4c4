/*
 * Hosts a web page in a screen whose content, title and toolbar are chosen by an integer type
 * carried in the launching intent, and lets that page call back into the app through a script
 * bridge. initData reads the extras, initVisible then builds the web view, and setDatas loads the
 * page for the type. Load, progress and fullscreen-video callbacks from the web view adjust the
 * surrounding views. Page requests such as login, sharing, file upload or video recording open
 * other screens, and several of them set needReload so the page reloads when this screen is
 * visible again. File choosing keeps the page's pending callback in a field until a permission
 * result or an activity result answers it.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.picturechoose.PicturePickUtil;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.app.interceptor.CommonParInterceptor;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerVideoActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.dialog.PictureChooseDialog;
import com.dravitro.cufa.mvp.ui.fragment.WebDanmuFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.NotchScreenUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.FullscreenHolder;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ShowWebActivity extends BaseManagerVideoActivity {

    /**
     * Intent extra keys. MATCH_ID and WEB_MATCH are read in initData, but none of the start
     * methods in this class put them.
     */
    private static final String WEB_TYPE = "web_type";
    private static final String WEB_URL = "web_url";
    private static final String MATCH_ID = "match_id";
    private static final String WEB_MATCH = "web_match";
    private static final String GO_BACK = "go_back";

    /**
     * Launches with only a type. When isFinish is true the context must be an Activity, because it
     * is cast to one in order to finish it.
     */
    public static void start(Context context, boolean isFinish, int type) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Adds a URL for the types that load mWebUrl (0, 14, 15 and 16) and sets
     * FLAG_ACTIVITY_NEW_TASK. That lets it start from a non-Activity context as long as isFinish
     * is false.
     */
    public static void start(Context context, boolean isFinish, int type, String weburl) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        intent.putExtra(WEB_URL, weburl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * isGoBack makes the toolbar back buttons step back through the page history before closing;
     * see onClick.
     */
    public static void start(Context context, boolean isFinish, int type, boolean isGoBack) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        intent.putExtra(GO_BACK, isGoBack);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Builds the same intent as the four-argument start with a URL, flag included.
     */
    public static void startNewTask(Context context, boolean isFinish, int type, String weburl) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        intent.putExtra(WEB_URL, weburl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }
    /**
     * isFromMatch swaps the title for an editable URL bar and adds a danmu fragment. Both flags
     * come from the intent in initData.
     */
    private boolean isFromMatch;
    private boolean isGoBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.et_url)
    EditText mEtUrl;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.ll_url)
    RoundLinearLayout mLlUrl;
    @BindView(R.id.video_fullView)
    FrameLayout mVideoFullView;

    /**
     * The -1 is replaced in initData, which defaults a missing extra to 0. A launch without a type
     * therefore behaves as type 0 and loads mWebUrl.
     */
    private int mType = -1;
    private CustomWebView mWebView;
    private String mWebUrl;
    private String matchId;
    /**
     * Lets onLoadStart run the container animation on the first load only.
     */
    private boolean isFirstLoad = true;

    /**
     * Set by bridge actions that open another screen or the settings page. onReVisible reloads the
     * page once and then clears it.
     */
    boolean needReload = false;

    /**
     * Hands the superclass a fresh empty Bundle instead of outState, so nothing the superclass
     * writes is kept in the saved state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Runs before initVisible creates the web view, so it only reads extras and sets up the
     * surrounding views. Types 15, 16 and 17 hide the toolbar and the status bar spacer here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(mTvBar, false);
        Intent intent = getIntent();
        mType = intent.getIntExtra(WEB_TYPE, 0);
        if (mType == 15 || mType == 16 || mType == 17) {
            rl_toolbar.setVisibility(View.GONE);
            mTvBar.setVisibility(View.GONE);
        }
        mWebUrl = intent.getStringExtra(WEB_URL);
        matchId = intent.getStringExtra(MATCH_ID);
        isFromMatch = intent.getBooleanExtra(WEB_MATCH, false);
        isGoBack = intent.getBooleanExtra(GO_BACK, false);
        mTvTitle.setVisibility(isFromMatch ? View.GONE : View.VISIBLE);
        mLlUrl.setVisibility(isFromMatch ? View.VISIBLE : View.GONE);
        mIvClose.setVisibility(View.GONE);
        // The null check keeps the danmu fragment from being added twice. commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        if (isFromMatch && webDanmuFragment == null) {
            webDanmuFragment = WebDanmuFragment.newInstance(matchId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_danmu, webDanmuFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Pressing Go hides the keyboard and loads the typed text exactly as entered, with no
        // scheme added. Returning false lets the default editor handling continue.
        mEtUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_GO:
                        SystemUtil.setKeyboardDown(ShowWebActivity.this);
                        if (!TextUtils.isEmpty(mEtUrl.getText().toString())) {
                            mWebView.loadUrl(mEtUrl.getText().toString());
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_refresh, R.id.fl_container, R.id.iv_back_white})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_white:
                // With isGoBack, both back buttons step back through history first; otherwise they
                // close the screen at once.
                if (isGoBack) {
                    //点击返回按钮的时候判断有没有上一页历史
                    if (mWebView.canGoBack()) {
                        mWebView.goBack(); //后退
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_refresh:
            case R.id.fl_container:
                // Clearing loadErrored before the reload lets onLoadFinish show the web frame
                // again instead of keeping it hidden.
                loadErrored = false;
                ViewUtil.create().setView(mFlContainer);
                if (mWebView != null) {
                    mWebView.reload();
                }
                SystemUtil.setKeyboardDown(ShowWebActivity.this);
                break;
        }
    }

    /**
     * Called from initView once the web view exists. Each case loads one page and sets the title,
     * and types 0, 14 and 20 also install a chrome client. A type with no matching case loads
     * nothing here.
     */
    private void setDatas() {
        switch (mType) {
            case 0:
                mTvTitle.setText("");
                if (!TextUtils.isEmpty(mWebUrl)) {
                    mWebView.loadUrl(mWebUrl);
                }
                // Page titles replace the empty title as they arrive, and file inputs on the page
                // open the photo dialog. A getMode() of 0 is the single-file open mode, passed on
                // as isSingle.
                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        mTvTitle.setText(title);
                    }

                    //主要解决版本兼容问题
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                        Log.d(TAG, "onShowFileChooser");
                        mUploadCallbackAboveL = valueCallback;  //保存接收返回文件的回调
                        choorsePhoto(fileChooserParams.getMode() == 0);
                        return true;
                    }
                });
                break;
            case 1:
                mTvTitle.setText("用户守则");
                mWebView.loadUrl(WebUrlConstant.WEB_USER_URL);
                break;
            case 2:
                mTvTitle.setText("用户服务协议");
                mWebView.loadUrl(WebUrlConstant.WEB_USER_URL);
                break;
            case 3:
                mTvTitle.setText("隐私政策");
                mWebView.loadUrl(WebUrlConstant.WEB_PRIVACY_URL);
                break;
            case 4:
                mTvTitle.setText("关于我们");
                mWebView.loadUrl(WebUrlConstant.WEB_ABOUT_URL);
                break;
            case 5:
                mTvTitle.setText("使用说明");
                mWebView.loadUrl(WebUrlConstant.WEB_USE_URL);
                break;
            case 6:
                mTvTitle.setText("活动规则");
                mWebView.loadUrl(WebUrlConstant.WEB_INVITE_RULE);
                break;
            case 7:
                mTvTitle.setText("比分");
                mWebView.loadUrl(WebUrlConstant.WEB_SCORE_URL);
                break;
            case 8:
                mTvTitle.setText("番茄体育专家入驻");
                mWebView.loadUrl(WebUrlConstant.WEB_EXPERT_RESIDENCY_REGULATIONS);
                break;

            case 9:
                mTvTitle.setText("我的客服");
                mWebView.loadUrl(WebUrlConstant.WEB_CUSTOMER_SERVICE);
                break;
            case 10:
                mTvTitle.setText("");
                mWebView.loadUrl(WebUrlConstant.WEB_INVITE_NEW_USER);
                break;
            case 11:
                mTvTitle.setText("");
                mWebView.loadUrl(WebUrlConstant.WEB_INVITE_OLD_USER);
                break;
            case 12:
                mTvTitle.setText("");
                mWebView.loadUrl(WebUrlConstant.WEB_EXPERT_URL);
                break;
            case 13:
                mTvTitle.setText("");
                mWebView.loadUrl(WebUrlConstant.WEB_EXPERT_PRIVACY_URL);
                break;
            case 14:
                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        mTvTitle.setText(title);
                    }
                });
                if (!TextUtils.isEmpty(mWebUrl)) {
                    mWebView.loadUrl(mWebUrl);
                }
                break;
            // Type 15 shows a white back arrow pushed down by the status bar height, so it sits
            // below the bar over a full-screen page.
            case 15:
                if (!TextUtils.isEmpty(mWebUrl)) {
                    mWebView.loadUrl(mWebUrl);
                }
                mTvTitle.setVisibility(View.GONE);
                iv_back_white.setVisibility(View.VISIBLE);
                mTvBar.setVisibility(View.GONE);
                RelativeLayout.LayoutParams iv_params = (RelativeLayout.LayoutParams) iv_back_white.getLayoutParams();
                iv_params.setMargins(0, SystemUtil.getStatusBarHeight(ShowWebActivity.this), 0, 0);
                iv_back_white.setLayoutParams(iv_params);
                setStatusBar(true, false);
                break;
            case 16:
                // The status bar height is converted from pixels to dp and appended as text to the
                // end of mWebUrl, with no separator added.
                if (!TextUtils.isEmpty(mWebUrl)) {
                    //在链接后拼接状态栏高度(dp)
                    mWebView.loadUrl(mWebUrl + DensityUtil.px2dp(ShowWebActivity.this, NotchScreenUtil.getStatusBarHeight()));
                }
                break;
            case 18:
                mTvTitle.setText("如何获取学籍证明");
                mWebView.loadUrl(WebUrlConstant.WEB_STUDENT_STATUS);
                break;
            case 19:
                mTvTitle.setText("CUFA注册报名须知");
                mWebView.loadUrl(WebUrlConstant.WEB_SIGNUP);
                break;
            // Type 20 passes the status bar height in pixels as a height query parameter and hides
            // both native bars. It accepts file inputs like type 0 but sets no title callback, so
            // the fixed title stays.
            case 20:
                mTvTitle.setText("身份认证");
                mWebView.loadUrl(WebUrlConstant.WEB_AUTHENTICATION + "?height=" + SystemUtil.getStatusBarHeight(ShowWebActivity.this));
                mWebView.setWebChromeClient(new WebChromeClient() {
                    //主要解决版本兼容问题
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                        Log.d(TAG, "onShowFileChooser");
                        mUploadCallbackAboveL = valueCallback;  //保存接收返回文件的回调
                        choorsePhoto(fileChooserParams.getMode() == 0);
                        return true;
                    }
                });
                mTvBar.setVisibility(View.GONE);
                rl_toolbar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 拍照请求码
     */
    private int PHOTO_REQUEST = 1;

    /**
     * Shows a non-cancelable choice dialog, so the page's pending callback is settled only through
     * one of its three branches: camera, album, or any other type, which answers null. On Android
     * 6 and above the camera branch first asks for the CAMERA permission with request code 3,
     * continued in onRequestPermissionsResult.
     */
    private void choorsePhoto(boolean isSingle) {
        PicturePickUtil.initPicture(true, 1, 1);
        PictureChooseDialog chooseDialog = new PictureChooseDialog(this);
        chooseDialog.setCancelable(false);
        chooseDialog.show();
        chooseDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                if (type == PictureChooseDialog.SELECT_PHOTO) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ShowWebActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ShowWebActivity.this, new String[]{Manifest.permission.CAMERA}, 3);
                        } else {
                            selectPhoto();
                        }
                    } else {
                        selectPhoto();
                    }
                } else if (type == PictureChooseDialog.SELECT_ALUBM) {
                    selectAlubm(isSingle);
                } else {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 comes from choorsePhoto. A grant opens the camera; a denial or an empty
        // result answers the page with null, which releases its file input.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPhoto();
            } else {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }
    }

    /**
     * Where the camera writes its picture. onActivityResult hands this URI to the page when the
     * camera result carries no data.
     */
    private Uri imageUri;

    /**
     * 从相机中选择图片
     */
    private void selectPhoto() {
        //创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        // The file sits in the root of external storage, named by the thread clock in
        // milliseconds. From Android 7 a file URI cannot be handed to another app, so the
        // FileProvider authority below is used instead.
        imageUri = Uri.fromFile(outputImage);
        //判断系统版本，7.0及以上需要用FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    "com.cufa.core.fileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full picture to imageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    /**
     * Asks any app that can open images. Multiple selection is allowed only when the page's input
     * is not single-file, and multiple picks come back as ClipData.
     */
    private void selectAlubm(boolean isSingle) {
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        if (!isSingle) {
            intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent1.addCategory(Intent.CATEGORY_OPENABLE);
        intent1.setType("image/*");
        startActivityForResult(Intent.createChooser(intent1, "File Browser"), PHOTO_REQUEST);
    }

    /**
     * Held from onShowFileChooser until a result, a denied permission or the dialog's other branch
     * answers it. Each of these sets it back to null after answering.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//返回图片回调

    /**
     * Decides whether the base class handles the back action. It is false only for types 16, 17
     * and 20 while the web view has history. For example, type 16 with history gives false, type
     * 16 without history or without a web view gives true, and type 0 gives true.
     */
    @Override
    protected boolean isuseSupperOpened() {
        boolean isuse;
        //16、17、20类型的页面在网页可后退时由自身处理返回
        isuse = (mType != 16
                && mType != 17
                && mType != 20);
        if (!isuse) {
            if (mWebView == null || !mWebView.canGoBack()) {
                isuse = true;
            }
        }
        return isuse;
    }

    @Override
    protected void actionWithoutOpened() {
        if (mWebView != null) {
            //点击返回按钮的时候判断有没有上一页历史
            if (mWebView.canGoBack()) {
                mWebView.goBack(); //后退
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * Exposed to page scripts under the name AndroidWebView by initView. The web view calls its
     * annotated methods on a thread other than the main one. That is why getUserInfomation posts
     * to mHandler and goToPublishVideo uses runOnUiThread before touching the web view or dialogs.
     */
    public class JavascriptInterface {
        private Context context;

        private JavascriptInterface(Context context) {
            this.context = context;
        }

        //复制
        @android.webkit.JavascriptInterface
        public void getCopyMsg(String data, String Msg) {
            // Copies Msg, not data, to the clipboard.
            copyValue(Msg);
            ToastUtil.create().showToast("复制成功");
        }

        @android.webkit.JavascriptInterface
        public void getUserInfomation() {
            // Sends message 1 to mHandler, which answers the page with login data on the main
            // thread.
            Message message = mHandler.obtainMessage();
            message.what = 1;
            mHandler.sendMessage(message);
        }


        /**
         * 登录
         */
        @android.webkit.JavascriptInterface
        public void goToLogin() {
            LoginActivity.start(ShowWebActivity.this, false);
        }

        /**
         * 返回
         */
        @android.webkit.JavascriptInterface
        public void goToBack() {
            finish();
        }

        /**
         * 绑定手机
         */
        @android.webkit.JavascriptInterface
        public void goToBindPhone() {
            // If no mobile number is stored, the binding screen opens; otherwise the change-phone
            // screen gets the current number. needReload refreshes the page on return.
            needReload = true;
            if (TextUtils.isEmpty(Preferences.getUserInfo().getMobile())) {
                ChangeBindPhoneActivity.start(ShowWebActivity.this, false, "", "", "", "", true);
            } else {
                ChangeOldPhoneActivity.start(ShowWebActivity.this, false, false, Preferences.getUserInfo().getMobile());
            }
        }

        /**
         * 实名认证
         */
        @android.webkit.JavascriptInterface
        public void goToAuthentication() {
            needReload = true;
            // An idcard_state of 1 opens the result screen with type 1; any other value opens the
            // name authentication form.
            if (Preferences.getUserInfo().getIdcard_state() == 1) {
                AuthenticationResultActivity.start(ShowWebActivity.this, false, 1);
            } else {
                NameAuthenticationActivity.start(ShowWebActivity.this, false);
            }
        }

        /**
         * 开通vip
         */
        @android.webkit.JavascriptInterface
        public void goToOpenVip() {
            Preferences.getUserInfo();
        }

        /**
         * 重定义充值
         */
        @android.webkit.JavascriptInterface
        public void redirectToRecharge() {
        }

        /**
         * 转发
         *
         * @param imageurl
         * @param title
         * @param summary
         * @param url
         */
        @android.webkit.JavascriptInterface
        public void goToShare(String imageurl, String title, String summary, String url) {
            // Only a successful share calls back into the page, by running its shareSuccess
            // function. Cancel and error leave the page untouched.
            ShareUtil.showShareDialogWithCallBack(ShowWebActivity.this, 1, imageurl, title, summary, url, null, false, null, new ShareUtil.MyUMShareListener.SharCallBack() {
                @Override
                public void OnSharSuccess() {
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:shareSuccess()");
                    }
                }

                @Override
                public void OnSharCancale() {

                }

                @Override
                public void OnSharError() {

                }
            });
        }

        /**
         * 跳转意见反馈页
         */
        @android.webkit.JavascriptInterface
        public void goToFeedBack() {
            // ids is fixed at "7" and passed to the feedback screen.
            FeedbackActivity.start2(ShowWebActivity.this, false,ids);
        }

        /**
         * 发布视频跳转
         */
        @android.webkit.JavascriptInterface
        public void goToPublishVideo() {
            // Dialogs and permission requests need the main thread. When all three recording
            // permissions are held, the recorder opens directly. Otherwise a dialog that swallows
            // key presses, back included, explains the need, and only its confirm choice starts
            // the request.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (checkVideoRecordNeedPre()) {
                        needReload = true;
                        TXVideoRecordActivity.start(ShowWebActivity.this, false);
                    } else {
                        CurrencyDialog dialog = new CurrencyDialog(ShowWebActivity.this);
                        dialog.show();
                        dialog.setContentText("发布视频需要相机、麦克风等相关权限").setText("取消", "确定")
                                .setOnKeyListener((dialogInterface, keyCode, event) -> true);
                        dialog.setOnClickCallback(type -> {
                            if (type != CurrencyDialog.SELECT_FINISH) {
                                return;
                            }
                            // A one-element array lets the three callbacks share a counter from
                            // inside the lambda. Whatever kind each callback is, the third one
                            // without full permissions shows the toast and the settings dialog.
                            // Earlier ones only count, and a success with all permissions held
                            // opens the recorder at once.
                            int[] preCount = {0};
                            PermissionUtils.requestVideoRecordPermissions(ShowWebActivity.this, new PermissionUtils.PermissionCallBack() {
                                @Override
                                public void onSuccess() {
                                    preCount[0]++;
                                    if (checkVideoRecordNeedPre()) {
                                        needReload = true;
                                        TXVideoRecordActivity.start(ShowWebActivity.this, false);
                                    } else {
                                        if (preCount[0] == 3) {
                                            ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                            toSetting();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    preCount[0]++;
                                    if (preCount[0] == 3) {
                                        ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                        toSetting();
                                    }
                                }

                                @Override
                                public void onAlwaysFailure() {
                                    preCount[0]++;
                                    if (preCount[0] == 3) {
                                        ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                        toSetting();
                                    }
                                }
                            });
                        });
                    }
                }
            });


        }

        /**
         * 用浏览器打开链接
         */
        @android.webkit.JavascriptInterface
        public void toBrowser(String url) {
            // Only http and https links are opened; any other scheme, or none, returns without
            // doing anything. A missing browser is logged rather than thrown.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri webUrl = Uri.parse(url);
            String scheme = webUrl.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            intent.setData(webUrl);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.i("toBrowser no activity for " + url);
            }
        }

        /**
         * 图片保存
         */
        @android.webkit.JavascriptInterface
        public void savePhoto(String imgurl) {
            // Wraps the one URL in a single-item list and opens the picture library's external
            // preview at index 0, giving it the downloads folder as the save location.
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgurl);
            selectList.add(localMedia);
            PictureSelector.create(ShowWebActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(0, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
        }

        /**
         * 返回上一级
         */
        @android.webkit.JavascriptInterface
        public void goBack() {
            finish();
        }

        /**
         * 清除历史
         */
        @android.webkit.JavascriptInterface
        public void clearHistory() {
        }

        /**
         * 方案详情
         */
        @android.webkit.JavascriptInterface
        public void goToLotteryPlanDetail(String planId) {
        }
    }
    /**
     * Sent as the feedback type by goToFeedBack.
     */
    private String ids = "7";
    /**
     * Created on the main thread along with the activity, so its messages run there. Message 1,
     * from the bridge or a login event, calls the page's loginGetToken with CommonParInterceptor's
     * JSON. String.valueOf keeps a null URL from throwing in the prefix test.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            // The login (token and uid) goes only to a page of the app's own web server.
            if (msg.what == 1 && String.valueOf(mWebView.getUrl()).startsWith(Api.WEB_BASEURL)) {
                mWebView.loadUrl("javascript:loginGetToken(" + CommonParInterceptor.getJsonData() + ")");
            }
        }
    };

    /*****************tx录制需要的方法区******************/
    final boolean checkVideoRecordNeedPre() {
        // True below Android 6, where permissions are granted at install, or when storage, camera
        // and microphone are all granted. Any one missing permission makes it false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED));
    }

    //跳转系统设置权限页面
    final void toSetting() {
        // Like the explanation dialog, it swallows key presses. Confirming opens this app's system
        // details page and sets needReload so the page reloads on return.
        CurrencyDialog permissionRequestDialog = new CurrencyDialog(ShowWebActivity.this);
        permissionRequestDialog.show();
        permissionRequestDialog.setContentText("未能获取相机、麦克风等相关权限，请在设置中开启相关权限").setText("取消", "跳转设置")
                .setOnKeyListener((di, i, event) -> true);
        permissionRequestDialog.setOnClickCallback(type -> {
            if (type != CurrencyDialog.SELECT_FINISH) {
                return;
            }
            needReload = true;
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when a page file request is pending and the request code matches. A non-OK
        // result leaves results null, which tells the page nothing was picked.
        if (mUploadCallbackAboveL != null && requestCode == PHOTO_REQUEST) {
            Uri[] results = null;
            //  如果 操作成功
            if (resultCode == RESULT_OK) {
                // Camera results written through EXTRA_OUTPUT may carry no data, so the saved
                // imageUri is returned. Otherwise a multiple pick fills one entry per ClipData
                // item, a data string replaces that with a single URI, and imageUri is the last
                // resort. For example, three album picks without a data string give an array of
                // three.
                if (data == null) {
                    // 如果没有返回数据
                    results = new Uri[]{imageUri};
                } else {
                    //获取到返回的数据
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    //判断是否多选
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    //判断单选
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    if (results == null && imageUri != null) {
                        results = new Uri[]{imageUri};
                    }
                }
            }
            // The callback is cleared after its one answer, so a later chooser can store a new
            // one.
            mUploadCallbackAboveL.onReceiveValue(results); //将返回值给接收
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // The web view is created here rather than in initData, so anything that touches mWebView
        // before this point sees null.
        initView();
    }

    private void initView() {
        // Built on the application context, not the activity, and the bridge object also gets the
        // application context. setDatas follows addJavascriptInterface so the first page already
        // sees the bridge.
        mWebView = new CustomWebView(getApplicationContext(), true);
        mWebView.enAbleDownLoad(ShowWebActivity.this);
        mWebView.setWebStateListener(ShowWebActivity.this, 0);
        mFlWeb.addView(mWebView);
        mWebView.clearCache(true);
        mWebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "AndroidWebView");
        setDatas();
        // setNetExtr receives, under the key url, whatever URL the web view reports right after
        // setDatas started the load.
        Map<String, String> map = new HashMap<>();
        map.put("url", mWebView.getUrl());
        setNetExtr(map);
    }

    /**
     * 粘贴板 复制
     *
     * @param msg
     */
    private void copyValue(String msg) {
        // Sets the clip and shows its own toast, but only when the clipboard service is present.
        ClipboardManager copyManage = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData copyData = ClipData.newPlainText("Label", msg);
        if (copyManage != null) {
            copyManage.setPrimaryClip(copyData);
            ToastUtil.create().showToast("复制成功");
        }
    }


    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onReVisible() {
        // Resumes the web view and its timers, keeps landscape if it was requested and forces
        // portrait otherwise, then performs the single reload that needReload asked for.
        super.onReVisible();
        if (mWebView != null) {
            mWebView.onResume();
            // 当webView处于活动状态时，激活WebView的所有计时器。
            mWebView.resumeTimers();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (needReload && mWebView != null) {
            mWebView.reload();
            needReload = false;
        }
    }

    /**
     * Set by onLoadError and cleared only by the refresh click. Until the user retries,
     * onLoadFinish keeps the web frame hidden after a failed load.
     */
    private boolean loadErrored;

    @Override
    public void onLoadError() {
        // The error view goes into mFlContainer. Type 20 shows its hidden bars again while the
        // error is up.
        loadErrored = true;
        ViewUtil.create().setView(ShowWebActivity.this, mFlContainer, 0);
        if (mType == 20) {
            mTvBar.setVisibility(View.VISIBLE);
            rl_toolbar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadFinish() {
        // The web frame is shown only when no error was recorded. In match mode the danmu fragment
        // becomes clickable once a page finishes.
        mProgressBar.setVisibility(View.GONE);
        if (loadErrored) {
            mFlWeb.setVisibility(View.GONE);
        } else {
            mFlWeb.setVisibility(View.VISIBLE);
            if (isFromMatch) {
                if (webDanmuFragment != null && !webDanmuFragment.isClickAble()) {
                    webDanmuFragment.setClickAble(true);
                }
            }
        }
        ViewUtil.create().setView(mFlContainer);
        if (mType == 20) {
            mTvBar.setVisibility(View.GONE);
            rl_toolbar.setVisibility(View.GONE);
        }
        // History is cleared on the audit and validation pages. canGoBack is then false there, so
        // back falls through to onKeyDown's later branches or to the base class.
        if (mWebView != null && !TextUtils.isEmpty(mWebView.getUrl())) {
            if (mWebView.getUrl().contains("scoreboard/#/audit") || mWebView.getUrl().contains("scoreboard/#/validation")) {
                LogUtil.i("onkeydown clearHistory --------- " + mWebView.getUrl());
                mWebView.clearHistory();
            }

        }

    }

    @Override
    public void onLoadStart() {
        // Mirrors the page URL into the URL field in match mode. The first load also starts the
        // container animation.
        if (isFromMatch) {
            TextUtil.setText(mEtUrl, mWebView.getUrl());
        }
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(ShowWebActivity.this, mFlContainer);
            isFirstLoad = false;
        }
    }

    @Override
    public void hindProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fullViewAddView(View view) {
        // Only a holder this method attached straight to the decor view is removed, so at most one
        // such holder stays there. The field then points at the new holder, which show, hide and
        // getVideoFullView act on.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        if (mVideoFullView != null && mVideoFullView.getParent() == decor) {
            decor.removeView(mVideoFullView);
        }
        mVideoFullView = new FullscreenHolder(ShowWebActivity.this);
        mVideoFullView.addView(view);
        decor.addView(mVideoFullView);
    }

    @Override
    public void showVideoFullView() {
        mVideoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        mVideoFullView.setVisibility(View.GONE);
    }

    @Override
    public void startProgress(int newProgress) {
        // Any value shows the bar, and 100 hides it again.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(newProgress);
        if (newProgress == 100) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public FrameLayout getVideoFullView() {
        return mVideoFullView;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void hideCustomView() {
        // Leaves fullscreen video through the chrome client and forces portrait. It does nothing
        // when there is no video chrome client.
        if (mWebView != null && mWebView.getVideoWebChromeClient() != null) {
            mWebView.getVideoWebChromeClient().onHideCustomView();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Runs on the main thread and reuses message 1, so a login elsewhere pushes the new login data
     * into the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: leave fullscreen video, step back in history, or, on the audit
        // page with no history, load the validation page. Only when none of these applies does the
        // base class get the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null) {
            // 如果是全屏则把重写返回，则不执行程序
            if (mWebView.getVideoWebChromeClient() != null && mWebView.getVideoWebChromeClient().inCustomView()) {
                hideCustomView();
                return true;
            } else if (mWebView.canGoBack()) {
                LogUtil.i("onkeydown url:" + mWebView.getUrl());
                mWebView.goBack();
                return true;
            } else if (mWebView.getUrl() != null && mWebView.getUrl().contains("web.example/scoreboard/#/audit")) {
                mWebView.loadUrl("http://web.example/scoreboard/#/validation");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the page; onReVisible resumes it.
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the holder's children before destroying the web view. Nulling mWebView makes the
        // null checks in later callbacks skip it.
        mVideoFullView.removeAllViews();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


    /**
     * Created once in initData in match mode and null otherwise, which onLoadFinish checks before
     * using it.
     */
    private WebDanmuFragment webDanmuFragment;
}
