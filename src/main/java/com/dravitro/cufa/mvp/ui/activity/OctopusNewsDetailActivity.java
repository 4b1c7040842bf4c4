/*
 * Shows one article from an author account: a header with the account's cover, avatar, name and
 * follow buttons, the body in a WebView, like, dislike and collect controls, tags, votes, featured
 * comments, sharers and the account's latest articles. Loading runs as a chain: getNewsBaseData
 * starts a 20-second timeout and asks for account data, onOctopusNewsDataSuccess then requests the
 * article, and onDataSuccess loads the page template and fires the follow-up requests. When the
 * template finishes, onLoadFinish injects the body by JavaScript, and the page's loadingCallback
 * reveals the hidden content unless the timeout fired first.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dravitro.cufa.di.component.DaggerOctopusNewsDetailComponent;
import com.dravitro.cufa.di.module.OctopusNewsDetailModule;
import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.model.entity.VoteResultEntity;
import com.dravitro.cufa.mvp.presenter.OctopusNewsDetailPresenter;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.NewsDetilSharedAdapter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusNewsDetilAboutNewsAdapter;
import com.dravitro.cufa.mvp.ui.adapter.VoteParentAdapter;
import com.dravitro.cufa.mvp.ui.holder.VoteParentViewHolder;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.CustomScrollVIew;
import com.dravitro.cufa.view.FullyGridLayoutManager;
import com.dravitro.cufa.view.FullyLinearLayoutManager;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.FullscreenHolder;
import com.dravitro.cufa.view.customWebview.WebStateListener;
import com.dravitro.cufa.view.flowlayout.FlowLayout;
import com.dravitro.cufa.view.flowlayout.TagAdapter;
import com.dravitro.cufa.view.flowlayout.TagFlowLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 头条新闻详情
 */
