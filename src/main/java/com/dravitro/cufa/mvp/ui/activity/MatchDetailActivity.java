/*
 * Shows one match: a header that changes with the match state, tabbed detail pages, team support
 * voting, a quiz entry, a dismissable promo bubble, and a live-stream player that may first show
 * an ad. initData reads the match id and asks the presenter for data. getSuccess maps the server
 * status to mMatchState (0 upcoming, 1 in play, 2 finished), fills the header, builds the tabs on
 * the first load and, unless the match is finished, schedules refreshInfo to reload after 60 s.
 * Picking a stream runs showMatchLinkDialog → showMatchAD → initPic or initVideo → showMatchLive,
 * with adCountdownHandler and the shared fields time and liveStreamsAfterAd linking the steps.
 * mHandler carries the minute reload and the 30 s network-type poll, which onPause, onReVisible
 * and onDestroy stop and restart.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerMatchDetailComponent;
import com.dravitro.cufa.di.module.MatchDetailModule;
import com.dravitro.cufa.mvp.contract.MatchDetailContract;
import com.dravitro.cufa.mvp.model.entity.ADEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.OpreationPositionNewEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.presenter.MatchDetailPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MatchTitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.dialog.MatchLiveSourcesDialog;
import com.dravitro.cufa.mvp.ui.dialog.Quiz2Dialog;
import com.dravitro.cufa.mvp.ui.dialog.Quiz3Dialog;
import com.dravitro.cufa.mvp.ui.dialog.QuizDialog;
import com.dravitro.cufa.mvp.ui.dialog.QuizOddDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.InteractionView;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.matchlink.MatchLinkVideoView;
import com.dravitro.cufa.view.matchlink.MatchLiveController;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 比赛详情
 * @see MatchTitleFragPagerAdatater 详情页各模块
 */
@SuppressLint("SourceLockedOrientationActivity")
public class MatchDetailActivity extends BaseManagerActivity<MatchDetailPresenter> implements MatchDetailContract.View {

