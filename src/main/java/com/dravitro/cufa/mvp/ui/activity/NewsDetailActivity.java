/*
 * Shows one news article. A presenter request fetches the article detail by id. A WebView then
 * loads a page template, and its script is handed the article text, while native sections under it
 * (author, votes, keyword tags, related news, users who shared, top comments) are filled from the
 * same detail. The loading overlay in flState stays up until one of two things happens: the page
 * script calls back through the loadingCallback interface, which reveals the content, or a
 * 20-second timer marks the load as timed out. Like, dislike, collect, follow, comment and share
 * actions go through the presenter or RequestUtil, and their success callbacks flip flags in the
 * cached detail and redraw icons and counts locally. EventBus subscribers keep the screen in step
 * with logins, new comments, shares and follow changes made on other screens.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerVideoActivity;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.SharNewsEvent;
import com.dravitro.cufa.di.component.DaggerNewsDetailComponent;
import com.dravitro.cufa.di.module.NewsDetailModule;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.model.entity.VoteResultEntity;
import com.dravitro.cufa.mvp.presenter.NewsDetailPresenter;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.NewsDetilAboutNewsAdapter;
import com.dravitro.cufa.mvp.ui.adapter.NewsDetilSharedAdapter;
import com.dravitro.cufa.mvp.ui.adapter.VoteParentAdapter;
import com.dravitro.cufa.mvp.ui.holder.VoteParentViewHolder;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.ViewVisibilityUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.FullyGridLayoutManager;
import com.dravitro.cufa.view.FullyLinearLayoutManager;
import com.dravitro.cufa.view.ScrollViewExtend;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.FullscreenHolder;
import com.dravitro.cufa.view.flowlayout.FlowLayout;
import com.dravitro.cufa.view.flowlayout.TagAdapter;
import com.dravitro.cufa.view.flowlayout.TagFlowLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View that the presenter calls back, and as the listener for comment
 * sharing, keyword tag clicks and related-news clicks. Every presenter call is guarded by a null
 * check on mPresenter, which is injected in setupActivityComponent.
 */