public class OctopusNewsDetailActivity extends BaseManagerVideoActivity<OctopusNewsDetailPresenter> implements OctopusNewsDetailContract.View, WebStateListener, CommentAdapter.OnShareClickLisener,
        TagFlowLayout.OnTagClickListener, DefaultAdapter.OnRecyclerViewItemClickListener<VideoEntity> {
    /**
     * Intent extra key. Both start methods write the article id under it, and initData reads it
     * back into mNewsId.
     */
    private static final String NEWS_ID = "news_id";

    @BindView(R.id.tv_bar)
    TextView tvBar;
    /*------------------导航栏---------------------*/
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_titleright)
    TextView tvTitleright;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_zhaunfa)
    ImageView ivZhaunfa;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_cover)
    RatioImageView ivCover;
    @BindView(R.id.tv_octopus_follow)
    RoundTextView tvOctopusFollow;
    @BindView(R.id.iv_octopus_head)
    ImageView ivOctopusHead;
    @BindView(R.id.tv_octopus_name)
    TextView tvOctopusName;
    @BindView(R.id.tv_octopus_title)
    TextView tvOctopusTitle;
    @BindView(R.id.lv_octopus)
    RecyclerView lvOctopus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_follow_center)
    RoundTextView tvFollowCenter;
    @BindView(R.id.tv_auther)
    TextView tvAuther;
    @BindView(R.id.tv_addTime)
    TextView tvAddTime;
    @BindView(R.id.lay_shared)
    LinearLayout layShared;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head_center)
    ImageView ivHeadCenter;
    @BindView(R.id.rv_vote_parent)
    RecyclerView mRvVoteParent;
    /**
     * 网页区域
     */
    @BindView(R.id.web_frame)
    LinearLayout webFrame;
    /**
     * 标签
     */
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.lay_go_input)
    LinearLayout layGoInput;
    @BindView(R.id.tv_nocomment)
    TextView tvNocomment;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.ll_bottom_comment)
    LinearLayout llBottomComment;
    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    /*------------------底部数据栏---------------------*/

    /*------------------赞-踩--------------------------------*/
    @BindView(R.id.lay_good)
    LinearLayout layGood;
    @BindView(R.id.iv_about_zan)
    ImageView ivAboutZan;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.lay_bad)
    LinearLayout layBad;
    @BindView(R.id.iv_cai)
    ImageView ivCai;
    @BindView(R.id.tv_bad_num)
    TextView tvBadNum;
    @BindView(R.id.tv_rea_num)
    TextView tvReaNum;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.lay_pyq)
    LinearLayout layPyq;
    @BindView(R.id.iv_pyq)
    ImageView ivPyq;
    /*------------------赞-踩-------------------------------*/
    @BindView(R.id.scrollView)
    CustomScrollVIew scrollView;
    //**分享列表
    @BindView(R.id.gv_shared)
    RecyclerView gvShared;
    //**全部评论**//
    @BindView(R.id.tv_allComment)
    TextView tvAllComment;
    //**精彩评论**//
    @BindView(R.id.lv_comment)
    RecyclerView lvComment;
    @BindView(R.id.ll_nice_comment)
    LinearLayout llNniceComment;
    @BindView(R.id.video_fullView)
    FrameLayout videoFullView;
    @BindView(R.id.tv_shared)
    TextView tvShared;

    /**
     * Created with the activity on the main thread, so runnables posted here run on the UI thread,
     * including the one posted from the JavaScript bridge. It schedules the load timeout, the
     * content reveal and the read timer.
     */
    private Handler mHandler = new Handler();  //回到主线程
    private OctopusNewsDetilAboutNewsAdapter newsDetilAboutNewsAdapter; //最新文章
    private NewsDetilSharedAdapter newsDetilSharedAdapter; //分享
    private CommentAdapter newsDetilCommentAdapter; //评论
    private VoteParentAdapter voteAdapter; //投票内容
    private String mNewsId; //新闻Id


    /**
     * Set by onDataSuccess and null until the article arrives, so most click handlers return early
     * while it is null. Its is_good, is_bad and is_collect flags use 1 for on, and the success
     * callbacks flip them locally.
     */
    private NewsDetilEntity dataBean;  //新闻详情
    /**
     * Account info from onOctopusNewsDataSuccess. Its at field holds the follow state, and "1"
     * means followed. While it is null, the follow and profile taps do nothing.
     */
    private OctopusFollowEntity mMediaInfoBean;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    /**
     * Created in code in initData rather than bound from the layout, and destroyed in onDestroy.
     */
    private CustomWebView webView;
    /**
     * First cover picture of the article, or an empty string when the list is null or empty. It is
     * the thumbnail for every share action.
     */
    private String thumbUrl;
    /**
     * Set by mTimeRunable after 20 seconds and cleared at the start of each load. Once it is set,
     * mSetVisibleRunable will not reveal content and onLoadEnd shows error state 1 whatever flag
     * it receives.
     */
    private boolean timeOuted;
    /**
     * Share link built in onDataSuccess from the article id. It is null before then, but the share
     * taps that read it also require dataBean, so they never run first.
     */
    private String shareUrl;

    /**
     * Opens this screen for the given article id. When isFinsh is true the context must be an
     * Activity, because it is cast in order to finish it; any other context throws
     * ClassCastException.
     */
    public static void start(Context context, String new_id, boolean isFinsh) {
        Intent intent = new Intent(context, OctopusNewsDetailActivity.class);
        intent.putExtra(NEWS_ID, new_id);
        context.startActivity(intent);
        if (isFinsh) {
            ((Activity) context).finish();
        }
    }


    /**
     * Same as start, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
     * started from a context that is not an Activity. The isFinsh cast still needs an Activity.
     */
    public static void startNewTAask(Context context, boolean isFinsh, String new_id) {
        Intent intent = new Intent(context, OctopusNewsDetailActivity.class);
        intent.putExtra(NEWS_ID, new_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinsh) {
            ((Activity) context).finish();
        }
    }

    /**
     * One handler for every bound clickable view, branching on the view id.
     */
    @OnClick({R.id.iv_head, R.id.tv_name, R.id.iv_octopus_head, R.id.tv_octopus_name,
            R.id.fl_state, R.id.iv_zhaunfa, R.id.iv_shoucang, R.id.tv_follow_center, R.id.tv_auther, R.id.iv_xiaoxi
            , R.id.tv_allComment, R.id.tv_nocomment, R.id.toolbar_back, R.id.lay_wx, R.id.lay_pyq, R.id.tv_octopus_follow,
            R.id.lay_bad, R.id.lay_good, R.id.tv_titleright, R.id.lay_go_input})
    public void onViewClick(View view) {
        // Returns without acting when ClickUtil reports a fast repeat click on this view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Tapping the status overlay restarts the whole load chain, including a fresh timeout.
            case R.id.fl_state: //失败重新请求
                getNewsBaseData();
                break;
            case R.id.lay_good: //赞
                // A like is sent only when Preferences.isAnony() returns true; otherwise the login
                // screen opens. The current is_good flag goes to the presenter along with the id,
                // and onSetGodSuccess flips it locally afterwards.
                if (Preferences.isAnony()) {
                    if (mPresenter == null) {
                        return;
                    }
                    if (dataBean == null) {
                        return;
                    }
                    mPresenter.getGod(mNewsId, dataBean.getIs_good());
                } else {
                    LoginActivity.start(OctopusNewsDetailActivity.this, false);
                }
                break;
            case R.id.lay_bad: //踩
                // Dislike checks only the presenter and the article, without the
                // Preferences.isAnony() test that like and collect use.
                if (mPresenter == null) {
                    return;
                }
                if (dataBean == null) {
                    return;
                }
                mPresenter.setBad(mNewsId, "1", dataBean.getIs_bad());
                break;
            case R.id.iv_shoucang: //收藏
                if (Preferences.isAnony()) {
                    if (mPresenter == null) {
                        return;
                    }
                    if (dataBean == null) {
                        return;
                    }
                    mPresenter.setCollect(mNewsId, dataBean.getIs_collect());
                } else {
                    LoginActivity.start(OctopusNewsDetailActivity.this, false);
                }
                break;
            //发评论
            case R.id.lay_go_input:
            case R.id.tv_nocomment:
                // The comment editor opens only after the Preferences.isAnony() check and once the
                // article is loaded. The numeric arguments are passed as strings.
                if (Preferences.isAnony()) {
                    if (dataBean == null) {
                        return;
                    }
                    SendCommentActivity.start(OctopusNewsDetailActivity.this, false, false,
                            mNewsId, "" + 1, "" + 1, "", "", "", "");
                } else {
                    LoginActivity.start(OctopusNewsDetailActivity.this, false);
                }
                break;

            case R.id.tv_allComment:
            case R.id.iv_xiaoxi:
            case R.id.tv_titleright:
                // The full comment list opens only when the stored count is above zero, so with no
                // comments these three taps do nothing.
                if (dataComment_num > 0) {
                    if (dataBean == null) {
                        return;
                    }
                    AllCommentActivity.start(OctopusNewsDetailActivity.this, false,
                            mNewsId, dataBean.getTitle(), "1", "1");
                }
                break;

            case R.id.iv_octopus_head: //头像
            case R.id.iv_head: //头像
            case R.id.tv_name: //姓名
            case R.id.tv_octopus_name: //八爪鱼姓名
            case R.id.tv_auther: //姓名
                // Every avatar and name view leads to the same account profile, keyed by the
                // account id.
                if (mMediaInfoBean != null) {
                    OctopusCenterActivity.start(this, mMediaInfoBean.getId(), false);
                }
                break;

            case R.id.lay_pyq: //朋友圈
                if (dataBean == null) {
                    return;
                }
                // Shares the article to the circle target, using the shareUrl and thumbUrl that
                // onDataSuccess prepared.
                ShareUtil.shareNews(this, SHARE_MEDIA.WEIXIN_CIRCLE,
                        dataBean.getTitle(), dataBean.getDescription(), shareUrl, thumbUrl, mNewsId);
                break;
            case R.id.lay_wx: //微信
                if (dataBean == null) {
                    return;
                }
                ShareUtil.shareNews(this, SHARE_MEDIA.WEIXIN,
                        dataBean.getTitle(), dataBean.getDescription(), shareUrl, thumbUrl, mNewsId);
                break;
            case R.id.iv_zhaunfa: //分享：

                if (dataBean == null) {
                    return;
                }
                // Poster share dialog. The listener pauses the WebView while the dialog shows; on
                // dismiss it restarts the WebView timers and forces portrait unless landscape was
                // requested.
                ShareUtil.showSharePosterDialog(this, 1, false, dataBean.getTitle(),
                        dataBean.getTitle(), dataBean.getDescription(), shareUrl,
                        thumbUrl, mNewsId, true, new ShareUtil.ShareDialogListener() {
                            @Override
                            public void onShow() {
                                webView.onPause();
                            }

                            @Override
                            public void onDismiss() {
                                webView.resumeTimers();
                                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                            }
                        });
                break;
            case R.id.tv_follow_center:
            case R.id.tv_octopus_follow: //关注
                // Follow needs the Preferences.isAnony() check and account info. The current at
                // value is sent as a string, and onFollowStateChange receives the new value.
                if (Preferences.isAnony()) {
                    if (mPresenter == null) {
                        return;
                    }
                    if (mMediaInfoBean == null) {
                        return;
                    }
                    mPresenter.followOctopus(mMediaInfoBean.getId(), mMediaInfoBean.getAt() + "");
                }else {
                    LoginActivity.start(OctopusNewsDetailActivity.this,false);
                }
                break;
        }
    }

    /**
     * Starts or restarts a load. It cancels any pending timeout, clears timeOuted, schedules
     * mTimeRunable 20 000 ms out and asks the presenter for account data, the first link of the
     * chain. Removing first keeps a retry from leaving an older timeout pending.
     */
    private void getNewsBaseData() {
        mHandler.removeCallbacks(mTimeRunable);
        timeOuted = false;
        mHandler.postDelayed(mTimeRunable, 20 * 1000);
        if (mPresenter != null) {
            mPresenter.getOctopusNewsDetil(mNewsId);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter field.
        DaggerOctopusNewsDetailComponent.builder()
                .appComponent(appComponent)
                .octopusNewsDetailModule(new OctopusNewsDetailModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status bar setup happens first, so tvBar can be sized to the status bar height.
        setStatusBar(true);
        setStatusBarHeight(tvBar);
        // mNewsId comes only from the intent, and every request and share link built in this
        // screen uses it.
        mNewsId = getIntent().getStringExtra(NEWS_ID);
        toolbarTitle.setText(getResources().getString(R.string.app_name));
        // All adapters start with empty lists; the presenter and request callbacks fill them
        // later.
        newsDetilAboutNewsAdapter = new OctopusNewsDetilAboutNewsAdapter(new ArrayList<VideoEntity>());
        newsDetilSharedAdapter = new NewsDetilSharedAdapter(new ArrayList<>());
        voteAdapter = new VoteParentAdapter(new ArrayList<VoteEntity>());
        tagAdapter = new MyTagAdapter(new ArrayList<String>());
        mRvVoteParent.setAdapter(voteAdapter);
        lvOctopus.setAdapter(newsDetilAboutNewsAdapter);
        gvShared.setAdapter(newsDetilSharedAdapter);
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(this);
        newsDetilAboutNewsAdapter.setOnItemClickListener(this);
        // Nested scrolling is turned off so these lists scroll together with the outer scroll view
        // instead of on their own.
        lvComment.setHasFixedSize(true);
        lvComment.setNestedScrollingEnabled(false);
        lvOctopus.setHasFixedSize(true);
        lvOctopus.setNestedScrollingEnabled(false);
        gvShared.setHasFixedSize(true);
        gvShared.setNestedScrollingEnabled(false);
        // Featured comments are capped at 3 entries through setMaxSize. This is why setCommentNum
        // shows the all-comments link only when the count is above 3.
        newsDetilCommentAdapter = new CommentAdapter(new ArrayList(), true, "");
        newsDetilCommentAdapter.setShowMoreReply(true);
        newsDetilCommentAdapter.setCommentType(2);
        newsDetilCommentAdapter.setMaxSize(3);
        newsDetilCommentAdapter.setOnShareClickLisener(this);
        lvComment.setAdapter(newsDetilCommentAdapter);
        // The WebView is built on the application context. Downloads, image clicks and the state
        // listener are wired back to this activity, and the view is added into webFrame.
        webView = new CustomWebView(this.getApplicationContext());
        webView.enAbleDownLoad(this);
        webView.setWebStateListener(this, 1);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webFrame.addView(webView);
        // Exposes LoadingInterface to page scripts as loadingCallback. The page calls its
        // onLoadFinish when rendering ends, and that is what reveals the content.
        webView.addJavascriptInterface(new LoadingInterface(), "loadingCallback");
        //加载数据
        getNewsBaseData();
        //添加图片点击事件
        webView.setImageClickable(this, true);
        lvComment.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lvOctopus.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvVoteParent.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The sharer list lays out as a 9-column grid.
        gvShared.setLayoutManager(new FullyGridLayoutManager(this, 9, LinearLayoutManager.VERTICAL, false));
        // The content, the web area and the bottom bar start hidden. mSetVisibleRunable shows them
        // once the page reports that it has rendered.
        mainLay.setVisibility(View.GONE);
        webFrame.setVisibility(View.GONE);
        tvTitleright.setVisibility(View.GONE);
        tvMessageNum.setVisibility(View.GONE);
        llBottomComment.setVisibility(View.GONE);
        // A vote shows a loading view and sends the choice. When the callback runs, it dismisses
        // the loading view and reloads every vote through getVoteInfo, so the list shows the
        // updated result.
        voteAdapter.setmOnVoteClickListener(new VoteParentViewHolder.OnVoteClickListener() {
            @Override
            public void onVoteClick(String voteId, String optionId) {
                ViewUtil.create().show(OctopusNewsDetailActivity.this);
                RequestUtil.create().vote(voteId, optionId, new BaseDataCallBack<VoteResultEntity>() {
                    @Override
                    public void getData(BaseEntity<VoteResultEntity> data) {
                        ViewUtil.create().dismiss();
                        getVoteInfo();
                    }
                });
            }
        });
        // Logs one analytics event each time the screen is created, with this screen's name as the
        // value.
        Map<String ,Object> m=new HashMap<>();
        m.put("tab_Octopus","OctopusNewsDetailActivity");
        MobclickAgent.onEventObject(this,"tab_Octopus",m);
    }


    @Override
    protected void initVisible() {
        super.initVisible();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The title text starts fully transparent, and the scroll listener fades it in.
        toolbarTitle.setTextColor(Color.argb(0, 255, 255, 255));
        scrollView.setScrollViewListener(new CustomScrollVIew.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollVIew scrollView, int x, int y, int oldx, int oldy) {
                // The fade distance is the header height minus the title bar height. Example: a
                // 600 px header and a 150 px bar give varH 450. At y 225 the scale is 0.5 and the
                // alpha is 255 × 0.5 = 127.5, cast to 127. Past 450 the bar is opaque and the back
                // icon turns dark.
                int screenHeight = rlTop.getHeight();
                int titleHeight = llTitle.getHeight();
                int varH = screenHeight - titleHeight;
                // At or above the top, the bar is see-through and the back icon stays white so it
                // shows over the cover image.
                if (y <= 0) {   //设置标题的背景颜色
                    toolbarTitle.setTextColor(Color.argb(0, 18, 18, 18));
                    llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    toolbarBack.setImageResource(R.drawable.icon_back_white);
                } else if (y > 0 && y <= varH) { //滑动过程中渐变
                    float scale = (float) y / varH;
                    float alpha = (255 * scale);
                    toolbarTitle.setTextColor(Color.argb((int) alpha, 18, 18, 18));
                    llTitle.setBackgroundColor(Color.argb((int) alpha, 252, 255, 255));
                    toolbarBack.setImageResource(R.drawable.icon_back_white);
                } else { //过顶部
                    llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    toolbarTitle.setTextColor(Color.argb(255, 18, 18, 18));
                    toolbarBack.setImageResource(R.drawable.icon_back_black);
                }
            }
        });

    }


    /**
     * 八爪鱼新闻资讯数据
     */
    @Override
    public void onOctopusNewsDataSuccess(OctopusNewsDetailEntity entity) {
        // A null entity skips the header but still falls through to the article request, so the
        // chain continues either way.
        if (entity != null) {
            mMediaInfoBean = entity.getMediaInfo();
            if (mMediaInfoBean != null) {
                // The same avatar URL goes to three views: the header, the author line and the
                // center block.
                GlideUtil.create().loadNormalCoverPic(OctopusNewsDetailActivity.this, mMediaInfoBean.getBgimage(), R.drawable.icon_team_bg_default, ivCover);
                GlideUtil.create().loadCirclePic(OctopusNewsDetailActivity.this, mMediaInfoBean.getHead_image(), ivHead);
                GlideUtil.create().loadCirclePic(OctopusNewsDetailActivity.this, mMediaInfoBean.getHead_image(), ivHeadCenter);
                GlideUtil.create().loadCirclePic(OctopusNewsDetailActivity.this, mMediaInfoBean.getHead_image(), ivOctopusHead);
                TextUtil.setText(toolbarTitle, mMediaInfoBean.getAccount_name());
                TextUtil.setText(tvName, mMediaInfoBean.getAccount_name());
                TextUtil.setText(tvOctopusName, mMediaInfoBean.getAccount_name());

                TextUtil.setText(tvOctopusTitle, mMediaInfoBean.getIntroduce());

                setFollowState();
            }
            // Fills the account's latest articles; tapping one runs onItemClick.
            newsDetilAboutNewsAdapter.setData(entity.getLastArticle());
        }
        // The article is requested only after account data has arrived, so onDataSuccess can
        // prefer the account name as the author.
        if (mPresenter != null) {
            mPresenter.getNewsDetil(mNewsId);
        }
    }

    private void setFollowState() {
        // Any at value other than "1", including null or empty, gives both buttons the unfollowed
        // style; "1" gives the followed style. mMediaInfoBean must be non-null here.
        if (TextUtils.isEmpty(mMediaInfoBean.getAt()) || !TextUtils.equals(mMediaInfoBean.getAt(), "1")) {
            tvOctopusFollow.setText("+关注");
            tvOctopusFollow.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            tvOctopusFollow.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_theme));
            tvOctopusFollow.getDelegate().setStrokeColor(getResources().getColor(R.color.color_theme));
            tvFollowCenter.setText("+关注");
            tvFollowCenter.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            tvFollowCenter.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_theme));
            tvFollowCenter.getDelegate().setStrokeColor(getResources().getColor(R.color.color_theme));
        } else {
            tvOctopusFollow.setText("已关注");
            tvOctopusFollow.setTextColor(getResources().getColor(R.color.color_text_theme));
            tvOctopusFollow.getDelegate().setStrokeColor(getResources().getColor(R.color.color_bg_theme));
            tvOctopusFollow.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_bg_theme));
            tvFollowCenter.setText("已关注");
            tvFollowCenter.setTextColor(getResources().getColor(R.color.color_text_theme));
            tvFollowCenter.getDelegate().setStrokeColor(getResources().getColor(R.color.color_bg_theme));
            tvFollowCenter.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_bg_theme));
        }
    }

    /****新闻详情评论-分享**/
    @Override
    public void onloadStart() {
        // Starts the loading animation on the status overlay.
        ViewUtil.create().setAnimation(this, flState);
    }

    /**
     * 评论数据
     */
    @Override
    public void onComentDataSuccess(NesDetailCommentListEntity data) {
        // The list and the count update only for a non-empty list. An empty or missing list keeps
        // the previous count, 0 at first, and the labels are still refreshed below.
        if (data != null && data.getList() != null && data.getList().size() != 0) {
            newsDetilCommentAdapter.setData(data.getList(), 1);
            dataComment_num = data.getComment_num();
        }
        setCommentNum();
    }

    private int dataComment_num; //评论数


    private void setCommentNum() {
        // Example: 0 comments hides the badge and shows the no-comment prompt. 2 comments hides
        // both links, because the adapter already lists all of them. 5 comments shows the
        // all-comments link.
        tvMessageNum.setText("" + StringUtil.changeTenThousand(dataComment_num));//右下角
        tvTitleright.setText("" + StringUtil.changeTenThousand(dataComment_num) + "评论");//导航栏
        tvMessageNum.setVisibility(dataComment_num == 0 ? View.GONE : View.VISIBLE);

        // The toolbar count text is filled in above but stays hidden.
        tvTitleright.setVisibility(View.GONE);

        if (dataComment_num > 3) {
            tvAllComment.setVisibility(View.VISIBLE);
            tvNocomment.setVisibility(View.GONE);
        } else if (dataComment_num == 0) {
            tvAllComment.setVisibility(View.GONE);
            tvNocomment.setVisibility(View.VISIBLE);
        } else {
            tvAllComment.setVisibility(View.GONE);
            tvNocomment.setVisibility(View.GONE);
        }
    }

    /**
     * 分享人数据
     */
    @Override
    public void onComentSharedSuccess(ShareInfoEntity data) {
        // data must be non-null. sharePage is never changed in this class, so the first-page test
        // always applies: an empty list hides the sharer block, and anything else shows it with
        // the sharer count.
        shareIsMore = data.isIs_more();
        if (sharePage == 1 && (data.getList() != null && data.getList().size() == 0)) {//查询的是第一页，并且当前数据为空，隐藏分享列表
            layShared.setVisibility(View.GONE);
        } else {//其他状况
            layShared.setVisibility(View.VISIBLE);
            tvShared.setText(data.getShare_user_num() + "人");
        }
        // The adapter receives the list even when the block is hidden.
        newsDetilSharedAdapter.setData(data.getList());
    }

    private boolean shareIsMore;
    private int sharePage = 1;


    @Override
    public void onFollowStateChange(String at) {
        // Reached after followOctopus, which is only sent while mMediaInfoBean is non-null.
        mMediaInfoBean.setAt(at);
        setFollowState();
    }

    /****end**/
    private Runnable mReadTimeRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    /*************************************加载状态start*************************************/

    @Override
    public void onLoadEnd(int flag) {
        // A fired timeout outranks any flag, and error state 1 is shown.
        if (timeOuted) {
            ViewUtil.create().setView(this, flState, 1);
        } else {
            // With no article yet, the flag picks the overlay state. 0, 1, 2 and 5 go to ViewUtil
            // unchanged, 4 leaves the overlay as it is, and any other value clears it. Once an
            // article exists, the overlay is cleared.
            if (dataBean == null) {
                if (flag != 4) {
                    if (flag == 2) {
                        ViewUtil.create().setView(this, flState, 2);
                    } else if (flag == 0) {
                        ViewUtil.create().setView(this, flState, 0);
                    } else if (flag == 1) {
                        ViewUtil.create().setView(this, flState, 1);
                    } else if (flag == 5) {
                        ViewUtil.create().setView(this, flState, 5);
                    } else {
                        ViewUtil.create().setView(flState);
                    }
                }
            } else {
                ViewUtil.create().setView(flState);
            }
        }
    }

    /*************************************加载状态end*************************************/
    @Override
    public void onDataSuccess(NewsDetilEntity data) {
        // A null response is ignored; the timeout still guards the load.
        if (data == null) {
            return;
        }
        this.dataBean = data;
        // Only is_publish 1 goes on. Any other value hands flag 5 to onLoadEnd and skips the page
        // load and every follow-up request.
        if (1 != dataBean.getIs_publish()) {//1已上线
            onLoadEnd(5);
            return;
        }
        // Loads the shared page template. The article body is injected later, in onLoadFinish.
        webView.loadUrl(WebUrlConstant.WEB_NEWSDETIL_URL);
        List<String> listStr = dataBean.getCover_pic();
        thumbUrl = (listStr != null && listStr.size() > 0) ? listStr.get(0) : "";
        // The share link carries the article id and a fixed type parameter; comment shares use a
        // different type in onSharedClick.
        shareUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + mNewsId + "&type=4";
        //数据
        TextUtil.setText(tvTitle, dataBean.getTitle());
        // Prefers the account name when account info arrived, and falls back to the article's
        // author field otherwise.
        TextUtil.setText(tvAuther, mMediaInfoBean != null ? mMediaInfoBean.getAccount_name() : dataBean.getAuthor());
        TextUtil.setText(tvAddTime, DateUtil.unixToMDHM(dataBean.getAdd_time()));
        TextUtil.setText(tvGoodNum, "" + StringUtil.changeTenThousand(dataBean.getHit_like()));
        TextUtil.setText(tvBadNum, dataBean.getDislike_num() + "");
        TextUtil.setText(tvReaNum, "阅读量 " + StringUtil.changeTenThousand(dataBean.getRead_num()));
        //图片
        setImageState(0);
        //标签
        tagAdapter.setData(dataBean.getKeywords());
        // Gives the comment adapter the article id and title for its own actions.
        newsDetilCommentAdapter.setBaseData(dataBean.getNews_id(), dataBean.getTitle(), "1");
        // The tag row is hidden when the keyword list is null or empty.
        if (dataBean.getKeywords() != null) {
            flowLayout.setVisibility(dataBean.getKeywords().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        //精彩评论
        if (mPresenter != null) {
            // Follow-up requests: votes, a read record, featured comments and the first page of
            // sharers.
            getVoteInfo();
            RequestUtil.create().addReadNews(mNewsId, ""+1);
            mPresenter.getMarvellousComment(mNewsId);
            //分享人
            mPresenter.getNewsShareInfo(mNewsId, sharePage + "");
        }
        // When logged in and task_state is 4, a read timer is posted 1 second out; onDestroy
        // removes it.
        if (Preferences.isAnony() && 4 == dataBean.getTask_state()) { //任务新闻
            mHandler.postDelayed(mReadTimeRunnable, 1000L);
        }

    }

    private void getVoteInfo() {
        // A non-empty result replaces the vote list and shows it. An empty or missing result hides
        // the list only when nothing is shown yet, so votes shown earlier stay visible after a
        // failed refresh.
        RequestUtil.create().getVoteinfo(mNewsId, new BaseDataCallBack<List<VoteEntity>>() {
            @Override
            public void getData(BaseEntity<List<VoteEntity>> data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    voteAdapter.setData(data.getData());
                    mRvVoteParent.setVisibility(View.VISIBLE);
                } else {
                    if (voteAdapter.getItemCount() == 0) mRvVoteParent.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 0 全部，1 赞，2 踩，3 收藏
     */
    void setImageState(int which) {
        // which chooses the icons to redraw from dataBean's flags: 0 redraws all three, 1 to 3 one
        // each, and other values change nothing. dataBean must be non-null.
        if (which == 0) {
            ivAboutZan.setImageResource((1 == dataBean.getIs_good()) ? R.drawable.news_zan_y : R.drawable.news_zan_n);
            ivCai.setImageResource((1 == dataBean.getIs_bad()) ? R.drawable.home_cai_y : R.drawable.home_cai_n);
            ivShoucang.setImageResource((1 == dataBean.getIs_collect()) ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);

        } else if (which == 1) {
            ivAboutZan.setImageResource((1 == dataBean.getIs_good()) ? R.drawable.news_zan_y : R.drawable.news_zan_n);
        } else if (which == 2) {
            ivCai.setImageResource((1 == dataBean.getIs_bad()) ? R.drawable.home_cai_y : R.drawable.home_cai_n);
        } else if (which == 3) {
            ivShoucang.setImageResource((1 == dataBean.getIs_collect()) ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
        }
    }


    /**
     * 赞
     */
    @Override
    public void onSetGodSuccess(String data) {
        // After the server confirms, flips is_good locally and moves the like count by one in the
        // same direction. Example: is_good 1 with hit_like 0 becomes is_good 0 with a count of -1,
        // which the clamp below raises to 0.
        dataBean.setIs_good((dataBean.getIs_good() == 1 ? 0 : 1));
        setImageState(1);
        int num = dataBean.getHit_like();
        if (1 == dataBean.getIs_good()) {
            num++;
        } else {
            num--;
        }
        // Keeps the count from going negative when the local number is stale.
        num = (num < 0 ? 0 : num);
        dataBean.setHit_like(num);
        TextUtil.setText(tvGoodNum, "" + StringUtil.changeTenThousand(dataBean.getHit_like()));
    }

    /**
     * 踩
     */
    @Override
    public void onSetBadSuccess(String data) {
        // Same toggle-and-count steps for dislike, but the count is shown as a plain number
        // without changeTenThousand.
        dataBean.setIs_bad((dataBean.getIs_bad() == 1 ? 0 : 1));
        setImageState(2);
        int num = dataBean.getDislike_num();
        if (1 == dataBean.getIs_bad()) {
            num++;
        } else {
            num--;
        }
        num = (num < 0 ? 0 : num);
        dataBean.setDislike_num(num);
        TextUtil.setText(tvBadNum, dataBean.getDislike_num() + "");
    }

    /**
     * 收藏
     */
    @Override
    public void onSetCollectSuccess(String data) {
        // Collect has no counter, so only the flag and its icon change.
        dataBean.setIs_collect((dataBean.getIs_collect() == 1 ? 0 : 1));
        setImageState(3);
    }

    /**
     * Link of the most recently shared comment, built in onSharedClick.
     */
    private String shareCommentUrl;

    /**
     * 评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent event) {
        // Comment events may come from other screens. An event without a comment, or for another
        // article, is ignored.
        NormalCommentEntity normalCommentEntity = event.getNormalCommentEntity();
        if (normalCommentEntity == null) {
            return;
        }
        if (TextUtils.equals(mNewsId, normalCommentEntity.getNews_id())) { //同一条新闻
            boolean isRefresh = false;
            if (TextUtils.equals("1", event.getCommentType())) { //新增了一条评论
                // Type "1" is a new top-level comment: it is appended, the count rises by one and
                // the view scrolls to the featured comments.
                newsDetilCommentAdapter.addData(normalCommentEntity);
                if (tvNocomment.getVisibility() == View.VISIBLE) {
                    tvNocomment.setVisibility(View.GONE);
                }
                dataComment_num = dataComment_num + 1;
                setCommentNum();
                scrollView.smoothScrollTo(0, llNniceComment.getTop());

            } else if (TextUtils.equals("2", event.getCommentType())) { //评论的回复数+1
                if (newsDetilAboutNewsAdapter.getInfos() != null) {
                    // Finds the featured comment whose id equals the event's comment_id and adds
                    // one to its reply count. The loop stops at the first match, and the list is
                    // redrawn only when a match was found.
                    for (int i = 0; i < newsDetilCommentAdapter.getInfos().size(); i++) {
                        NormalCommentEntity comment = (NormalCommentEntity) newsDetilCommentAdapter.getInfos().get(i);
                        if (comment != null && TextUtils.equals(normalCommentEntity.getComment_id(), comment.getId())) {
                            isRefresh = true;
                            comment.setReply_num(comment.getReply_num() + 1);
                            break;
                        }
                    }
                }
                if (isRefresh) {
                    newsDetilCommentAdapter.notifyDataSetChanged();
                }

            } else if (TextUtils.equals("3", event.getCommentType())) { //回复的回复数+1
                if (newsDetilAboutNewsAdapter.getInfos() != null) {
                    // The same search as type "2": a reply to a reply also adds to the top-level
                    // comment's reply total.
                    for (int i = 0; i < newsDetilCommentAdapter.getInfos().size(); i++) {
                        NormalCommentEntity comment = (NormalCommentEntity) newsDetilCommentAdapter.getInfos().get(i);
                        if (comment != null && TextUtils.equals(normalCommentEntity.getComment_id(), comment.getId())) {
                            isRefresh = true;
                            comment.setReply_num(comment.getReply_num() + 1);
                            break;
                        }
                    }
                }
                if (isRefresh) {
                    newsDetilCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSharedClick(NormalCommentEntity item) {
        // Builds the comment share link from the comment id, then draws a share image from the
        // article title and the commenter's name, text and avatar. dataBean and the comment's
        // user_info must be non-null.
        shareCommentUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + item.getId() + "&type=3";
        new ShareBitmapUtil(this).showShareComment(dataBean.getTitle(), item.getUser_info().getUsername(),
                item.getContent(), item.getUser_info().getHeadimage(), shareCommentUrl, mNewsId);
    }

    @Override
    public void startProgress(int newProgress) {
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        // INVISIBLE keeps the web area's layout space, whereas onLoadError uses GONE.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fullViewAddView(View view) {
        // Full-screen video: a new FullscreenHolder replaces the bound videoFullView and is added
        // on top of the window's decor view. Later show, hide and getVideoFullView calls act on
        // this holder.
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

    public void hideCustomView() {
        // Leaves the WebView's custom full-screen view and returns to portrait. Without a video
        // chrome client it does nothing.
        if (webView.getVideoWebChromeClient() != null) {
            webView.getVideoWebChromeClient().onHideCustomView();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onLoadError() {
        webView.setVisibility(View.GONE);
        // A page load error hides the WebView and shows overlay state 0, which the retry tap can
        // clear.
        ViewUtil.create().setView(this, flState, 0);
    }

    @Override
    public void onLoadFinish() {
        // Runs when the template finishes. It stops the loading animation and calls the page's
        // getContent with two arguments: the article body, escaped and wrapped in single quotes,
        // and a size name. Setting 1 gives small, 2 gives medium and any other value gives large.
        // dataBean is already set, because the template is only loaded after it.
        ViewUtil.create().setAnimation(OctopusNewsDetailActivity.this, flState);
        webView.loadUrl("javascript:getContent(" + "'" + NewsDetailActivity.escapeJsString("" + dataBean.getContent()) + "','" + (Preferences.getSettingTextSize() == 1 ? "small" : (Preferences.getSettingTextSize() == 2 ? "medium" : "large")) + "')");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: first leave full-screen video, then step back in web history,
        // and only then fall to the default handling, which closes the screen.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_octopusnews_detail;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void hindProgressBar() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView with the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView and its timers, then forces portrait unless landscape was requested,
        // the same check the share dialog uses on dismiss.
        webView.onResume();
        webView.resumeTimers();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the read timer, disposes pending RequestUtil work, empties the full-screen
        // holder and destroys the WebView, all before the base teardown.
        mHandler.removeCallbacks(mReadTimeRunnable);
        RequestUtil.create().disDispose();
        videoFullView.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        // After login, refetches the article so the per-user flags reload. This reloads the
        // template and repeats the follow-up requests.
        if (mPresenter != null) {
            mPresenter.getNewsDetil(mNewsId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SharNewsEvent(SharNewsEvent event) {
        // Refreshes the sharer list only for a share of this article, and only when the
        // Preferences.isAnony() check passes.
        if (event != null && !TextUtils.isEmpty(event.getNews_id()) && TextUtils.equals(event.getNews_id(), mNewsId)) {
            if (Preferences.isAnony()) {
                if (mPresenter != null) {
                    mPresenter.getNewsShareInfo(mNewsId, sharePage + "");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (mPresenter == null || event == null) {
            return;
        }
        if (mMediaInfoBean != null) {
            // Applies a follow change made on another screen to both follow buttons.
            mMediaInfoBean.setAt(event.getAt());
            setFollowState();
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }

    @Override
    protected void onReLoginEvent() {
        // On re-login, the like and collect flags and the follow state are reset to off. Without
        // loaded data, default icons and follow styling are set directly instead.
        super.onReLoginEvent();
        if (dataBean != null) {
            dataBean.setIs_collect(0);
            dataBean.setIs_good(0);
            setImageState(0);
        } else {
            ivAboutZan.setImageResource(R.drawable.home_dianzan_n);
            ivShoucang.setImageResource(R.drawable.home_shoucang_n);
        }
        if (mMediaInfoBean != null) {
            mMediaInfoBean.setAt("0");
            setFollowState();
        } else {
            tvOctopusFollow.setText("＋关注");
            tvOctopusFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_stroke_red5));
            tvOctopusFollow.setTextColor(getResources().getColor(R.color.color_theme));
        }
    }

    /**
     * 页面加载完成后显示内容
     */
    private Runnable mSetVisibleRunable  = new Runnable() {
        @Override
        public void run() {
            // After a timeout it does nothing, so the error overlay stays. Otherwise it reveals
            // the hidden content and clears the overlay.
            if (timeOuted) {
                return ;
            }
            if (mPresenter != null) {
                webFrame.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.VISIBLE);
                tvTitleright.setVisibility(View.GONE);
                llBottomComment.setVisibility(View.VISIBLE);
                ViewUtil.create().setView(flState);
            }
        }
    };

    /**
     * 超时判断
     */
    private Runnable mTimeRunable = new Runnable() {
        @Override
        public void run() {
            // Marks the load as timed out and shows error state 1 only if the content is still
            // hidden. Any exception thrown while doing so is swallowed.
            timeOuted = true;
            try {
                if (mainLay.getVisibility() == View.GONE) {
                    onLoadEnd(1);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * html 加载完成回调
     */
    public class LoadingInterface {
        @JavascriptInterface
        public void onLoadFinish() {//页面加载完成回调
            // WebView runs bridge methods off the UI thread, so this posts to the main Handler
            // before any view is touched.
            mHandler.postDelayed(mSetVisibleRunable, 0);
        }
    }


    /*
    * 标签
    * */
    MyTagAdapter tagAdapter;

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) { //标签点击监听
        // Searches for the tapped keyword. position indexes dataBean's keyword list, the same list
        // the tag adapter was given. Returning true consumes the tap.
        if (!ClickUtil.isFastClick(view.getId())) {
            SearchActivity.start(this, false, dataBean.getKeywords().get(position));
        }
        return true;
    }

    //标签适配器
    class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflates one tag chip per keyword. It uses flowLayout for layout params but does not
            // attach the chip; the layout adds it.
            TextView tv = (TextView) LayoutInflater.from(OctopusNewsDetailActivity.this).inflate(R.layout.layout_for_news_lable,
                    flowLayout, false);
            tv.setText(s);
            return tv;
        }

        void setData(List<String> data) {
            // Uses the given list in place of the inherited one without copying it, then asks the
            // layout to rebuild the chips.
            mTagDatas = data;
            notifyDataChanged();
        }
    }


    @Override
    public void onItemClick(View view, int viewType, VideoEntity data, int position) {
        // Opens the tapped latest article in a new instance of this screen, leaving this one on
        // the back stack.
        if (!ClickUtil.isFastClick(view.getId())) {
            start(OctopusNewsDetailActivity.this, data.getNews_id(), false);
        }
    }

}