    @BindView(R.id.iv_cover)
    RatioImageView mIvCover;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_match_state)
    LinearLayout mLlMatchState;
    @BindView(R.id.iv_logo_one)
    ImageView mIvLogoOne;
    @BindView(R.id.tv_name_one)
    TextView mTvNameOne;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_score)
    ImageView mIvScore;
    @BindView(R.id.tv_match_state)
    TextView mTvMatchState;
    @BindView(R.id.tv_name_two)
    TextView mTvNameTwo;
    @BindView(R.id.iv_logo_two)
    ImageView mIvLogoTwo;
    @BindView(R.id.iv_like_left)
    InteractionView mIvLikeLeft;
    @BindView(R.id.iv_like_right)
    InteractionView mIvLikeRight;
    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;
    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout mCtLayout;
    @BindView(R.id.rl_main)
    RelativeLayout mRlMain;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.tv_bar1)
    TextView mTvBar1;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_like_num_left)
    TextView mTvLikeNumLeft;
    @BindView(R.id.tv_like_num_right)
    TextView mTvLikeNumRight;
    @BindView(R.id.tv_match_title)
    TextView mTvMatchTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_ongoing)
    RelativeLayout mRlOngoing;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.img_contest_entry)
    ImageView imgContestEntry;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.vd_ad)
    FrameLayout vdAd;
    @BindView(R.id.tv_ad_num)
    TextView tvAdNum;
    @BindView(R.id.img_back_ad)
    ImageView imgBackAd;
    @BindView(R.id.ll_ad_top)
    LinearLayout llAdTop;
    @BindView(R.id.ll_ad_bt)
    LinearLayout llAdBt;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_home_teamname)
    TextView tvHomeTeamname;
    @BindView(R.id.tv_score_home)
    TextView tvScoreHome;
    @BindView(R.id.match_min)
    TextView matchMin;
    @BindView(R.id.tv_away_teamname)
    TextView tvAwayTeamname;
    @BindView(R.id.tv_score_away)
    TextView tvScoreAway;
    @BindView(R.id.iv_home_logo_little)
    ImageView ivHomeLogolittle;
    @BindView(R.id.iv_away_logo_little)
    ImageView ivAwayLogoTitle;
    @BindView(R.id.tv_match_statename)
    TextView tvMatchStatename;
    @BindView(R.id.tv_end_score)
    TextView tvEndScore;
    @BindView(R.id.ll_end_score)
    LinearLayout llEndScore;
    @BindView(R.id.tv_match_link)
    RoundTextView tvMatchLink;
    @BindView(R.id.fl_ad)
    RelativeLayout flAd;
    @BindView(R.id.fl_matchdetail)
    FrameLayout flMatchdetail;
    @BindView(R.id.iv_fl_matchdetail_close)
    ImageView ivFlMatchdetailClose;
    @BindView(R.id.iv_fl_matchdetail_img)
    RatioImageView ivMatchdetailImg;
    /**
     * Ad video player. It is non-null only between initVideo and releaseAdPlayer and is always set
     * together with adPlayerView, so releaseAdPlayer treats it as the flag for whether an ad video
     * exists.
     */
    private TXVodPlayer mVodPlayer;

    /**
     * Last match payload received by getSuccess. It stays null until the first load arrives, which
     * is why the share and stream-source handlers return early while it is null.
     */
    private MatchDetailEntity matchData;
    /**
     * Support counts parsed in initTopViewData. After a successful vote, setTeamSupport bumps one
     * of them locally instead of reloading.
     */
    private int mHomeSupportNum;
    private int mAwaySupportNum;
    private String mMatchId;
    /**
     * 0 means upcoming, postponed, cancelled or pending; 1 means in play in any phase; 2 means
     * status codes 8 and 11. It starts at 0 and keeps its previous value if the server sends a
     * status code that getSuccess does not list.
     */
    private int mMatchState;

    /**
     * Filled only by initTopViewData, which runs for states 0 and 2. During play they keep
     * whatever the last such load set, or null if none has run.
     */
    private String mHomeTeamId;
    private String mAwayTeamId;

    /**
     * True while the match is not finished. onReVisible reads it to decide whether to restart the
     * 60 s reload after the screen was hidden.
     */
    private boolean needRefresh;

    /**
     * Live player and its controller, created together in showMatchLive. refreshNetType stops
     * rescheduling itself once controller is null.
     */
    private MatchLiveController controller;
    private MatchLinkVideoView videoView;

    private static final String MATCH_ID = "match_id";
    /**
     * Main-thread handler shared by refreshInfo and refreshNetType. Both are removed by name in
     * onPause and onDestroy.
     */
    private Handler mHandler = new Handler();
    private String dayHourTime;
    private String competitionName;
    private String roundNum;
    /**
     * Ad media fields written from the ad response in showMatchAD. initVideo plays video_link from
     * this field, not from a parameter.
     */
    private String video_link;
    private String image;
    private String odds;//竞猜开关，0关闭，1开启，2开启赔率
    private TXCloudVideoView adPlayerView;
    /**
     * Promo configuration taken from the application object. Only its first matchdetail item
     * drives the bubble image, the click target and the close record.
     */
    private OperationPositionEntity mOperationPositionEntity;
    /**
     * True when the competition type is "2". It is passed to the tab adapter and to the team
     * detail screen.
     */
    private boolean is_cufa;

    /**
     * 启动当前Activity
     *
     * @param context    上下文
     * @param matchId    相关参数：matchId
     * @param isFinishMe 是否finish自己
     */
    public static void start(Context context, String matchId, boolean isFinishMe) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch this screen. Passing
        // isFinishMe true casts the context to Activity, though, so that combination needs an
        // Activity context.
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra(MATCH_ID, matchId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // 是否finish自己
        if (isFinishMe) {
            ((Activity) context).finish();
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context     上下文
     * @param matchId     比赛id
     * @param requestCode 请求码（实际固定使用1）
     * @param isFinishMe  是否finish自己
     */
    public static void start(Activity context, String matchId, final int requestCode, boolean isFinishMe) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra(MATCH_ID, matchId);
        context.startActivityForResult(intent, 1);
        // 是否finish自己
        if (isFinishMe) {
            context.finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_match_detail; //设置View
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph from the app-wide component plus a module holding this view,
        // then injects this activity. initData and refreshInfo still check mPresenter for null
        // before using it.
        DaggerMatchDetailComponent
                .builder()
                .appComponent(appComponent)
                .matchDetailModule(new MatchDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Presenter messages are ignored; this screen shows none of them.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化沉浸式
        setStatusBar(true);
        // Both spacer views take the status-bar height, so header content starts below the system
        // bar.
        setStatusBarHeight(mTvBar);
        setStatusBarHeight(mTvBar1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the main layout is shifted up by the status-bar height. The
            // cover image is then drawn under the bar, while the spacers above keep text clear of
            // it.
            mRlMain.setPadding(0, 0 - SystemUtil.getStatusBarHeight(this), 0, 0);
        }
        setCollapsingToolbarHeight(mCtLayout, 77);

        mMatchId = getIntent().getStringExtra(MATCH_ID);

        mTvMatchTitle.setTextColor(getResources().getColor(R.color.color_white_ffffff));

        if (mPresenter != null) {
            // true marks the first load. getSuccess builds the tab pager and the live-link
            // controls only when called with isRefresh true, and the timed reload in refreshInfo
            // passes false here.
            mPresenter.getDatas(mMatchId, true);
        }
        mOperationPositionEntity = ZYApplication.getInstance().getOperationPositionEntity();
        // The bubble logic runs only when at least one matchdetail promo exists. Otherwise
        // flMatchdetail keeps the visibility set in the layout.
        if (mOperationPositionEntity!=null&&mOperationPositionEntity.getMatchdetail()!=null&&mOperationPositionEntity.getMatchdetail().size()>0){
            GlideUtil.create().loadNormalPic(this, mOperationPositionEntity.getMatchdetail().get(0).getImage(), ivMatchdetailImg);
           // The stored record is the one saveAccount writes when the bubble's close button is
           // tapped. Null means nothing is stored or the JSON could not be read.
           List<OpreationPositionNewEntity> matchdetail = getMatchDetail();
            if (matchdetail!=null) {
                // The bubble stays hidden only if all three match: the same unique id, the stored
                // close flag set, and the stored date equal to today's. A close tapped on an
                // earlier day, or a promo with a new id, shows the bubble again.
                if (TextUtils.equals(matchdetail.get(0).getUnique_id(),mOperationPositionEntity.getMatchdetail().get(0).getUnique_id())){//id一样
                    if (matchdetail.get(0).isClose()&&TextUtils.equals(matchdetail.get(0).getTime(), DateUtil.getYearMonthsDay())){//当天点关闭后就不再显示
                        flMatchdetail.setVisibility(View.GONE);
                    }else {//显示新的图片
                        flMatchdetail.setVisibility(View.VISIBLE);
                    }
                }else {//id不一样显示新的图片
                    flMatchdetail.setVisibility(View.VISIBLE);
                }

            }else {
                flMatchdetail.setVisibility(View.VISIBLE);
            }
        }

        // Records one analytics event for opening this screen, with the screen name as its only
        // attribute.
        Map<String, Object> map = new HashMap<>();
        map.put("tab_MatchDetail", "MatchDetailActivity");
        MobclickAgent.onEventObject(this, "tab_MatchDetail", map);
    }

    @OnClick({R.id.img_contest_entry, R.id.iv_back, R.id.iv_like_left, R.id.iv_like_right,
            R.id.iv_right, R.id.ll_ad_top, R.id.ll_match_state, R.id.tv_match_link,R.id.fl_matchdetail,R.id.iv_fl_matchdetail_close,R.id.ll_team01,R.id.ll_team02})
    public void onClick(View view) {
        // Only the stream-source and team-detail taps are throttled (the source picker inside
        // showMatchLinkDialog). Votes, quiz, back and share act on every tap.
        switch (view.getId()) {
            case R.id.iv_like_left:
                // The vote goes ahead only when Preferences.isAnony() returns true. Otherwise the
                // login screen opens and this screen stays.
                if (Preferences.isAnony()) {
                    // Tapping the side that is already selected sends nothing. Tapping the other
                    // side sends a vote and, on success, moves the selection there.
                    if (!mIvLikeLeft.isSelectedState()) {
                        setTeamSupport(mHomeTeamId, true);
                    }
                } else {//跳登录
                    LoginActivity.start(MatchDetailActivity.this,false);
                }
                break;
            case R.id.iv_like_right:
                if (Preferences.isAnony()) {
                    if (!mIvLikeRight.isSelectedState()) {
                        // Same flow as the left button, using the away team id. That id is still
                        // null if no state-0 or state-2 load has run yet.
                        setTeamSupport(mAwayTeamId, false);
                    }
                } else {//跳登录
                    LoginActivity.start(MatchDetailActivity.this,false);
                }
                break;
            case R.id.img_contest_entry:
                if (!Preferences.isAnony()) {//跳登录
                    LoginActivity.start(this,false);
                } else {
                    showDialogQuiz();
                }
                break;
            case R.id.iv_back:
                SystemUtil.imitateKeyBack(this);
                break;
            case R.id.iv_right:
                // Sharing needs loaded data and a match id. The title is read from matchData,
                // since initTopViewData, which fills competitionName, runs only for states 0 and 2.
                if (matchData == null || TextUtils.isEmpty(mMatchId)) {
                    return;
                }
                String home_name = TextUtil.setText(matchData.getHome_name());
                String away_name = TextUtil.setText(matchData.getAway_name());

                // Each part goes through TextUtil.setText, the same wrapper initTopViewData uses,
                // and the parts are joined with single spaces around " VS ".
                String title = TextUtil.setText(matchData.getCompetition_name()) + " " + TextUtil.setText(matchData.getRound_num()) + " " + home_name + " VS " + away_name + " " + TextUtil.setText(matchData.getMatch_time());
                // The share link is the web match page base followed by the match id.
                String url = WebUrlConstant.WEB_MATCH_URL + mMatchId;

                String content = "一起来番茄体育观看比赛，等你哦！";
                String appTitle = null;
                // Both listener callbacks are empty, so nothing here reacts when the share dialog
                // shows or closes.
                ShareUtil.showShareDialog(this, 1, title, content, url, null, appTitle, false, new ShareUtil.ShareDialogListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            case R.id.ll_ad_top:
                // The skip bar ends the ad early. It releases any ad video, plays the source
                // showMatchAD stored in liveStreamsAfterAd, and hides every ad layer.
                releaseAdPlayer();
                showMatchLive(liveStreamsAfterAd);
                flAd.setVisibility(View.GONE);
                llAdTop.setVisibility(View.GONE);
                llAdBt.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                break;

            case R.id.tv_match_link:
            // Both the status row and the link button open the source picker. Its own guards turn
            // the tap into a no-op when data or streams are missing or the match is finished.
            case R.id.ll_match_state:
                showMatchLinkDialog();
                break;
            case R.id.fl_matchdetail:
                // Reports the bubble click, then routes by the first promo item's type through
                // swich.
                RequestUtil.create().dessUpData("dssMatchDetail_clickBubble");
                if (mOperationPositionEntity!=null&&mOperationPositionEntity.getMatchdetail()!=null&&mOperationPositionEntity.getMatchdetail().size()>0){
                    swich(mOperationPositionEntity.getMatchdetail().get(0).getType());
                }
                break;
            case R.id.iv_fl_matchdetail_close:
                RequestUtil.create().dessUpData("dssMatchDetail_closeBubble");
                if (mOperationPositionEntity!=null&&mOperationPositionEntity.getMatchdetail()!=null&&mOperationPositionEntity.getMatchdetail().size()>0){
                    // The close record keeps only the id, the flag and today's date, which are
                    // exactly the fields initData compares on the next visit.
                    OpreationPositionNewEntity entity=new OpreationPositionNewEntity();
                    entity.setClose(true);
                    entity.setUnique_id(mOperationPositionEntity.getMatchdetail().get(0).getUnique_id());
                    entity.setTime(DateUtil.getYearMonthsDay());
                    saveAccount(entity);
                }
                // The bubble is hidden even when no promo exists. In that case nothing is saved,
                // so the bubble can return on the next open.
                flMatchdetail.setVisibility(View.GONE);
                break;
            case R.id.ll_team01://队伍详情
                // ClickUtil.isFastClick throttles repeated taps, so one burst of taps opens one
                // team screen.
                if (!ClickUtil.isFastClick()) {//防止快速点击
                    TeamDetailNewActivity.start(this,mHomeTeamId,is_cufa);
                }
                break;
            case R.id.ll_team02://队伍详情
                if (!ClickUtil.isFastClick()) {
                    TeamDetailNewActivity.start(this,mAwayTeamId,is_cufa);
                }
                break;
        }
    }

    private void showMatchLinkDialog() {

        // Guards run in order: throttle, data loaded, at least one stream, match not finished. Any
        // failure returns silently.
        if (ClickUtil.isFastClick()) return;

        if (matchData == null || matchData.getLive_streams() == null) {
            return;
        }
        if (matchData.getLive_streams().size() == 0) {
            return;
        }
        if (mMatchState == 2) return;

        MatchLiveSourcesDialog dialog = new MatchLiveSourcesDialog(this, matchData.getLive_streams());
        // The chosen stream is not played directly. It goes to showMatchAD, which may show an ad
        // first.
        dialog.setSelectListener(this::showMatchAD);
        dialog.show();
    }

    private void releaseAdPlayer() {
        // Picture ads never create mVodPlayer, so for them this returns at once and the callers
        // hide the picture layer themselves.
        if (mVodPlayer == null) {
            return;
        }
        // The true argument asks the player to clear its last frame. Destroying the render view
        // and nulling both fields lets a later initVideo start from scratch.
        mVodPlayer.stopPlay(true);
        adPlayerView.onDestroy();
        mVodPlayer = null;
        adPlayerView = null;
        System.gc();
    }

    private MatchDetailEntity.LiveStreams liveStreamsAfterAd;

    /**
     * The chosen source is kept in liveStreamsAfterAd so the skip button and the picture countdown can
     * start the same stream later.
     */
    private void showMatchAD(MatchDetailEntity.LiveStreams liveStreams) {
        liveStreamsAfterAd = liveStreams;
        time = 5;
        // Any ad video still running from an earlier choice is torn down before the new request.
        releaseAdPlayer();
        // The ad layer and spinner show while the ad request is in flight.
        flAd.setVisibility(View.VISIBLE);
        vdAd.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        RequestUtil.create().getAD(mMatchId, new BaseDataCallBack<ADEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<ADEntity.DataBean> entity) {
                // An ad is used only for code 0 with a resource type. Type "1" is a picture; any
                // other type, "2" included, plays as a video. Any other response skips straight to
                // the stream.
                if (entity != null && entity.getCode() == 0 && entity.getData().getResource_type() != null) {
                    ADEntity.DataBean data = entity.getData();
                    data.getVideo_length();
                    image = data.getImage();
                    video_link = data.getVideo_link();
                    String resource_type = data.getResource_type();
                    if (TextUtils.equals("1", resource_type)) {//图片
                        initPic(image);
                    } else if (TextUtils.equals("2", resource_type)) {//视频
                        initVideo(liveStreams);
                    } else {
                        initVideo(liveStreams);
                    }
                } else {
                    loading.setVisibility(View.GONE);
                    flAd.setVisibility(View.GONE);
                    llAdTop.setVisibility(View.GONE);
                    llAdBt.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    showMatchLive(liveStreams);
                }
            }

        });

    }

    /**
     * Builds a fresh render view and player on each call. vdAd is emptied first, so it only ever
     * holds one render view.
     */
    private void initVideo(MatchDetailEntity.LiveStreams liveStreams) {
        adPlayerView = new TXCloudVideoView(this);
        vdAd.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vdAd.addView(adPlayerView, params);
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setLoop(false);  //不循环播放
        //缓存策略
        TXVodPlayConfig config = new TXVodPlayConfig();
        // The cache goes under the app's external files directory when one exists. Without it, the
        // player gets no cache folder.
        File sdcardDir = getExternalFilesDir(null);
        if (sdcardDir != null) {
            config.setCacheFolderPath(sdcardDir.getPath() + "/txcache");
        }
        // Caps the number of cached ad videos at 5.
        config.setMaxCacheItems(5);
        mVodPlayer.setConfig(config);
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.enableHardwareDecode(true);
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mVodPlayer.setRenderMode(0);
        //将播放器与 UI View 绑定
        mVodPlayer.setPlayerView(adPlayerView);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // When playback starts, the skip and bottom bars and the spinner hide, and the
                // what-1 tick starts; that tick reveals the skip bar later.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {  //视频开始播放
                    llAdTop.setVisibility(View.GONE);
                    llAdBt.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    adCountdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { //视频播放结束
                    showMatchLive(liveStreams);
                    flAd.setVisibility(View.GONE);
                    llAdTop.setVisibility(View.GONE);
                    llAdBt.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                }
                // Negative event codes are player errors. The ad is abandoned and the stream
                // starts, and showMatchLive also releases the player.
                if (event < 0) {
                    mVodPlayer.stopPlay(true);
                    showMatchLive(liveStreams);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
                Log.d(TAG, "onNetStatus: " + status);
            }
        });
        // Uses the video_link field stored from the ad response just before this call.
        mVodPlayer.startPlay(video_link); // 广告视频地址
    }

    /**
     * For pictures the skip bar is visible from the start, unlike video ads. The what-2 ticks both
     * update the countdown label and end the ad.
     */
    private void initPic(String img) {
        flAd.setVisibility(View.VISIBLE);
        ivAd.setVisibility(View.VISIBLE);
        vdAd.setVisibility(View.GONE);
        llAdTop.setVisibility(View.VISIBLE);
        llAdBt.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        adCountdownHandler.sendEmptyMessageDelayed(2, 1000);
        GlideUtil.create().loadNormalPic(this, img, ivAd);
    }

    private int time = 5;
    /**
     * Picture ads and video ads share the counter `time`, which starts at 5. It is decremented
     * here and reset to 5 by showMatchAD, so every ad starts from 5. For what 1 (video), the
     * handler re-posts every second while time stays above 0.
     * Starting from 5, the skip bar llAdTop appears on the fifth tick, about 5 s after playback
     * starts.
     */
    private Handler adCountdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                time--;
                if (time > 0) {
                    adCountdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    llAdTop.setVisibility(View.VISIBLE);
                }
                return true;
            }
            // Picture countdown starting at 5: ticks at 1 s, 2 s and 3 s bring time to 4, 3 and 2.
            // The first two show labels 2 and 1, and the third, with time no longer above 2, ends
            // the ad, so a picture ad lasts about 3 s.
            if (msg.what == 2) {
                time--;
                if (time > 2) {
                    adCountdownHandler.sendEmptyMessageDelayed(2, 1000);
                    if (tvAdNum != null) {
                        tvAdNum.setText("" + (time - 2));
                    }
                } else {
                    //隐藏广告，播放直播
                    releaseAdPlayer();
                    showMatchLive(liveStreamsAfterAd);
                    flAd.setVisibility(View.GONE);
                    llAdTop.setVisibility(View.GONE);
                    llAdBt.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    private void showMatchLive(MatchDetailEntity.LiveStreams liveStreams) {
        // Any ad video is released first, because this is reached from the ad's end, error, skip
        // and timeout paths.
        releaseAdPlayer();
        flVideo.setVisibility(View.VISIBLE);
        // A previous stream view is released and removed, so switching sources leaves exactly one
        // player in flVideo.
        if (videoView != null) {
            videoView.release();
            videoView.setVideoController(null);
            flVideo.removeAllViews();
            videoView = null;
            controller = null;
        }
        videoView = new MatchLinkVideoView(this);
        controller = new MatchLiveController(this);
        videoView.setVideoController(controller);

        flVideo.addView(videoView);
        // Reads matchData, which is non-null here because showMatchLinkDialog refuses to open
        // before data loads.
        controller.setTitle(matchData.getTitle());
        controller.setOnBackListener(new MatchLiveController.OnViewClick() {
            @Override
            public void onBack() {
                // Back from the player controller finishes the screen rather than just leaving the
                // player.
                finish();
            }

            @Override
            public void onSourcesSelect() {
                // Choosing another source from the player reuses the picker, so the new stream
                // also goes through showMatchAD.
                showMatchLinkDialog();
            }
        });
        // liveStreams must be non-null; getVal supplies the URL handed to the player.
        videoView.setUrl(liveStreams.getVal());
        videoView.setUseOrientationHelper(true);
        videoView.start();

        // Freezes the collapsing header and hides both info panels so the player takes the top
        // area. The 30 s network-type poll then starts, and refreshNetType keeps reposting itself
        // while controller exists.
        setToolbarScroll(false);
        mRlInfo.setVisibility(View.GONE);
        mRlOngoing.setVisibility(View.GONE);

        // 定时获取网络状况
        mHandler.postDelayed(refreshNetType, 30000);
        llTop.setVisibility(View.GONE);
    }

    /**
     * With SCROLL the header collapses as the content scrolls. Without it the header stays put,
     * since EXIT_UNTIL_COLLAPSED has no effect on its own.
     */
    private void setToolbarScroll(boolean isScroll) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCtLayout.getLayoutParams();

        if (isScroll) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }

        // Setting the params back applies the new flags.
        mCtLayout.setLayoutParams(layoutParams);
    }


    /**
     * Timed reload posted by getSuccess and onReVisible. It passes false, unlike initData's true.
     */
    private Runnable refreshInfo = new Runnable() {
        @Override
        public void run() {
            if (mPresenter != null) {
                mPresenter.getDatas(mMatchId, false);
            }
        }
    };


    /**
     * Empty until getSuccess stores the match's competition id, so a quiz opened before the first
     * load sends an empty id.
     */
    private String competition_id = "";//赛事id，查询竞猜数据时使用

    private void showDialogQuiz() {
        RequestManager mRequestManager = RequestManager.create();
        mRequestManager.getMatchGuessInfo(mMatchId, competition_id, new BaseDataCallBack<MatchGuessInfoEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<MatchGuessInfoEntity.DataBean> entity) {
                if (entity != null) {
                    MatchGuessInfoEntity.DataBean data = entity.getData();
                    if (data != null) {
                        String end_time = data.getMatch_guess_info().getEnd_time();
                        // isAfterTime is true only while the guess end time is strictly later than
                        // now.
                        boolean isDeadline = isAfterTime(end_time);//true为还未到结束时间，可继续竞猜
                        data.getMatch_guess_info().getGuess_status();
                        String owned_status = data.getMatch_guess_info().getOwned_status();
                        data.getMatch_guess_info().getStatus();

                        // There are three outcomes. owned_status "3" before the deadline opens a
                        // betting dialog: QuizOddDialog when odds is "2", otherwise QuizDialog.
                        // "3" after the deadline opens Quiz2Dialog, and any other owned_status
                        // opens Quiz3Dialog whatever the time. odds is null unless the guess
                        // preference was "1" at a load.
                        if (isDeadline && TextUtils.equals("3", owned_status)) {
                            if (TextUtils.equals("2", odds)) {//开启赔率
                                new QuizOddDialog(MatchDetailActivity.this, data, mMatchId, odds).show();
                            } else {
                                new QuizDialog(MatchDetailActivity.this, data, mMatchId, odds).show();
                            }
                        } else if (TextUtils.equals("3", owned_status)) {
                            new Quiz2Dialog(MatchDetailActivity.this, data).show();
                        } else {
                            new Quiz3Dialog(MatchDetailActivity.this, data).show();
                        }
                    }
                }
            }
        });
    }

    //当前时间和传入的时间作比较
    private boolean isAfterTime(String time) {
        // Formatting now and parsing it back drops the milliseconds, so both sides compare in
        // whole seconds. An end time equal to the current second returns false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        Calendar nowTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        try {
            Date date = format.parse(time);
            nowTime.setTime(format.parse(format.format(curDate)));
            endTime.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (endTime.after(nowTime)) { //结束时间大于当前时间 为未结束
            return true;//未结束
        }
        return false;
    }

    /**
     * A null payload changes nothing: no fields or views are updated and no next reload is
     * scheduled, so the minute refresh chain stops there.
     */
    @Override
    public void getSuccess(MatchDetailEntity matchData, boolean isRefresh) {
        if (matchData != null) {
            this.matchData = matchData;
            String guess = Preferences.getGuess();//0关闭 1开启
            // The global guess switch from preferences overrides the per-match odds. "0" hides the
            // entry and "1" defers to odds; any other value leaves both the entry and odds as they
            // were.
            if (TextUtils.equals("0", guess)) {//关闭竞猜功能 隐藏控件
                imgContestEntry.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", guess)) {
                odds = matchData.getOdds();//竞猜开关，0关闭，1开启 2开启赔率
                if (TextUtils.equals("0", odds)) {//关闭竞猜控件
                    imgContestEntry.setVisibility(View.GONE);
                } else if (TextUtils.equals("1", odds)) {//开启竞猜
                    imgContestEntry.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("2", odds)) {//开启竞猜和赔率
                    imgContestEntry.setVisibility(View.VISIBLE);
                }
            }
            competition_id = this.matchData.getCompetition_id();
            is_cufa= TextUtils.equals("2",this.matchData.getCompetition_type());
            // The competition id is also persisted in preferences under "competition_id".
            Preferences.saveString("competition_id", this.matchData.getCompetition_id());
            boolean isNeedRefresh = true;
            // Server status codes map onto the three states. For example, "5" and "6" both show
            // overtime and count as in play, "9" counts as upcoming, and "11" counts as finished.
            switch (this.matchData.getStatus_id()) {
                case "1":
                    mTvMatchState.setText("未开始");
                    mMatchState = 0;
                    break;
                case "2":
                    mTvMatchState.setText("上半场 " + this.matchData.getMatch_playing_time() + "'");
                    tvMatchStatename.setText("上半场");
                    mMatchState = 1;
                    break;
                case "4":
                    mTvMatchState.setText("下半场 " + this.matchData.getMatch_playing_time() + "'");
                    tvMatchStatename.setText("下半场");
                    mMatchState = 1;
                    break;
                case "3":
                    mTvMatchState.setText("中场休息");
                    tvMatchStatename.setText("中场休息");
                    mMatchState = 1;
                    break;
                case "5":
                case "6":
                    mTvMatchState.setText("加时赛");
                    tvMatchStatename.setText("加时赛");
                    mMatchState = 1;
                    break;
                case "7":
                    mTvMatchState.setText("点球大战");
                    tvMatchStatename.setText("点球大战");
                    mMatchState = 1;
                    break;
                case "8":
                    mTvMatchState.setText("已结束");
                    mMatchState = 2;
                    break;
                case "9":
                    mTvMatchState.setText("比赛推迟");
                    mLlMatchState.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.INVISIBLE);
                    mMatchState = 0;
                    break;
                case "10":
                    mTvMatchState.setText("比赛中断");
                    tvMatchStatename.setText("比赛中断");
                    mMatchState = 1;
                    break;
                case "11":
                    mTvMatchState.setText("比赛中止");
                    mMatchState = 2;
                    break;
                case "12":
                    mTvMatchState.setText("比赛取消");
                    mMatchState = 0;
                    mLlMatchState.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.INVISIBLE);
                    break;
                case "13":
                    mTvMatchState.setText("比赛待定");
                    mMatchState = 0;
                    break;
            }
            // The state-0 branch sets the status text to 未开始, except for codes 9, 12 and 13,
            // which keep the text set above. The first load may replace it again at the
            // live-link step below.
            switch (mMatchState) {
                case 0:
                    mLlMatchState.setVisibility(View.VISIBLE);
                    if (!TextUtils.equals("9", this.matchData.getStatus_id()) && !TextUtils.equals("12", this.matchData.getStatus_id()) && !TextUtils.equals("13", this.matchData.getStatus_id())) {
                        mTvMatchState.setText("未开始");
                    }
                    // The time is hidden and the score placeholder icon is shown. initTopViewData
                    // then fills names, logos and vote counts.
                    mTvTime.setVisibility(View.INVISIBLE);
                    mIvScore.setVisibility(View.VISIBLE);
                    llEndScore.setVisibility(View.INVISIBLE);
                    initTopViewData(isRefresh);
                    tvTitle.setText(this.matchData.getHome_name() + "  VS  " + this.matchData.getAway_name());
                    break;
                case 1:
                    // In play, the header shows the playing minute when one is given. The big info
                    // panel is replaced by setOngoingView's compact panel.
                    if (!TextUtils.isEmpty(this.matchData.getMatch_playing_time())) {
                        mTvTime.setText(this.matchData.getMatch_playing_time());
                        mTvTime.setVisibility(View.VISIBLE);
                    } else {
                        mTvTime.setVisibility(View.INVISIBLE);
                    }
                    mLlMatchState.setVisibility(View.VISIBLE);
                    llEndScore.setVisibility(View.INVISIBLE);
                    tvTitle.setText(this.matchData.getHome_name() + "  " + this.matchData.getHome_score() + " : " + this.matchData.getAway_score() + "  " + this.matchData.getAway_name());
                    setOngoingView(isRefresh);
                    break;
                case 2:
                    // The lower score is grayed. Home 2, away 1 gives "2 - " followed by a gray
                    // "1"; home 0, away 3 gives a gray "0" followed by " - 3"; a draw has no gray
                    // part.
                    mTvScore.setVisibility(View.VISIBLE);
                    mIvScore.setVisibility(View.GONE);
                    mLlMatchState.setVisibility(View.VISIBLE);
                    mTvMatchState.setText("已结束");
                    //比分较低的一方显示为灰色
                    if (this.matchData.getHome_score() > this.matchData.getAway_score()) {//主队得分高
                        mTvScore.setText(this.matchData.getHome_score() + " - ");
                        mTvScore.append(buildGrayString(this.matchData.getAway_score() + ""));
                    } else if (this.matchData.getHome_score() < this.matchData.getAway_score()) {//客队得分高
                        mTvScore.setText("");
                        mTvScore.append(buildGrayString(this.matchData.getHome_score() + ""));
                        mTvScore.append(" - " + this.matchData.getAway_score());
                    } else {//平局
                        mTvScore.setText(this.matchData.getHome_score() + " - " + this.matchData.getAway_score());
                    }
                    initTopViewData(isRefresh);
                    llEndScore.setVisibility(View.VISIBLE);
                    // stage_no picks the extra line under the score: "2" gives overtime, "3"
                    // penalties after 90 minutes, "4" penalties after overtime. "1" or any unknown
                    // value hides the line.
                    if (!TextUtils.isEmpty(this.matchData.getStage_no())) {
                        int flagResId = -1;
                        switch (this.matchData.getStage_no()) {
                            case "1":
                                flagResId = 3;
                                break;
                            case "2":
                                flagResId = 0;
                                break;
                            case "3":
                                flagResId = 1;
                                break;
                            case "4":
                                flagResId = 2;
                                break;
                        }
                        switch (flagResId) {
                            case 0://加时
                                TextUtil.setText(tvEndScore, "90' " + matchData.getHome_normal_score() + "-" + matchData.getAway_normal_score() + " |  加时 " + matchData.getHome_overtime_score() + "-" + matchData.getAway_overtime_score());
                                break;
                            case 1://90分钟后点球
                                TextUtil.setText(tvEndScore, "90' " + matchData.getHome_normal_score() + "-" + matchData.getAway_normal_score() + " |  点球 " + matchData.getHome_penalty_score() + "-" + matchData.getAway_penalty_score());
                                break;
                            case 2://加时后点球
                                // After overtime, the 120-minute totals are normal plus overtime
                                // goals. For example, home 1+1 and away 1+0 give "120' 2-1" before
                                // the penalty score.
                                TextUtil.setText(tvEndScore, "120' " + (StringUtil.parseInt(matchData.getHome_normal_score()) + StringUtil.parseInt(matchData.getHome_overtime_score())) + "-" +
                                        (StringUtil.parseInt(matchData.getAway_normal_score()) + StringUtil.parseInt(matchData.getAway_overtime_score())) + " |  点球 " + matchData.getHome_penalty_score() + "-" + matchData.getAway_penalty_score());
                                break;
                            default://常规
                                llEndScore.setVisibility(View.INVISIBLE);
                                break;
                        }
                    } else {
                        llEndScore.setVisibility(View.INVISIBLE);
                    }

                    tvTitle.setText(this.matchData.getHome_name() + "  " + this.matchData.getHome_score() + " : " + this.matchData.getAway_score() + "  " + this.matchData.getAway_name());
                    break;
            }
            // needRefresh turns false once the state is 2, which ends the minute reload chain here
            // and in onReVisible.
            needRefresh = mMatchState != 2 && isNeedRefresh;
            if (needRefresh) {
                // Each successful load of an unfinished match posts the next reload 60 s later, so
                // refreshes repeat while the screen stays visible.
                mHandler.postDelayed(refreshInfo, 60000);
            }
            // Tabs and live-link controls are built on the first load only. Timed reloads update
            // the header without rebuilding the pager.
            if (isRefresh) {
                MatchTitleFragPagerAdatater pagerAdatater = new MatchTitleFragPagerAdatater(getSupportFragmentManager(), mMatchId, matchData.getCompetition_id(), mMatchState, is_cufa);
                mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this,
                        R.color.color_12, R.color.color_12, R.dimen.s_16sp, R.dimen.s_15sp));
                IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
                indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
                // The newly current tab turns bold and the tab just left goes back to normal
                // weight.
                indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
                    setTextTypeface(currentItem, Typeface.BOLD);
                    setTextTypeface(preItem, Typeface.NORMAL);
                });
                indicatorViewPager.setAdapter(pagerAdatater);
                // Keeps three pages on each side of the current one alive, so switching tabs does
                // not recreate them.
                mViewPager.setOffscreenPageLimit(3);
                // With streams and an unfinished match, an upcoming match gets "观看直播" plus a link
                // icon in the status text, replacing the text set above, while an in-play match
                // shows the separate link button. Otherwise the icon is cleared and the button
                // hidden.
                if (mMatchState != 2 && (this.matchData.getLive_streams() != null && this.matchData.getLive_streams().size() > 0)) {
                    if (mMatchState == 0) {
                        mTvMatchState.setText("观看直播");
                        mTvMatchState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_match_haslink, 0, 0, 0);
                    } else {
                        tvMatchLink.setVisibility(View.VISIBLE);
                    }
                } else {
                    mTvMatchState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvMatchLink.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Does nothing; vote results are handled in setTeamSupport's callback.
     */
    @Override
    public void getLikeSuccess(int status) {

    }

    /**
     * Swaps the top info panel for the compact in-play panel and fills it. The minute label keeps
     * its old text when no playing time is given.
     */
    private void setOngoingView(boolean isRefresh) {
        mRlInfo.setVisibility(View.GONE);
        mRlOngoing.setVisibility(View.VISIBLE);

        mIvCover.setImageResource(R.drawable.icon_match_bg_ongoing);

        TextUtil.setText(tvHomeTeamname, matchData.getHome_name());
        TextUtil.setText(tvAwayTeamname, matchData.getAway_name());

        GlideUtil.create().loadCenterInsidePic(this, matchData.getHome_logo(), ivHomeLogolittle);
        GlideUtil.create().loadCenterInsidePic(this, matchData.getAway_logo(), ivAwayLogoTitle);

        TextUtil.setText(tvScoreHome, matchData.getHome_score());
        TextUtil.setText(tvScoreAway, matchData.getAway_score());
        if (!TextUtils.isEmpty(matchData.getMatch_playing_time())) {
            TextUtil.setText(matchMin, matchData.getMatch_playing_time() + "'");
        }
    }

    /**
     * 生成灰色的比分文字
     */
    private SpannableString buildGrayString(String matchScore) {
        // The ClickableSpan's click does nothing. It is used only for updateDrawState, which
        // colors the whole string and turns off the underline such spans draw by default.
        SpannableString spannableString = new SpannableString(matchScore);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#8F939E"));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Fills the big info panel for states 0 and 2. It is the only place that sets the team ids and
     * support counts. A side gets its highlight color when support_team_id equals its team id;
     * otherwise its count is white.
     */
    private void initTopViewData(boolean isRefresh) {
        mRlInfo.setVisibility(View.VISIBLE);
        mRlOngoing.setVisibility(View.GONE);

        mIvCover.setImageResource(R.drawable.icon_match_bg_default);
        dayHourTime = matchData.getMatch_time();
        competitionName = TextUtil.setText(matchData.getCompetition_name());
        roundNum = TextUtil.setText(matchData.getRound_num());
        mHomeTeamId = TextUtil.setText(matchData.getHome_id());
        String home_name = TextUtil.setText(matchData.getHome_name());
        String home_logo = TextUtil.setText(matchData.getHome_logo());
        mAwayTeamId = TextUtil.setText(matchData.getAway_id());
        String away_name = TextUtil.setText(matchData.getAway_name());
        String away_logo = TextUtil.setText(matchData.getAway_logo());
        mHomeSupportNum = StringUtil.parseInt(matchData.getHome_support());
        mAwaySupportNum = StringUtil.parseInt(matchData.getAway_support());
        mTvMatchTitle.setText(matchData.getTitle());
        mTvNameOne.setText(home_name);
        mTvNameTwo.setText(away_name);

        mIvLikeLeft.setSelectedState(TextUtils.equals(matchData.getHome_id(), matchData.getSupport_team_id()));
        mTvLikeNumLeft.setText(StringUtil.changeTenThousand2w(mHomeSupportNum));
        mTvLikeNumLeft.setTextColor(TextUtils.equals(matchData.getHome_id(), matchData.getSupport_team_id()) ? Color.parseColor("#E20A0A") : Color.parseColor("#FFFFFF"));

        mIvLikeRight.setSelectedState(TextUtils.equals(matchData.getAway_id(), matchData.getSupport_team_id()));
        mTvLikeNumRight.setText(StringUtil.changeTenThousand2w(mAwaySupportNum));
        mTvLikeNumRight.setTextColor(TextUtils.equals(matchData.getAway_id(), matchData.getSupport_team_id()) ? Color.parseColor("#4C9CF3") : Color.parseColor("#FFFFFF"));

        GlideUtil.create().loadNormalArtworkPic(this, home_logo, mIvLogoOne);
        GlideUtil.create().loadNormalArtworkPic(this, away_logo, mIvLogoTwo);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mAppCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar fades in linearly over bannerMaxHeight. For example, a 600 px cover,
                // a 60 px status bar and 40 dp = 120 px at 3x density give 420 px, and an offset
                // of -210 gives alpha 127 on both background and title.
                int bannerMaxHeight = mIvCover.getHeight() - SystemUtil.getStatusBarHeight(MatchDetailActivity.this) - DensityUtil.dp2px(MatchDetailActivity.this, 40);
                if (-verticalOffset <= 0) {
                    //完全透明
                    mLlToolbar.setBackgroundColor(Color.argb(0, 27, 33, 51));
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (-verticalOffset > 0 && -verticalOffset < bannerMaxHeight) {
                    //中间值
                    mLlToolbar.setBackgroundColor(Color.argb((int) ((float) (-verticalOffset) / (float) bannerMaxHeight * 255), 27, 33, 51));
                    tvTitle.setTextColor(Color.argb((int) ((float) (-verticalOffset) / (float) bannerMaxHeight * 255), 255, 255, 255));
                } else {
                    //完全不透明
                    mLlToolbar.setBackgroundColor(Color.argb(255, 27, 33, 51));
                    tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Page changes close the keyboard. Swipe-back is allowed only on the first tab, so
            // horizontal swipes on the other tabs page the pager instead of closing the screen.
            @Override
            public void onPageSelected(int position) {
                //设置隐藏键盘
                SystemUtil.setKeyboardDown(MatchDetailActivity.this);

                //viewpager滑动时设置滑动返回可用性
                setSwipeBackEnable(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 定时获取网络状态
    private Runnable refreshNetType = new Runnable() {
        @Override
        public void run() {
            // Updates the controller's network indicator and reposts every 30 s. Once controller
            // is null the chain ends.
            if (controller != null) {
                controller.setNetType();
                mHandler.postDelayed(refreshNetType, 30000);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Both timers stop while the screen is hidden; onReVisible restarts them.
        mHandler.removeCallbacks(refreshInfo);
        mHandler.removeCallbacks(refreshNetType);
    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
        // The reload restarts with a full 60 s delay, while the network poll runs at once and then
        // every 30 s.
        if (needRefresh) {
            mHandler.postDelayed(refreshInfo, 60000);
        }
        if (controller != null) {
            mHandler.post(refreshNetType);
        }
    }

    /**
     * The vote is sent first, and the buttons and counts change only in the callback.
     */
    private void setTeamSupport(String teamId, final boolean isHomeTeam) {
        RequestUtil.create().teamSupport(mMatchId, teamId, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                // A null response shows a generic failure toast and a non-zero code shows the
                // server's message. Neither changes the counts.
                if (entity == null) {
                    ToastUtil.create().showToast("点赞失败，请稍后重试");
                } else if (entity.getCode() == 0) {
                    if (isHomeTeam) {
                        mIvLikeLeft.setSelectedState(true);
                        mIvLikeLeft.setEndState(true);
                        mIvLikeRight.setSelectedState(false);
                        mIvLikeRight.setEndState(false);

                        // Only the chosen side's local count goes up by one; the other side is
                        // redrawn with its current value.
                        mHomeSupportNum++;
                        mTvLikeNumLeft.setText(StringUtil.changeTenThousand2w(mHomeSupportNum));
                        mTvLikeNumLeft.setTextColor(Color.parseColor("#E20A0A"));

                        mTvLikeNumRight.setText(StringUtil.changeTenThousand2w(mAwaySupportNum));
                        mTvLikeNumRight.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        mIvLikeRight.setSelectedState(true);
                        mIvLikeRight.setEndState(true);
                        mIvLikeLeft.setSelectedState(false);
                        mIvLikeLeft.setEndState(false);

                        mAwaySupportNum++;
                        mTvLikeNumRight.setText(StringUtil.changeTenThousand2w(mAwaySupportNum));
                        mTvLikeNumRight.setTextColor(Color.parseColor("#4C9CF3"));

                        mTvLikeNumLeft.setText(StringUtil.changeTenThousand2w(mHomeSupportNum));
                        mTvLikeNumLeft.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    ToastUtil.create().showToast(entity.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending ad ticks and timers are cleared before the players are released, so none of them
        // runs against a released player.
        adCountdownHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacks(refreshInfo);
        mHandler.removeCallbacks(refreshNetType);
        SystemUtil.setKeyboardDown(this);

        // The live player is released and its view removed before the ad player goes, mirroring
        // showMatchLive's teardown.
        if (videoView != null) {
            videoView.release();
            flVideo.removeAllViews();
        }
        releaseAdPlayer();
        super.onDestroy();
    }

    /**
     * 设置选中的tab文字加粗
     *
     * @param position 选中的positon
     * @param style    样式
     */
    private void setTextTypeface(int position, int style) {
        // getItemView may return null for a tab not yet built, and that case is skipped.
        TextView itemView = (TextView) mIndicatorTablayout.getItemView(position);
        if (itemView != null) {
            itemView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library, so share flows started from the share
        // button can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Either branch ends the same way: the key holds a JSON list containing only the given entity,
     * replacing any earlier record.
     */
    protected void saveAccount(OpreationPositionNewEntity unique_id) {
        Gson gson = new Gson();
        if(TextUtils.isEmpty(Preferences.getString("home_search_operation_position_matchdetail", "")))
        {List<OpreationPositionNewEntity> list = new ArrayList<>();
            list.add(unique_id);
            Preferences.saveString("home_search_operation_position_matchdetail", gson.toJson(list));
        }
        else{
            Preferences.clearString("home_search_operation_position_matchdetail");
            List<OpreationPositionNewEntity> list = new ArrayList<>();
            list.add(unique_id);
            Preferences.saveString("home_search_operation_position_matchdetail", gson.toJson(list));
        }

    }
    /**
     * Returns null for an empty value or when parsing throws, since list is still null inside the
     * catch.
     */
    public static List<OpreationPositionNewEntity> getMatchDetail() {
        String jsonStr = Preferences.getString("home_search_operation_position_matchdetail", "");
        List<OpreationPositionNewEntity> list =null;
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        else {
            try{
                Gson gson = new Gson();
                Type type = new TypeToken<List<OpreationPositionNewEntity>>() {
                }.getType();
                list = gson.fromJson(jsonStr, type);
            }
            catch (Exception e){
                return list;
            }

        }
        return list;
    }
    /**
     * Routes the bubble tap using the first matchdetail item. Type "1" opens its redirect_url as a
     * web page, "2" opens another match via start and leaves this screen open, "3" opens a video
     * list whose single entry holds only the video id, and "4" opens the activities screen. Other
     * types do nothing.
     */
    public void swich(String type) {
        switch (type) {
            case"1":
                ShowWebActivity.start(this, false, 0, mOperationPositionEntity.getMatchdetail().get(0).getRedirect_url());
                break;
            case"2"://比赛详情
                start(this, mOperationPositionEntity.getMatchdetail().get(0).getObject_id(), false);
                break;
            case"3"://视频详情
                OperationPositionEntity.FirstpageBean firstpageBean = mOperationPositionEntity.getMatchdetail().get(0);
                VideoListEntity beans1 = new VideoListEntity();
                beans1.setVideo_id(firstpageBean.getObject_id());
                ArrayList<VideoListEntity> list = new ArrayList<>();
                list.add(beans1);
                UserVideolistActivity.start(this, false, list, 3, 0);
                break;
            case"4":
                startActivity(new Intent(this, QuizActivitiesActivity.class));//活动详情
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back first returns to portrait and leaves fullscreen. Only a later back
        // leaves the screen.
        if (videoView != null && videoView.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoView.stopFullScreen();
            return;
        }
        super.onBackPressed();
    }
}