public class NewsDetailActivity extends BaseManagerVideoActivity<NewsDetailPresenter> implements NewsDetailContract.View, CommentAdapter.OnShareClickLisener, TagFlowLayout.OnTagClickListener
        , DefaultAdapter.OnRecyclerViewItemClickListener<NewsDetilEntity.AboutnewsBean> {
    /**
     * Intent extra key written by both start methods and read back in initData; a missing extra
     * leaves newsId null.
     */
    private static final String NEW_ID = "newsId";
    private static final String TAG = "NewsDetailActivity";
    /**
     * Starts at 1 and is not changed anywhere in this class, so every share-info request and the
     * empty-section check in onComentSharedSuccess use page 1.
     */
    private int sharePage = 1;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lv_comment)
    RecyclerView lvComment;
    @BindView(R.id.lv_relevant)
    RecyclerView lvRelevant;

    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.tv_nocomment)
    TextView tvNocomment;
    @BindView(R.id.gv_shared)
    RecyclerView gvShared;
    @BindView(R.id.tv_shared)
    TextView tvShared;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_auther)
    TextView tvAuther;

    @BindView(R.id.tv_addTime)
    TextView tvAddTime;

    @BindView(R.id.iv_cai)
    ImageView ivCai;
    @BindView(R.id.tv_bad_num)
    TextView tvBadNum;

    @BindView(R.id.iv_about_zan)
    ImageView ivAboutZan;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;

    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_allComment)
    TextView tvAllComment;


    /**
     * Created while the activity is constructed on the main thread, so every runnable posted to it
     * runs on the UI thread; onDestroy removes all three runnables so none of them touches views
     * after teardown.
     */
    private Handler mHandler = new Handler();

    private String newsId;
    private boolean shareIsMore;
    private String shareCommentUrl;
    private String shareUrl;
    /**
     * Total comment count from the server, incremented locally for new top-level comments; it
     * drives the badge, the title text and which comment footer is shown.
     */
    private int dataComment_num;
    /**
     * Cached article detail, null until the first onDataSuccess; it is only ever assigned a
     * non-null entity, so the null checks in the click handlers only block actions made before the
     * first load.
     */
    private NewsDetilEntity dataBean;
    private NewsDetilAboutNewsAdapter newsDetilAboutNewsAdapter;
    private CommentAdapter newsDetilCommentAdapter;
    private NewsDetilSharedAdapter newsDetilSharedAdapter;
    @BindView(R.id.web_frame)
    LinearLayout webFrame;
    @BindView(R.id.main_lay)
    LinearLayout main_lay;
    /**
     * Created in code in initData and added to webFrame rather than bound from the layout.
     */
    private CustomWebView webView;
    @BindView(R.id.video_fullView)
    FrameLayout videoFullView;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_titleright)
    TextView tvTitleright;
    @BindView(R.id.tv_message_num)
    TextView tv_message_num;

    @BindView(R.id.lay_about_news)
    LinearLayout layAboutNews;
    @BindView(R.id.lay_shared)
    LinearLayout layShared;
    @BindView(R.id.scrollView)
    ScrollViewExtend scrollView;
    @BindView(R.id.ll_nice_comment)
    LinearLayout llNniceComment;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.ll_userinfo)
    LinearLayout mLlUserinfo;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.rv_vote_parent)
    RecyclerView mRvVoteParent;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    private MyTagAdapter tagAdapter;
    private VoteParentAdapter voteAdapter;

    /**
     * Author id, set only in onDataSuccess when author info exists; while empty, the author page
     * and follow actions do nothing.
     */
    private String mediaId;

    /**
     * Set by the 20-second timer and cleared only by getNewsBaseData; while set, onLoadEnd always
     * shows state 1 and the reveal runnable does nothing.
     */
    private boolean timeOuted;

    private Runnable mReadTimeRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Reveals the article once the page script reports it is ready; it is posted from
     * LoadingInterface.onLoadFinish.
     */
    private Runnable mSetVisibleRunable = new Runnable() {
        @Override
        public void run() {
            // A load that already timed out keeps its error overlay, so a late callback from the
            // page cannot show half-loaded content over it.
            if (timeOuted) {
                return;
            }
            if (mPresenter != null) {
                webFrame.setVisibility(View.VISIBLE);
                main_lay.setVisibility(View.VISIBLE);
                tvTitleright.setVisibility(View.VISIBLE);
                ViewUtil.create().setView(flState);
                Log.e(TAG, "mSetVisibleRunable");
            }
        }
    };

    /**
     * First cover picture of the article, or an empty string when there is none; it is used as the
     * share thumbnail.
     */
    private String thumbUrl;

    /**
     * Timeout for a whole load, posted by getNewsBaseData 20 seconds after each request starts.
     */
    private Runnable mTimeRunable = new Runnable() {
        @Override
        public void run() {
            timeOuted = true;
            try {
                // The error state is shown only if the content is still hidden. If the page
                // already became visible, nothing is redrawn, but timeOuted still stays true until
                // the next getNewsBaseData. Exceptions are swallowed because the views may already
                // be gone when this fires.
                if (main_lay.getVisibility() == View.GONE) {
                    onLoadEnd(1);
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Layout id handed to the base activity, which inflates it before the bound views are used in
     * initData.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }


    /**
     * Opens the detail screen for newsId in the caller's task.
     */
    public static void start(Context context, boolean isFinish, String newsId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NEW_ID, newsId);
        context.startActivity(intent);
        // With isFinish true the context must be an Activity, or the cast throws
        // ClassCastException after the new screen has already been started.
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 启动一个新的任务栈
     *
     * @param context
     * @param isFinish
     * @param newsId
     */
    public static void startNewTAask(Context context, boolean isFinish, String newsId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NEW_ID, newsId);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as a service or receiver start
        // this screen; the isFinish cast still needs an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @OnClick({R.id.fl_state, R.id.tv_titleright, R.id.lay_join_group, R.id.lay_go_input, R.id.lay_wx, R.id.lay_pyq, R.id.iv_zhaunfa, R.id.toolbar_back, R.id.iv_shoucang, R.id.iv_xiaoxi, R.id.tv_allComment, R.id.tv_nocomment, R.id.ll_userinfo,R.id.lay_bad, R.id.lay_good,R.id.tv_follow})
    public void onViewClick(View view) {
        // Repeated taps on the same view within ClickUtil's window are dropped, so one tap sends
        // one request or opens one screen.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_state:
                getNewsBaseData();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_shoucang:
                // Preferences.isAnony() returning true lets the action proceed; otherwise the user
                // is sent to LoginActivity. The current flag is passed so the presenter can
                // request the opposite state.
                if (Preferences.isAnony()) {
                    if (mPresenter != null && dataBean != null) {
                        mPresenter.setCollect(newsId, dataBean.getIs_collect());
                    } else {
                        return;
                    }
                } else {
                    LoginActivity.start(NewsDetailActivity.this, false);
                }
                break;
            case R.id.lay_good:
                if (!Preferences.isAnony()) {
                    LoginActivity.start(NewsDetailActivity.this, false);
                    return;
                }
                if (mPresenter != null && dataBean != null) {
                    mPresenter.getGod(newsId, dataBean.getIs_good());
                } else {
                    return;
                }
                break;
            case R.id.lay_bad:
                if (mPresenter != null && dataBean != null) {
                    // Unlike like, collect and comment, no Preferences check is made here before
                    // the request.
                    mPresenter.setBad(newsId, "1", dataBean.getIs_bad());
                } else {
                    return;
                }
                break;
            case R.id.iv_xiaoxi:
            case R.id.tv_titleright:
            case R.id.tv_allComment:
                // Comment count and title taps open the full comment list only when there is at
                // least one comment and the detail has loaded.
                if (dataComment_num > 0 && dataBean != null) {
                    AllCommentActivity.start(this, false, newsId, dataBean.getTitle(), "1", "1");
                } else {
                    return;
                }
                break;
            case R.id.lay_pyq:
                if (dataBean == null) {
                    return;
                }
                ShareUtil.shareNews(this, SHARE_MEDIA.WEIXIN_CIRCLE,
                        dataBean.getTitle(), dataBean.getDescription(), shareUrl, thumbUrl
                        , newsId);
                break;
            case R.id.lay_wx:
                if (dataBean == null) {
                    return;
                }
                ShareUtil.shareNews(this, SHARE_MEDIA.WEIXIN,
                        dataBean.getTitle(), dataBean.getDescription(), shareUrl, thumbUrl
                        , newsId);
                break;
            case R.id.lay_join_group:
                // Copies AppConfig.customer_service_wechat to the clipboard, shows a toast and
                // then calls AppUtils.weakWeChat; nothing happens if the clipboard service is
                // unavailable.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData data = ClipData.newPlainText("Label", AppConfig.customer_service_wechat);
                if (cm != null) {
                    cm.setPrimaryClip(data);
                    ToastUtil.create().showToast("已复制微信号到粘贴板");
                    AppUtils.weakWeChat(this);
                }
                break;
            case R.id.lay_go_input:
            case R.id.tv_nocomment:
                if (Preferences.isAnony()) {
                    if (dataBean != null) {
                        SendCommentActivity.start(this, false, false, this.newsId, "1", "1", "", "", "", "");
                    } else {
                        return;
                    }
                } else {
                    LoginActivity.start(NewsDetailActivity.this, false);
                }
                break;
            case R.id.iv_zhaunfa:
                if (this.dataBean == null) {
                    return;
                }
                // The web view is paused while the share poster dialog is showing and resumed with
                // its timers when it closes. Portrait is forced again unless landscape was
                // requested, the same rule onResume applies.
                ShareUtil.showSharePosterDialog(this, 1, false, this.dataBean.getTitle(), this.dataBean.getTitle(), this.dataBean.getDescription(), shareUrl, thumbUrl, this.newsId, true, new ShareUtil.ShareDialogListener() {
                    @Override
                    public void onShow() {
                        webView.onPause();
                    }

                    @Override
                    public void onDismiss() {
                        webView.onResume();
                        webView.resumeTimers();
                        if (NewsDetailActivity.this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            NewsDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
                break;
            case R.id.ll_userinfo:
                // mediaId is empty until author info has loaded, so taps before that are ignored.
                if (!TextUtils.isEmpty(mediaId)) {
                    OctopusCenterActivity.start(this, mediaId, false);
                }
                break;

                //关注
            case R.id.tv_follow:
                if (Preferences.isAnony()) {
                    if (TextUtils.isEmpty(mediaId)) {
                        return;
                    }
                    // dataBean is known to be non-null here because a non-empty mediaId is only
                    // set from a loaded detail. The current follow flag is passed so the presenter
                    // can toggle it.
                    if (mPresenter != null && dataBean.getAuthor_info() != null) {
                        mPresenter.followOctopus(mediaId, dataBean.getAuthor_info().isIs_follow());
                    }
                } else {
                    LoginActivity.start(this, false);
                }
                break;
        }
    }

    /**
     * Starts or restarts a detail load. It is used on first open, on tapping the error overlay and
     * after login.
     */
    private void getNewsBaseData() {
        //开始计时
        mHandler.removeCallbacks(mTimeRunable);

        timeOuted = false;
        // The old timer is removed and timeOuted is cleared first, so a retry gets a fresh
        // 20-second window (20 * 1000 ms) and an earlier timeout does not leak into it.
        mHandler.postDelayed(mTimeRunable, 20 * 1000);

        if (mPresenter != null){
            mPresenter.getNewsDetil(newsId);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with a module bound to this view and injects the presenter;
        // it must run before initData's first presenter call.
        DaggerNewsDetailComponent.builder()
                .appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this))
                .build().inject(this);
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(mTvBar,false);
        this.toolbarTitle.setText(getResources().getString(R.string.app_name));
        // The id must be read before getNewsBaseData below, which sends it to the presenter.
        this.newsId = getIntent().getStringExtra(NEW_ID);

        newsDetilAboutNewsAdapter = new NewsDetilAboutNewsAdapter(new ArrayList<>());
        newsDetilSharedAdapter = new NewsDetilSharedAdapter(new ArrayList<>());
        voteAdapter = new VoteParentAdapter(new ArrayList<>());
        tagAdapter = new MyTagAdapter(new ArrayList<>());
        mRvVoteParent.setAdapter(voteAdapter);
        lvRelevant.setAdapter(newsDetilAboutNewsAdapter);
        gvShared.setAdapter(newsDetilSharedAdapter);

        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(this);
        newsDetilAboutNewsAdapter.setOnItemClickListener(this);

        lvComment.setHasFixedSize(true);
        lvComment.setNestedScrollingEnabled(false);
        lvRelevant.setHasFixedSize(true);
        lvRelevant.setNestedScrollingEnabled(false);
        gvShared.setHasFixedSize(true);
        gvShared.setNestedScrollingEnabled(false);

        // The comment adapter is capped at three items, which matches setCommentNum showing the
        // "all comments" link only when the count is above 3.
        newsDetilCommentAdapter = new CommentAdapter(new ArrayList<>(), true, "");

        newsDetilCommentAdapter.setShowMoreReply(true);
        newsDetilCommentAdapter.setCommentType(2);
        newsDetilCommentAdapter.setMaxSize(3);
        newsDetilCommentAdapter.setOnShareClickLisener(this);
        lvComment.setAdapter(newsDetilCommentAdapter);

        Log.e(TAG, "initCustomWebView");
        // The WebView is built on the application context instead of the activity;
        // setWebStateListener and enAbleDownLoad receive the activity separately.
        webView = new CustomWebView(getApplicationContext());
        webView.setWebStateListener(this, 1);
        webView.enAbleDownLoad(this);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webFrame.addView(webView);
        Log.e(TAG, "initCustomWebViewaddView");

        // The page script reaches LoadingInterface under the name loadingCallback; that call is
        // what eventually reveals the content.
        webView.addJavascriptInterface(new LoadingInterface(),"loadingCallback");


        getNewsBaseData();

        webView.setImageClickable(this, true);

        lvComment.setLayoutManager(new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lvRelevant.setLayoutManager(new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvVoteParent.setLayoutManager(new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Users who shared the article are shown in a nine-column grid.
        gvShared.setLayoutManager(new FullyGridLayoutManager(this, 9, RecyclerView.VERTICAL, false));
        // Content, the web area and the comment badge start hidden; mSetVisibleRunable and
        // setCommentNum show them later.
        main_lay.setVisibility(View.GONE);
        webFrame.setVisibility(View.GONE);
        tv_message_num.setVisibility(View.GONE);



        // A vote shows a loading view, sends the choice, then hides the loading view and refetches
        // all vote info so the adapter shows the new results.
        voteAdapter.setmOnVoteClickListener(new VoteParentViewHolder.OnVoteClickListener() {
            @Override
            public void onVoteClick(String voteId, String optionId) {
                ViewUtil.create().show(NewsDetailActivity.this);
                RequestUtil.create().vote(voteId, optionId, new BaseDataCallBack<VoteResultEntity>() {
                    @Override
                    public void getData(BaseEntity<VoteResultEntity> entity) {
                        ViewUtil.create().dismiss();
                        getVoteInfo();
                    }
                });
            }
        });

        //友盟统计页面
        Map<String, Object> map = new HashMap<>();
        // Records a Umeng analytics event each time this screen is set up.
        map.put("tab_News", "NewsDetailActivity");
        MobclickAgent.onEventObject(this, "tab_News", map);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Starts the loading animation on the state overlay.
     */
    @Override
    public void onloadStart() {
        ViewUtil.create().setAnimation(this, flState);
    }

    @Override
    public void onComentDataSuccess(NesDetailCommentListEntity entity) {
        if (entity != null) {
            // Only a non-empty list replaces the adapter data and the count; an empty or null
            // response keeps the previous count, 0 before any data. The labels are refreshed
            // either way.
            if (entity.getList().size() != 0) {
                newsDetilCommentAdapter.setData(entity.getList(), 1);
                dataComment_num = entity.getComment_num();
            }
        }
        setCommentNum();
    }

    private void setCommentNum() {
        // The count goes through StringUtil.changeTenThousand for both the badge and the title
        // button, and both are hidden at zero.
        tv_message_num.setText("" + StringUtil.changeTenThousand(dataComment_num));
        tvTitleright.setText(StringUtil.changeTenThousand(dataComment_num) + "评论");
        tv_message_num.setVisibility(dataComment_num == 0 ? View.GONE : View.VISIBLE);
        tvTitleright.setVisibility(dataComment_num == 0 ? View.GONE : View.VISIBLE);
        // Above three comments, more exist than the adapter shows, so "all comments" appears; at
        // zero the "no comment" prompt appears instead; from 1 to 3 neither is shown. For example,
        // a count of 5 shows the link and a count of 2 shows neither.
        if (dataComment_num>3){
            tvAllComment.setVisibility(View.VISIBLE);
            tvNocomment.setVisibility(View.GONE);
        }else if (dataComment_num == 0){
            tvAllComment.setVisibility(View.GONE);
            tvNocomment.setVisibility(View.VISIBLE);
        }else {
            tvAllComment.setVisibility(View.GONE);
            tvNocomment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComentSharedSuccess(ShareInfoEntity shareInfoEntity) {
        shareIsMore = shareInfoEntity.isIs_more();

        // The share section is hidden only when the first page is empty; otherwise it shows the
        // user count, for example "12人".
        if (sharePage == 1 && shareInfoEntity.getList().size() == 0) {
            layShared.setVisibility(View.GONE);
        } else {
            layShared.setVisibility(View.VISIBLE);
            tvShared.setText(shareInfoEntity.getShare_user_num() + "人");
        }
        newsDetilSharedAdapter.setData(shareInfoEntity.getList());
    }

    @Override
    public void onFollowStateChange(boolean isFollow) {
        // The flag is updated only when author info exists; setFollowState then redraws the button
        // from it.
        if (dataBean != null && dataBean.getAuthor_info() != null) {
            dataBean.getAuthor_info().setIs_follow(isFollow);
            setFollowState();
        }
    }

    @Override
    public void onLoadEnd(int state) {
        // The timeout wins over every state. Before any detail has loaded, states 0, 1, 2 and 5
        // are passed straight to ViewUtil, 4 leaves the overlay as it is, and any other value uses
        // the one-argument setView. After the detail has loaded, every state uses the one-argument
        // setView.
        if (timeOuted) {
            ViewUtil.create().setView(NewsDetailActivity.this, flState, 1);
        } else if (dataBean == null) {
            if (state == 4) {
                return;
            } else if (state == 2) {
                ViewUtil.create().setView(this, flState, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(this, flState, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(this, flState, 1);
            } else if (state == 5) {
                ViewUtil.create().setView(this, flState, 5);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hindProgressBar() {

    }

    @Override
    public void startProgress(int progress) {

    }

    @Override
    public void onDataSuccess(NewsDetilEntity entity) {
        Log.e(TAG, "onDataSuccess");
        // A null entity changes nothing, so the overlay stays and the 20-second timer decides the
        // outcome.
        if (entity == null) {
            return;
        }
        this.dataBean = entity;
        // dataBean is stored before this check, so an unpublished article (is_publish other than
        // 1) shows state 5 through the one-argument setView branch of onLoadEnd, because dataBean
        // is no longer null.
        if (1 != entity.getIs_publish()) {
            onLoadEnd(5);
                return;
        }
        // Only the template page is loaded here; the article body is pushed into it later by
        // onLoadFinish.
        webView.loadUrl(WebUrlConstant.WEB_NEWSDETIL_URL);
        if (entity != null && entity.getAuthor_info() != null) {
            this.mediaId = entity.getAuthor_info().getId();
            GlideUtil.create().loadCirclePic(this, entity.getAuthor_info().getHead_image(), mIvHead);
        }

        setFollowState();

        List<String> pics = entity.getCover_pic();
        thumbUrl = pics != null && pics.size() > 0 ? pics.get(0) : "";
        // The news share link uses type=1; comment shares in onSharedClick use type=3 with the
        // comment id.
        this.shareUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + this.newsId + "&type=" + "1";
        TextUtil.setText(this.tvTitle, entity.getTitle());
        TextUtil.setText(tvAuther, entity.getAuthor());
        TextUtil.setText(tvAddTime, DateUtil.unixToMDHM(entity.getAdd_time()));

        TextUtil.setText(tvGoodNum, "" + StringUtil.changeTenThousand(entity.getHit_like()));
        // The like count is formatted with StringUtil.changeTenThousand, but the dislike count is
        // shown as the raw number.
        TextUtil.setText(tvBadNum, "" + entity.getDislike_num());

        // State 0 redraws the like, dislike and collect icons from the just-stored flags.
        setImageState(0);

        newsDetilAboutNewsAdapter.setData(entity.getAboutnews());
        tagAdapter.setData(entity.getKeywords());
        newsDetilCommentAdapter.setBaseData(entity.getNews_id(), entity.getTitle(), "1");
        if (entity.getKeywords() != null) {
            // Keyword tags and related news are hidden when their lists are null or empty.
            flowLayout.setVisibility(entity.getKeywords().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        if (entity.getAboutnews() != null) {
            layAboutNews.setVisibility(entity.getAboutnews().size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            layAboutNews.setVisibility(View.GONE);
        }


        // Once the detail is in, the dependent requests follow: vote info, a read count for this
        // news, top comments and page 1 of share info.
        if (mPresenter != null) {
            getVoteInfo();
            //请求投票接口
            getVoteInfo();
            //添加阅读用户数
            RequestUtil.create().addReadNews(this.newsId, "1");

            mPresenter.getMarvellousComment(this.newsId);
            mPresenter.getNewsShareInfo(this.newsId, "" + sharePage);
        }

        //查看阅读时长
        if (Preferences.isAnony() && 4 == entity.getTask_state()) {
            mHandler.postDelayed(mReadTimeRunnable, 15 * 1000);
        }
    }

    //获取投票信息
    private void getVoteInfo() {
        // The callback uses the shared RequestUtil instance, so onDestroy's disDispose call is
        // what ends this request along with the others.
        RequestUtil.create().getVoteinfo(newsId, new BaseDataCallBack<List<VoteEntity>>() {
            @Override
            public void getData(BaseEntity<List<VoteEntity>> entity) {
                // Non-empty results replace the vote list. An empty or failed result hides the
                // section only if nothing was shown before, so earlier votes stay visible.
                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    voteAdapter.setData(entity.getData());
                    ViewVisibilityUtil.getInstance().setVisibility(mRvVoteParent, View.VISIBLE);
                } else {
                    if (voteAdapter.getItemCount() == 0) {
                        ViewVisibilityUtil.getInstance().setVisibility(mRvVoteParent, View.GONE);
                    }
                }
            }
        });
    }

    /**
     * @param state 0,所有1:点赞，2：bad,3:收藏
     */
    void setImageState(int state) {
        // dataBean must be non-null. State 0 redraws all three controls, 1 the like icon and count
        // colour, 2 the dislike icon, 3 the collect icon; other values draw nothing.
        if (state == 0) {
            ivAboutZan.setImageResource(1 == dataBean.getIs_good() ? R.drawable.news_zan_y : R.drawable.news_zan_n);
            tvGoodNum.setTextColor(1 == dataBean.getIs_good() ? getResources().getColor(R.color.color_d9) : getResources().getColor(R.color.color_20));
            ivCai.setImageResource(1 == dataBean.getIs_bad() ? R.drawable.home_cai_y : R.drawable.home_cai_n);
            ivShoucang.setImageResource(1 == dataBean.getIs_collect() ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
        } else if (state == 1) {
            ivAboutZan.setImageResource(1 == dataBean.getIs_good() ? R.drawable.news_zan_y : R.drawable.news_zan_n);
            tvGoodNum.setTextColor(1 == dataBean.getIs_good() ? getResources().getColor(R.color.color_d9) : getResources().getColor(R.color.color_20));
        } else if (state == 2) {
            ivCai.setImageResource(1 == dataBean.getIs_bad() ? R.drawable.home_cai_y : R.drawable.home_cai_n);
        } else if (state == 3) {
            ivShoucang.setImageResource(1 == dataBean.getIs_collect() ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
        }
    }

    /**
     * The button text and colours follow the cached follow flag; nothing is drawn when author info
     * is missing.
     */
    private void setFollowState() {
        if (dataBean != null && dataBean.getAuthor_info() != null) {
            TextUtil.setText(mTvFollow, dataBean.getAuthor_info().isIs_follow() ? "已关注" : "+关注");
            if (dataBean.getAuthor_info().isIs_follow()) {
                mTvFollow.setTextColor(getResources().getColor(R.color.color_text_theme));
                mTvFollow.getDelegate().setStrokeColor(getResources().getColor(R.color.color_bg_theme));
                mTvFollow.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_bg_theme));
            } else {
                mTvFollow.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                mTvFollow.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_theme));
                mTvFollow.getDelegate().setStrokeColor(getResources().getColor(R.color.color_theme));
            }
        }
    }

    /**
     * setCompoundDrawables draws a drawable using its bounds, so the bounds are set to its minimum
     * size first; passing null clears the left drawable of the follow button.
     */
    public  void drawable(Drawable drawable){
        if(drawable != null){
            int width  = drawable.getMinimumWidth();
            int height = drawable.getMinimumHeight();
            //四个参数按顺序分别是左上右下
            drawable.setBounds(0, 0,width,height);
        }
        mTvFollow.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    public void onSetGodSuccess(String godNum) {
        // The like flag is toggled locally rather than reloaded, and the count is moved the same
        // way. For example, hit_like 10 with is_good going from 0 to 1 gives 11; going from 1 to 0
        // with hit_like 0 gives -1, which is clamped to 0.
        dataBean.setIs_good(dataBean.getIs_good() == 1 ? 0 : 1);
        setImageState(1);
        int goodNum = dataBean.getHit_like();
        goodNum = (1 == dataBean.getIs_good()) ? goodNum + 1 : goodNum - 1;
        goodNum = goodNum < 0 ? 0 : goodNum;
        dataBean.setHit_like(goodNum);
        TextUtil.setText(tvGoodNum, "" + StringUtil.changeTenThousand(dataBean.getHit_like()));
    }

    @Override
    public void onSetBadSuccess(String badNum) {
        // Same toggle and clamp as the like path, applied to is_bad and dislike_num; the dislike
        // count is shown unformatted.
        dataBean.setIs_bad(dataBean.getIs_bad() == 1 ? 0 : 1);
        setImageState(2);
        int caiNum = dataBean.getDislike_num();
        caiNum = (1 == dataBean.getIs_bad()) ? caiNum + 1 : caiNum - 1;
        caiNum = caiNum < 0 ? 0 : caiNum;
        dataBean.setDislike_num(caiNum);
        TextUtil.setText(tvBadNum, "" + dataBean.getDislike_num());
    }


    @Override
    public void onSetCollectSuccess(String collectNum) {
        // Only the flag and its icon change; collect has no count on this screen.
        dataBean.setIs_collect(dataBean.getIs_collect() == 1 ? 0 : 1);
        setImageState(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        // After a login, the whole detail is fetched again so that per-user flags such as liked
        // and collected reflect the new account.
        getNewsBaseData();
    }

    @Override
    public void onLoadError() {
        // Hides the web view when the page fails; the overlay is handled separately by onLoadEnd
        // and the timer.
        webView.setVisibility(View.GONE);
    }


    @Override
    public void onLoadFinish() {
        Log.e(TAG, "onLoadFinish");

        // After the template loads, the page's getContent function is called with the escaped
        // article body and a size name: setting 1 is "small", 2 is "medium" and anything else is
        // "large". A null body is sent as the text "null" because of the string concatenation.
        ViewUtil.create().setAnimation(this, flState);
        //加载完毕之后设置字体大小
        webView.loadUrl("javascript:getContent('" + escapeJsString("" + dataBean.getContent()) + "','" + (Preferences.getSettingTextSize() == 1 ? "small" :
                Preferences.getSettingTextSize() == 2 ? "medium" : "large") + "')");
    }

    /** The text as the body of a quoted script string: all but letters and digits as unicode escapes, so quotes, line breaks and % stay text. */
    static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                out.append(c);
            } else {
                out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    @Override
    public void onSharedClick(NormalCommentEntity normalCommentEntity) {
        // The comment's own id with type=3 builds its share link; the poster also uses the article
        // title and the commenter's name, avatar and text.
        shareCommentUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + normalCommentEntity.getId() + "&type=3";
        new ShareBitmapUtil(this).showShareComment(dataBean.getTitle(), normalCommentEntity.getUser_info().getUsername(), normalCommentEntity.getContent(),
                normalCommentEntity.getUser_info().getHeadimage(), shareCommentUrl,this.newsId);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Returning true marks a tag click as handled even when it is dropped as too fast.
        if (ClickUtil.isFastClick(view.getId())) {
            return true;
        }
        SearchActivity.start(NewsDetailActivity.this, false, dataBean.getKeywords().get(position));
        return true;
    }

    @Override
    public void onItemClick(View view, int viewType, NewsDetilEntity.AboutnewsBean data, int position) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Self-media items (is_wemedia 1) open OctopusNewsDetailActivity; other items open another
        // instance of this screen on top of the current one, which is not finished.
        if (data.getIs_wemedia() == 1) {
            OctopusNewsDetailActivity.start(this, data.getNews_id(), false);
        } else {
            start(NewsDetailActivity.this, false, data.getNews_id());
        }
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    //将第三方自定义View添加到全屏容器中
    @Override
    public void fullViewAddView(View view) {
        // A third-party fullscreen view, such as web video, is wrapped in a new FullscreenHolder
        // that is added to the window's decor view. This replaces the videoFullView field, so the
        // show, hide and getter calls below act on that holder.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        videoFullView = new FullscreenHolder(this);
        videoFullView.addView(view);
        decor.addView(videoFullView);
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    @Override
    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    /**
     * 退出全屏
     */
    public void hideCustomView() {
        // Fullscreen mode is left only when the web view has a video chrome client; portrait is
        // then forced again.
        if (webView.getVideoWebChromeClient() != null) {
            webView.getVideoWebChromeClient().onHideCustomView();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back leaves fullscreen video first, then steps back through the web view's history, and
        // only then is handled by the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.getVideoWebChromeClient() != null && webView.getVideoWebChromeClient().inCustomView()) {
                hideCustomView();
                return true;
            } else if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the web view along with the activity stops page media and scripts while the
        // screen is hidden.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        this.webView.resumeTimers();
        // Portrait is forced on every resume unless landscape was explicitly requested, for
        // example by fullscreen video.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        // All pending runnables are removed first so none fires on destroyed views, then shared
        // requests are ended, the fullscreen container is emptied and the web view is destroyed
        // before the base teardown.
        mHandler.removeCallbacks(mReadTimeRunnable);
        mHandler.removeCallbacks(mSetVisibleRunable);
        mHandler.removeCallbacks(mTimeRunable);

        RequestUtil.create().disDispose();

        videoFullView.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent commentSuccessEvent) {
        // Comment events for other articles are ignored. Type 1 is a new top-level comment, while
        // types 2 and 3 are replies that only raise a parent comment's reply count.
        if (!TextUtils.equals(this.newsId, commentSuccessEvent.getNormalCommentEntity().getNews_id())) {
            return;
        }
        if (TextUtils.equals("1", commentSuccessEvent.getCommentType())) {
            newsDetilCommentAdapter.addData(commentSuccessEvent.getNormalCommentEntity());
            if (tvNocomment.getVisibility() == View.VISIBLE) {
                tvNocomment.setVisibility(View.GONE);
            }
            // The local count goes up by one so the badge and footers update without a reload, and
            // the page scrolls to the top-comments section to show the new entry.
            dataComment_num++;
            setCommentNum();
            scrollView.smoothScrollTo(0, llNniceComment.getTop());
        } else if (TextUtils.equals("2", commentSuccessEvent.getCommentType())) {
            //评论的评论
            boolean isNotify = false;
            // The first comment whose id matches the reply's comment_id gets its reply count
            // raised; when the parent is not among the shown comments nothing changes.
            for (int i = 0; i < newsDetilCommentAdapter.getInfos().size(); i++) {
                NormalCommentEntity entity = newsDetilCommentAdapter.getInfos().get(i);
                if (TextUtils.equals(commentSuccessEvent.getNormalCommentEntity().getComment_id(), entity.getId())) {
                    //刷新评论
                    entity.setReply_num(entity.getReply_num() + 1);
                    isNotify = true;
                    break;
                }
            }

            if (isNotify) {
                newsDetilCommentAdapter.notifyDataSetChanged();
            }

        } else if (TextUtils.equals("3", commentSuccessEvent.getCommentType())) {
            //评论的回复
            boolean isNotify = false;
            // Same lookup as type 2: the first matching parent comment's reply count goes up by
            // one.
            for (int i = 0; i < newsDetilCommentAdapter.getInfos().size(); i++) {
                NormalCommentEntity entity = newsDetilCommentAdapter.getInfos().get(i);
                if (TextUtils.equals(commentSuccessEvent.getNormalCommentEntity().getComment_id(), entity.getId())) {
                    //刷新评论
                    entity.setReply_num(entity.getReply_num() + 1);
                    isNotify = true;
                    break;
                }
            }

            if (isNotify) {
                newsDetilCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SharNewsEvent(SharNewsEvent event) {
        if (event == null || TextUtils.isEmpty(event.getNews_id())) {
            return;
        }
        // Share info is reloaded only for this article and only when Preferences.isAnony() is
        // true, which refreshes the share count and grid after a share.
        if (Preferences.isAnony() && TextUtils.equals(event.getNews_id(), this.newsId)) {
            if (!Preferences.isAnony()) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.getNewsShareInfo(this.newsId, "" + sharePage);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (mPresenter == null) {
            return;
        }
        if (event == null) {
            return;
        }
        if (dataBean == null || dataBean.getAuthor_info() == null) {
            return;
        }
        // An "at" value of "1" means followed; any other value means not followed. The author's
        // follow flag is set from it and the button is redrawn.
        dataBean.getAuthor_info().setIs_follow(TextUtils.equals(event.getAt(), "1"));
        setFollowState();

    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // After a forced re-login the liked and collected flags are cleared and the icons redrawn;
        // with no detail loaded yet, the default icons are set directly.
        if (dataBean != null) {
            dataBean.setIs_collect(0);
            dataBean.setIs_good(0);
            setImageState(0);
        } else {
            ivAboutZan.setImageResource(R.drawable.home_dianzan_n);
            ivShoucang.setImageResource(R.drawable.home_shoucang_n);
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }

    /**
     * Tag adapter for the keyword flow layout; each keyword is a label view that onTagClick turns
     * into a search.
     */
    class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String bean) {
            // The label is inflated against flowLayout with attachToRoot false, so it takes the
            // parent's layout params and the flow layout adds it itself.
            TextView tv = (TextView) LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.layout_for_news_lable,
                    flowLayout, false);
            tv.setText(bean);
            return tv;
        }

        void setData(List<String> data) {
            // The keyword list is replaced outright and the flow layout is told to rebuild all its
            // tags.
            this.mTagDatas = data;

            notifyDataChanged();

        }
    }


    public class LoadingInterface {

        public LoadingInterface() {
        }

        @JavascriptInterface
        public void onLoadFinish() {
            // Calls from the page script arrive on a WebView background thread, so the reveal is
            // posted to the main-thread handler rather than touching views here.
            mHandler.postDelayed(mSetVisibleRunable, 0);
        }
    }
}
