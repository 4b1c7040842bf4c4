/*
 * Shows one match's details in a full-screen layout. initData reads the match id from the launch
 * intent and requests the match info. The callback stores the result in matchData before
 * getMatchDetailSuccess maps its status id to one of three states (not started, in play,
 * finished), and that state decides which score, time and state views are visible. After the team
 * header is filled, a match that is not finished and has live streams plays its first stream in
 * flVideo and hides the header. A Runnable then refreshes the controller's network label every 30
 * seconds until the screen is destroyed.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.matchlink.MatchLinkVideoView;
import com.dravitro.cufa.view.matchlink.MatchLiveController;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

/**
 * Description: 比赛详情
 */
public class MatchDetailHorizontalActivity extends BaseManagerActivity {

    /**
     * Intent extra key under which start() stores the match id and initData reads it back.
     */
    private static final String MATCH_ID = "match_id";

    @BindView(R.id.tv_match_title)
    TextView tvMatchTitle;
    @BindView(R.id.iv_logo_one)
    ImageView ivLogoOne;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_score)
    ImageView mIvScore;
    @BindView(R.id.tv_end_score)
    TextView tvEndScore;
    @BindView(R.id.ll_end_score)
    LinearLayout llEndScore;
    @BindView(R.id.tv_match_state)
    TextView mTvMatchState;
    @BindView(R.id.ll_match_state)
    RoundLinearLayout mLlMatchState;
    @BindView(R.id.iv_logo_two)
    ImageView ivLogoTwo;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * Match id taken from the intent; getMatchDetail sends it with the request, so it must be set
     * before that call.
     */
    private String mMatchId;

    /**
     * Current player; null until a live stream is shown, and released and set back to null in
     * showMatchLive and onDestroy.
     */
    private MatchLinkVideoView videoView;

    /**
     * Created while the activity is constructed, so it posts to the main looper; it carries the
     * repeating refreshNetType posts.
     */
    private Handler mHandler = new Handler();

    /**
     * Controller of the current player; refreshNetType keeps rescheduling itself only while this
     * is non-null.
     */
    private MatchLiveController controller;

    /**
     * Launches this screen for matchId; when finish is true the caller is closed as well, but only
     * if context is an Activity, so any other context just starts the screen.
     */
    public static void start(Context context, boolean finish, String matchId) {
        Intent intent = new Intent(context, MatchDetailHorizontalActivity.class);
        intent.putExtra(MATCH_ID, matchId);
        context.startActivity(intent);
        if (finish) {
            if(context instanceof Activity){
                ((Activity)context).finish();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_match_detail_horizontal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        mMatchId = getIntent().getStringExtra(MATCH_ID);
        mMatchId = getIntent().getStringExtra(MATCH_ID);
        tvMatchTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvMatchTitle.setTextColor(getResources().getColor(R.color.color_white_ffffff));
        // The full-screen flag added here is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs last because the request reads mMatchId.
        getMatchDetail();
    }

    /**
     * Last successful response; every rendering method reads from it, so it is assigned before
     * getMatchDetailSuccess runs.
     */
    private MatchDetailEntity matchData;

    /**
     * 获取比赛详情
     */
    private void getMatchDetail() {
        // The callback ignores a null entity and shows the server message as a toast for any
        // non-zero code; only code 0 stores the data and renders it.
        RequestUtil.create().getMatchInfo(mMatchId, new BaseDataCallBack<MatchDetailEntity>() {
            @Override
            public void getData(BaseEntity<MatchDetailEntity> entity) {
                if (null != entity) {
                    if (entity.getCode() != 0) {
                         ToastUtil.create().showToast(entity.getMessage());
                    } else {
                        matchData = entity.getData();
                        getMatchDetailSuccess();
                    }
                }
            }
        });
    }


    //比赛状态
    private int mMatchState = 0;

    /**
     * Maps the server status id to mMatchState, configures the views for that state, fills the
     * header and may start the live stream. For example status "5" gives state 1; an id outside
     * the listed ones leaves mMatchState at its previous value, which is 0 on the first response.
     */
    private void getMatchDetailSuccess() {
        switch (matchData.getStatus_id()) {
            //0未开始
            case "1":
            case "9":
            case "12":
            case "13": {
                mMatchState = 0;
                break;
            }
            //1比赛中
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "10": {
                mMatchState = 1;
                break;
            }
            //2完成比赛
            case "8":
            case "11": {
                mMatchState = 2;
                break;
            }
        }
        switch (mMatchState) {
            //未开始
            case 0: {
                // Not started: the score image stands in for the score, and the time and end-score
                // rows are set INVISIBLE so the layout keeps their space.
                mLlMatchState.setVisibility(View.VISIBLE);
                mTvMatchState.setText("未开始");
                mTvTime.setVisibility(View.INVISIBLE);
                mIvScore.setVisibility(View.VISIBLE);
                llEndScore.setVisibility(View.INVISIBLE);
                break;
            }
            //比赛中
            case 1: {
                // In play: the running time appears only when the server sends one; otherwise its
                // view keeps its space but stays invisible.
                if (!TextUtils.isEmpty(matchData.getMatch_playing_time())) {
                    mTvTime.setText(matchData.getMatch_playing_time());
                    mTvTime.setVisibility(View.VISIBLE);
                } else {
                    mTvTime.setVisibility(View.INVISIBLE);
                }
                mLlMatchState.setVisibility(View.VISIBLE);
                llEndScore.setVisibility(View.INVISIBLE);
                break;
            }
            //完成
            case 2: {
                mTvScore.setVisibility(View.VISIBLE);
                mIvScore.setVisibility(View.GONE);
                mLlMatchState.setVisibility(View.VISIBLE);
                mTvMatchState.setText("已结束");

                //设置比分(败者灰色)
                if (matchData.getHome_score() > matchData.getAway_score()) {
                    // Home win, e.g. 2 to 1: the text becomes "2 - " followed by a gray "1".
                    mTvScore.setText(matchData.getHome_score() + " - ");
                    mTvScore.append(buildGrayString(matchData.getAway_score() + ""));
                } else if (matchData.getHome_score() < matchData.getAway_score()) {
                    // Cleared first so the gray span can be appended to empty text; e.g. 1 to 3
                    // shows a gray "1" and then " - 3".
                    mTvScore.setText("");
                    mTvScore.append(buildGrayString(matchData.getHome_score() + ""));
                    mTvScore.append(" - " + matchData.getAway_score());
                } else {
                    // A draw shows both scores with no gray part.
                    mTvScore.setText(matchData.getHome_score() + " - " + matchData.getAway_score());
                }
                llEndScore.setVisibility(View.VISIBLE);

                //按赛制显示常规时间比分及加时或点球比分
                if (!TextUtils.isEmpty(matchData.getStage_no())) {
                    // Stage 2 adds overtime and stage 3 adds penalties after the 90-minute score,
                    // while stage 4 shows both; any other stage, or an empty one, hides the extra
                    // row.
                    switch (matchData.getStage_no()) {
                        case "2": {
                            TextUtil.setText(tvEndScore, "90' " + matchData.getHome_normal_score() + "-" + matchData.getAway_normal_score() + " |  加时 " + matchData.getHome_overtime_score() + "-" + matchData.getAway_overtime_score());
                            break;
                        }
                        case "3": {
                            TextUtil.setText(tvEndScore, "90' " + matchData.getHome_normal_score() + "-" + matchData.getAway_normal_score() + " |  点球 " + matchData.getHome_penalty_score() + "-" + matchData.getAway_penalty_score());
                            break;
                        }
                        case "4": {
                            // The 120-minute figure adds the parsed normal and overtime goals for
                            // each side, e.g. home "1"+"1" and away "1"+"0" give "120' 2-1", and
                            // the penalty score follows.
                            TextUtil.setText(tvEndScore, "120' " + (StringUtil.parseInt(matchData.getHome_normal_score()) + StringUtil.parseInt(matchData.getHome_overtime_score())) + "-" + (StringUtil.parseInt(matchData.getAway_normal_score()) + StringUtil.parseInt(matchData.getAway_overtime_score()))
                                    + " |  点球 " + matchData.getHome_penalty_score() + "-" + matchData.getAway_penalty_score()
                            );
                            break;
                        }
                        default: {
                            llEndScore.setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                } else {
                    llEndScore.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }

        //初始化顶部比赛联赛队伍信息
        initTopViewData();

        // Live video is skipped for finished matches and when the stream list is null or empty;
        // only the first stream is played.
        if (mMatchState != 2 && null != matchData.getLive_streams() && matchData.getLive_streams().size() > 0) {
            //直播
            showMatchLive(matchData.getLive_streams().get(0));
        }
    }

    //设置顶部赛事信息
    private void initTopViewData() {
        // Makes the header visible and fills the title, team names and logos; names and logos pass
        // through TextUtil.setText before use.
        mRlInfo.setVisibility(View.VISIBLE);
        String homeName = TextUtil.setText(matchData.getHome_name());
        String homeLogo = TextUtil.setText(matchData.getHome_logo());
        String awayName = TextUtil.setText(matchData.getAway_name());
        String awayLogo = TextUtil.setText(matchData.getAway_logo());

        tvMatchTitle.setText(matchData.getTitle());
        tvNameOne.setText(homeName);
        tvNameTwo.setText(awayName);
        GlideUtil.create().loadNormalArtworkPic(this, homeLogo, ivLogoOne);
        GlideUtil.create().loadNormalArtworkPic(this, awayLogo, ivLogoTwo);
    }

    /**
     * Handles the back image: a click that ClickUtil.isFastClick flags as repeated is dropped;
     * otherwise a back key press is imitated through SystemUtil.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        //重复点击事件判断
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //返回键
            case R.id.iv_back: {
                SystemUtil.imitateKeyBack(this);
                break;
            }

        }
    }

    /**
     * 播放比赛直播
     */
    private void showMatchLive(MatchDetailEntity.LiveStreams liveInfo) {
        // Any previous player is released, detached from its controller and removed from flVideo
        // before a new player and controller are built, so the container holds at most one player.
        // The header is then hidden and the first network-label refresh is scheduled 30 seconds
        // later.
        flVideo.setVisibility(View.VISIBLE);
        if (null != videoView) {
            videoView.release();
            videoView.setVideoController(null);
            flVideo.removeAllViews();
            videoView = null;
            controller = null;
        }
        videoView = new MatchLinkVideoView(this);
        // The anonymous subclass supplies the horizontal controller layout.
        controller = new MatchLiveController(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.layout_controller_match_link_horizontal;
            }
        };
        controller.setType(1);
        videoView.setVideoController(controller);
        flVideo.addView(videoView);
        controller.setTitle(matchData.getTitle());
        // The controller's back action closes the whole screen; source selection does nothing
        // here.
        controller.setOnBackListener(new MatchLiveController.OnViewClick() {
            @Override
            public void onBack() {
                MatchDetailHorizontalActivity.this.finish();
            }

            @Override
            public void onSourcesSelect() {

            }
        });
        videoView.setUrl(liveInfo.getVal());
        videoView.start();
        mRlInfo.setVisibility(View.GONE);
        mHandler.postDelayed(refreshNetType, 30000);
    }

    /**
     * Refreshes the controller's network type and reposts itself every 30000 ms; the chain stops
     * once controller is null, and onDestroy removes any pending post.
     */
    private Runnable refreshNetType = new Runnable() {
        @Override
        public void run() {
            if (null != controller) {
                controller.setNetType();
                mHandler.postDelayed(refreshNetType, 30000);
            }
        }
    };

    /**
     * Wraps the whole string in one span whose draw state paints it gray with no underline; the
     * click handler is empty, so only the color takes effect, and text added at either edge falls
     * outside the span.
     */
    private SpannableString buildGrayString(String message) {
        SpannableString spannableText = new SpannableString(message);
        spannableText.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#8F939E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * Answers false to the base activity's swipe-back query for this screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    @Override
    protected void onDestroy() {
        // Clears full screen, removes the pending refresh so it cannot run after destruction, and
        // releases the player before the base class is destroyed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mHandler.removeCallbacks(refreshNetType);
        if (null != videoView) {
            videoView.release();
            videoView = null;
            System.gc();
        }
        super.onDestroy();
    }
}
