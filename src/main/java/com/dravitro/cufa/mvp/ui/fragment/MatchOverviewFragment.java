/*
 * Fragment that shows a match's overview screen: a live score card, head-to-head record, recent
 * form, team stat comparison, event list and a cup ranking list, each filled from its own
 * RequestUtil callback. newInstance stores the match id, competition id, state and cup flag as
 * arguments, onCreate reads them back, and initData uses the cup flag and state to pick which
 * loaders run. Each loader checks a bound view for null before the request and again in its
 * callback, so a reply that arrives after the view is gone is dropped. For state 1, loadTeamScore
 * posts refreshMatchInfo through mHandler every 60 seconds, which re-runs initData until the match
 * leaves a playing status or onDestroyView removes it. Support taps go through setTeamSupport,
 * which updates both InteractionViews and reloads the score card.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryMatchDataEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEventsEntity;
import com.dravitro.cufa.mvp.model.entity.MatchTeamContrastEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.mvp.ui.adapter.CufaHistoryRoundAdapter;
import com.dravitro.cufa.mvp.ui.adapter.MatchEventsAdapter;
import com.dravitro.cufa.mvp.ui.adapter.MatchTeamContrastAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.InteractionView;
import com.dravitro.cufa.view.ProportionView;
import com.dravitro.cufa.view.progress.TickCircleProgress;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛概况
 */

public class MatchOverviewFragment extends BaseManagerFragment {

    /**
     * 比赛id
     */
    private static final String MATCH_ID = "match_id";


    /**
     * 赛事id
     */
    private static final String COMPETITION_ID = "competition_id";


    /**
     * 比赛状态
     */
    private static final String MATCH_STATE = "match_state";

    /**
     * 是否杯赛
     */
    private static final String IS_CUFA = "is_cufa";
    /**
     * mContrastAdapter and mEventsAdapter are built anew each time loadMatchEvent runs, so a timed
     * refresh replaces them; cufaHistoryAdapter exists only when is_cufa is true, which is the
     * only path that uses it.
     */
    private MatchTeamContrastAdapter mContrastAdapter;
    private MatchEventsAdapter mEventsAdapter;
    private CufaHistoryRoundAdapter cufaHistoryAdapter;

    /**
     * Packs the four values into the fragment's argument Bundle so they are kept if the fragment
     * is recreated; onCreate reads them with the same keys.
     */
    public static MatchOverviewFragment newInstance(String matchId, String competitionId, int matchState, boolean is_cufa) {
        MatchOverviewFragment fragment = new MatchOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID, matchId);
        bundle.putString(COMPETITION_ID, competitionId);
        bundle.putInt(MATCH_STATE, matchState);
        bundle.putBoolean(IS_CUFA, is_cufa);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies of the arguments; mMatchState picks the loaders in initData: 1 loads score and
     * events, 2 events only, anything else the history data.
     */
    private String mMatchId;
    private String mCompetitionId;
    private int mMatchState;
    boolean is_cufa;
    /**
     * One Handler instance both posts and removes refreshMatchInfo, so removeCallbacks only
     * cancels posts made through it.
     */
    private Handler mHandler = new Handler();
    /**
     * The views below are injected from fragment_match_overview; they are null before binding and
     * after the view is released, which is what the null checks in the loaders and callbacks test.
     */
    @BindView(R.id.ll_match_data)
    RelativeLayout llMatchData;
    /**
     * Live score card, filled by loadTeamScore and hidden on any failed reply or non-playing
     * status.
     */
    @BindView(R.id.ll_ongoing)
    RoundLinearLayout llOngoing;

    @BindView(R.id.tv_home_name_ongoing)
    TextView tvHomeNameOngoing;
    @BindView(R.id.tv_match_title_ongoing)
    TextView tvMatchTitleOngoing;
    @BindView(R.id.tv_min_ongoing)
    TextView tvMinOngoing;
    @BindView(R.id.tv_home_score_ongoing)
    TextView tvHomeScoreOngoing;
    @BindView(R.id.tv_away_score_ongoing)
    TextView tvAwayScoreOngoing;
    @BindView(R.id.tv_away_name_ongoing)
    TextView tvAwayNameOngoing;
    @BindView(R.id.iv_home_logo_ongoing)
    ImageView ivHomeLogoOngoing;
    @BindView(R.id.iv_away_logo_ongoing)
    ImageView ivAwayLogoOngoing;

    /**
     * Head-to-head section; three weighted segments (rrlWin, rrlDraw, rrlLoss) show home wins,
     * draws and away wins side by side.
     */
    @BindView(R.id.ll_seek)
    RoundLinearLayout llSeek;
    @BindView(R.id.tv_seek_home_name)
    TextView tvSeekHomeName;
    @BindView(R.id.ic_seek_home_logo)
    ImageView icSeekHomeLogo;
    @BindView(R.id.tv_seek_away_name)
    TextView tvSeekAwayName;
    @BindView(R.id.ic_seek_away_logo)
    ImageView icSeekAwayLogo;
    @BindView(R.id.rrl_loss)
    RoundRelativeLayout rrlLoss;
    @BindView(R.id.rrl_draw)
    RelativeLayout rrlDraw;
    @BindView(R.id.rrl_win)
    RoundRelativeLayout rrlWin;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.tv_draw)
    TextView tvDraw;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.ll_seek_top)
    LinearLayout llSeekTop;
    @BindView(R.id.ll_seek_all)
    LinearLayout llSeekAll;

    /**
     * Team stat comparison and event list, both filled by loadMatchEvent.
     */
    @BindView(R.id.ll_overview)
    RoundLinearLayout llOverview;
    @BindView(R.id.iv_home_logo_overview)
    ImageView ivHomeLogoOverview;
    @BindView(R.id.tv_home_teamname_overview)
    TextView tvHomeTeamnameOverview;
    @BindView(R.id.tv_away_teamname_overview)
    TextView tvAwayTeamnameOverview;
    @BindView(R.id.iv_away_logo_overview)
    ImageView ivAwayLogoOverview;
    @BindView(R.id.rv_match_overview)
    RecyclerView rvMatchOverview;
    @BindView(R.id.rv_match_event)
    RecyclerView rvMatchEvent;

    @BindView(R.id.ll_overview_top)
    LinearLayout llOverviewTop;

    /**
     * Cup section: the rank list plus team headers, used only when is_cufa is true.
     */
    @BindView(R.id.ll_cufa)
    RoundLinearLayout llCufa;
    @BindView(R.id.rv_cufa_historyround)
    RecyclerView rvCufaHistoryround;
    @BindView(R.id.ll_cufa_top)
    LinearLayout llCufaTop;
    @BindView(R.id.iv_homelogo_cufa)
    ImageView ivHomelogoCufa;
    @BindView(R.id.tv_home_teamname_cufa)
    TextView tvHomeTeamnameCufa;
    @BindView(R.id.tv_away_teamname_cufa)
    TextView tvAwayTeamnameCufa;
    @BindView(R.id.iv_awaylogo_cufa)
    ImageView ivAwaylogoCufa;
    /**
     * Recent form rings and percentage labels, filled from each team's recent results.
     */
    @BindView(R.id.progress_home)
    TickCircleProgress progressHome;
    @BindView(R.id.proportion_view)
    ProportionView proportionView;
    @BindView(R.id.progress_away)
    TickCircleProgress progressAway;
    @BindView(R.id.tv_home_rate)
    TextView tvHomeRate;
    @BindView(R.id.tv_away_rate)
    TextView tvAwayRate;
    @BindView(R.id.ll_history)
    RoundRelativeLayout llHistory;
    /**
     * Support counts for each side, set from the live match info.
     */
    @BindView(R.id.tv_support_left)
    TextView tvSupportLeft;
    @BindView(R.id.tv_support_right)
    TextView tvSupportRight;
    @BindView(R.id.ll_history_top)
    LinearLayout llHistoryTop;

    /**
     * Support buttons; their selected and end states mark which side has already been supported.
     */
    @BindView(R.id.iv_like_left)
    InteractionView ivLikeLeft;

    @BindView(R.id.iv_like_right)
    InteractionView ivLikeRight;

    @BindView(R.id.tv_history_home_name)
    TextView tvHistoryHomeName;
    @BindView(R.id.tv_history_away_name)
    TextView tvHistoryAwayName;

    /**
     * If no arguments were set, the ids stay null, the state 0 and the cup flag false, so initData
     * falls to the history branch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMatchId = arguments.getString(MATCH_ID);
            mCompetitionId = arguments.getString(COMPETITION_ID);
            mMatchState = arguments.getInt(MATCH_STATE, 0);
            is_cufa = arguments.getBoolean(IS_CUFA);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_match_overview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cup matches show only the history data with the ranking list, so the adapter must exist
        // before loadHistoryData's callback calls setData on it.
        if (is_cufa) {
            cufaHistoryAdapter = new CufaHistoryRoundAdapter();
            rvCufaHistoryround.setAdapter(cufaHistoryAdapter);
            rvCufaHistoryround.setLayoutManager(new LinearLayoutManager(mContext));
            loadHistoryData();
            return;
        }
        // Case 1 deliberately falls through into case 2: state 1 runs loadTeamScore then
        // loadMatchEvent, state 2 runs only loadMatchEvent, and e.g. state 0 or 3 runs
        // loadHistoryData.
        switch (mMatchState) {
            case 1:
                loadTeamScore();
                // 继续加载比赛事件
            case 2:
                loadMatchEvent();
                break;
            default:
                loadHistoryData();
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Checks the view before sending the request and again in the callback, since the view may be
     * released while the request is pending.
     */
    private void loadHistoryData() {
        if (llSeekTop == null)
            return;
        RequestUtil.create().historyMatchsDatas(mMatchId, entity -> {
            if (llSeekTop == null)
                return;
            // A null reply, a non-zero code (after showing its message) and empty data all end in
            // historyNoData, so the history card still appears with blank rings.
            if (entity == null) {
                historyNoData();
                return;
            }
            if (entity.getCode() != 0) {
                ToastUtil.create().showToast(entity.getMessage());
                historyNoData();
                return;
            }
            if (entity.getData() == null) {
                historyNoData();
                return;
            }
            HistoryMatchDataEntity historyMatchData = entity.getData();
            HistoryMatchDataEntity.HomeRecentMatchsBean home_recent_matchs = historyMatchData.getHome_recent_matchs();
            HistoryMatchDataEntity.AwayRecentMatchsBean away_recent_matchs = historyMatchData.getAway_recent_matchs();
            HistoryMatchDataEntity.HistoryBean history = historyMatchData.getHistory();
            // In the cup branch the head-to-head bar is always hidden, and the ranking block is
            // shown only when the list has at least one entry.
            if (is_cufa) {
                llSeekTop.setVisibility(View.GONE);
                llSeek.setVisibility(View.GONE);
                if (historyMatchData.getCufaHistory_rank() != null && historyMatchData.getCufaHistory_rank().size() != 0) {
                    llCufaTop.setVisibility(View.VISIBLE);
                    llCufa.setVisibility(View.VISIBLE);
                    cufaHistoryAdapter.setData(historyMatchData.getCufaHistory_rank());
                } else {
                    llCufaTop.setVisibility(View.GONE);
                    llCufa.setVisibility(View.GONE);
                }
                if (home_recent_matchs != null && home_recent_matchs.getTeam_info() != null) {
                    GlideUtil.create().loadCenterInsidePic(mContext, home_recent_matchs.getTeam_info().getTeam_logo(), ivHomelogoCufa);
                    TextUtil.setText(tvHomeTeamnameCufa, home_recent_matchs.getTeam_info().getTeam_name());
                    // The listener captures the bean from this reply, so a tap opens the team from
                    // the data that set the logo.
                    ivHomelogoCufa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TeamDetailNewActivity.start(mContext, home_recent_matchs.getTeam_info().getTeam_id(), is_cufa);
                        }
                    });
                }
                if (away_recent_matchs != null && away_recent_matchs.getTeam_info() != null) {
                    GlideUtil.create().loadCenterInsidePic(mContext, away_recent_matchs.getTeam_info().getTeam_logo(), ivAwaylogoCufa);
                    TextUtil.setText(tvAwayTeamnameCufa, away_recent_matchs.getTeam_info().getTeam_name());
                    ivAwaylogoCufa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TeamDetailNewActivity.start(mContext, away_recent_matchs.getTeam_info().getTeam_id(), is_cufa);
                        }
                    });
                }
            } else if (history == null) {
                historyNoData();
            } else {
                // Non-cup path with history present: the three counts set the segment widths
                // below.
                HistoryMatchDataEntity.ResultBean result = history.getResult();
                int awayWon, draw, homeWon;
                awayWon = result.getAway_won();
                draw = result.getDraw();
                homeWon = result.getHome_won();
                // With no past meetings at all the head-to-head bar is hidden instead of drawing
                // three equal slivers.
                if ((awayWon + draw + homeWon) == 0) {
                    llSeekTop.setVisibility(View.GONE);
                    llSeek.setVisibility(View.GONE);
                } else {
                    llSeekTop.setVisibility(View.VISIBLE);
                    llSeek.setVisibility(View.VISIBLE);
                    // Each weight is the count plus one so a zero count still gets a visible
                    // segment; e.g. 3 home wins, 0 draws, 1 away win give weights 4, 1 and 2, i.e.
                    // 4/7, 1/7 and 2/7 of the width.
                    rrlWin.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, homeWon + 1));
                    rrlDraw.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, draw + 1));
                    rrlLoss.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, awayWon + 1));
                    tvWin.setText(homeWon + "胜");
                    tvDraw.setText(draw + "平");
                    // The loss segment shows the away side's wins, so both outer labels read as
                    // wins.
                    tvLoss.setText(awayWon + "胜");
                    if (home_recent_matchs != null && home_recent_matchs.getTeam_info() != null) {
                        GlideUtil.create().loadCenterInsidePic(mContext, home_recent_matchs.getTeam_info().getTeam_logo(), icSeekHomeLogo);
                        TextUtil.setText(tvSeekHomeName, home_recent_matchs.getTeam_info().getTeam_name());
                        icSeekHomeLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TeamDetailNewActivity.start(mContext, home_recent_matchs.getTeam_info().getTeam_id(), is_cufa);
                            }
                        });
                    }
                    if (away_recent_matchs != null && away_recent_matchs.getTeam_info() != null) {
                        GlideUtil.create().loadCenterInsidePic(mContext, away_recent_matchs.getTeam_info().getTeam_logo(), icSeekAwayLogo);
                        TextUtil.setText(tvSeekAwayName, away_recent_matchs.getTeam_info().getTeam_name());
                        icSeekAwayLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TeamDetailNewActivity.start(mContext, away_recent_matchs.getTeam_info().getTeam_id(), is_cufa);
                            }
                        });
                    }
                }
            }
            // After any successful reply the recent-form card is shown, on both the cup and
            // non-cup paths.
            llHistoryTop.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
            // If either team lacks a recent-results bean, both rings are zeroed and labelled "--%"
            // rather than showing one side alone.
            if (home_recent_matchs == null || away_recent_matchs == null ||
                    home_recent_matchs.getResult() == null || away_recent_matchs.getResult() == null) {
                progressHome.setProgress(0);
                progressAway.setProgress(0);
                tvHomeRate.setText("--%");
                tvAwayRate.setText("--%");

            } else {
                HistoryMatchDataEntity.ResultBeanX ResultB = home_recent_matchs.getResult();
                HistoryMatchDataEntity.ResultBeanX ResultA = away_recent_matchs.getResult();
                // Likewise, if either team has no recorded games (won + draw + loss == 0), both
                // sides fall back to 0 and "--%".
                if ((ResultB.getWon() + ResultB.getDraw() + ResultB.getLoss() == 0)||(ResultA.getWon() + ResultA.getDraw() + ResultA.getLoss() == 0)) {
                    progressHome.setProgress(0);
                    progressAway.setProgress(0);
                    tvHomeRate.setText("--%");
                    tvAwayRate.setText("--%");
                }else{
                    // Each win counts 20 points, so 3 wins give 60 and "60%", and 5 wins reach
                    // 100; draws and losses add nothing.
                    progressHome.setProgress(ResultB.getWon() * 20);
                    progressAway.setProgress(ResultA.getWon() * 20);
                    tvHomeRate.setText((ResultB.getWon()) * 20 + "%");
                    tvAwayRate.setText((ResultA.getWon()) * 20 + "%");
                }
                // Any exception from the nested team-name lookups is caught, leaving both name
                // labels as they were.
                try {
                    TextUtil.setText(tvHistoryHomeName, historyMatchData.getHome_recent_matchs().getTeam_info().getTeam_name());
                    TextUtil.setText(tvHistoryAwayName, historyMatchData.getAway_recent_matchs().getTeam_info().getTeam_name());
                } catch (Exception exception) {
                }
            }
        });

    }

    /**
     * Shared empty state: hides the head-to-head bar but keeps the recent-form card visible with
     * zeroed rings and "--%" labels.
     */
    private void historyNoData() {
        llSeekTop.setVisibility(View.GONE);
        llSeek.setVisibility(View.GONE);
        llHistoryTop.setVisibility(View.VISIBLE);
        llHistory.setVisibility(View.VISIBLE);
        progressHome.setProgress(0);
        progressAway.setProgress(0);
        tvHomeRate.setText("--%");
        tvAwayRate.setText("--%");
    }


    /**
     * 加载进行中比赛的比分
     */
    private void loadTeamScore() {
        // Fetches the live match info, fills the score card and support controls, and keeps
        // polling while the status is a playing one.
        if (llOngoing == null)
            return;
        RequestUtil.create().getMatchInfo(mMatchId, entity -> {
            if (MatchOverviewFragment.this.llOngoing == null)
                return;
            // The next refresh is posted before the reply is checked, so polling continues through
            // failed replies; only the default status branch and onDestroyView remove it.
            mHandler.postDelayed(refreshMatchInfo, 60000);
            // A missing body or a non-zero code hides the score card but leaves the scheduled
            // refresh in place.
            if (entity == null || entity.getData() == null) {
                llOngoing.setVisibility(View.GONE);
                return;
            }
            if (entity.getCode() != 0) {
                llOngoing.setVisibility(View.GONE);
                return;
            }
            llOngoing.setVisibility(View.VISIBLE);
            MatchDetailEntity data = entity.getData();
            TextUtil.setText(tvMatchTitleOngoing, data.getTitle());
            GlideUtil.create().loadCenterInsidePic(mContext, data.getHome_logo(), ivHomeLogoOngoing);
            GlideUtil.create().loadCenterInsidePic(mContext, data.getAway_logo(), ivAwayLogoOngoing);
            // ClickUtil.isFastClick drops rapid repeat taps; the cup flag passed on is true only
            // when competition_type equals "2".
            ivHomeLogoOngoing.setOnClickListener(v -> {
                if (ClickUtil.isFastClick())
                    return;
                TeamDetailNewActivity.start(mContext, data.getHome_id(), TextUtils.equals(data.getCompetition_type(), "2"));
            });

            ivAwayLogoOngoing.setOnClickListener(v -> {
                if (ClickUtil.isFastClick())
                    return;
                TeamDetailNewActivity.start(mContext, data.getAway_id(), TextUtils.equals(data.getCompetition_type(), "2"));
            });
            TextUtil.setText(tvHomeNameOngoing, data.getHome_name());
            TextUtil.setText(tvAwayNameOngoing, data.getAway_name());
            TextUtil.setText(tvHomeScoreOngoing, data.getHome_score());
            TextUtil.setText(tvAwayScoreOngoing, data.getAway_score());
            TextUtil.setText(tvSupportLeft, data.getHome_support());
            TextUtil.setText(tvSupportRight, data.getAway_support());
            // The side whose id equals support_team_id is coloured (red for home, blue for away);
            // the other side, or both when neither matches, is grey.
            tvSupportLeft.setTextColor(TextUtils.equals(data.getSupport_team_id(), data.getHome_id()) ? Color.parseColor("#E20A0A") : Color.parseColor("#C4C4C4"));
            tvSupportRight.setTextColor(TextUtils.equals(data.getSupport_team_id(), data.getAway_id()) ? Color.parseColor("#4C9CF3") : Color.parseColor("#C4C4C4"));
            // Known status ids set the minute or phase label; any other value stops polling and
            // hides the card, though the support controls below are still updated.
            switch (data.getStatus_id()) {
                case "2":
                    tvMinOngoing.setText("上半场 " + data.getMatch_playing_time() + "'");
                    break;
                case "3":
                    tvMinOngoing.setText("中场休息");
                    break;
                case "4":
                    tvMinOngoing.setText("下半场 " + data.getMatch_playing_time() + "'");
                    break;
                case "5":
                    tvMinOngoing.setText("加时赛");
                    break;
                case "7":
                    tvMinOngoing.setText("点球大战");
                    break;
                case "10":
                    tvMinOngoing.setText("比赛中断");
                    break;
                default:
                    mHandler.removeCallbacks(refreshMatchInfo);
                    llOngoing.setVisibility(View.GONE);
                    break;
            }
            // The proportion bar splits by the two support counts, each parsed from its string by
            // StringUtil.parseInt.
            proportionView.setProgressCurrent(StringUtil.parseInt(data.getHome_support()), StringUtil.parseInt(data.getAway_support()));
            // The side already supported is shown selected and made unclickable; the other stays
            // clickable.
            ivLikeLeft.setSelectedState(TextUtils.equals(data.getSupport_team_id(), data.getHome_id()));
            ivLikeLeft.setClick(TextUtils.equals(data.getSupport_team_id(), data.getHome_id()) ? false : true);
            ivLikeRight.setSelectedState(TextUtils.equals(data.getSupport_team_id(), data.getAway_id()));
            ivLikeRight.setClick(TextUtils.equals(data.getSupport_team_id(), data.getAway_id()) ? false : true);
            // A tap is ignored if this side is already supported or the view is in its end state;
            // otherwise, when Preferences.isAnony() is true the support is sent, and when false
            // the login screen opens.
            ivLikeLeft.setOnClickListener(v -> {
                if (TextUtils.equals(data.getSupport_team_id(), data.getHome_id()))
                    return;
                if(ivLikeLeft.isEndState())
                    return;
                if (Preferences.isAnony())
                    setTeamSupport(data.getHome_id(), true);
                else
                    LoginActivity.start(mContext, false);
            });
            ivLikeRight.setOnClickListener(v -> {
                if (TextUtils.equals(data.getSupport_team_id(), data.getAway_id()))
                    return;
                if(ivLikeRight.isEndState())
                    return;
                if (Preferences.isAnony())
                    setTeamSupport(data.getAway_id(), false);
                else
                    LoginActivity.start(mContext, false);
            });
        });
    }

    /**
     * Shows the overview section, attaches fresh adapters, then sends two independent requests,
     * one for the team comparison and one for events; each callback checks only its own
     * RecyclerView.
     */
    private void loadMatchEvent() {
        if (llOverviewTop == null)
            return;
        llOverviewTop.setVisibility(View.VISIBLE);
        llOverview.setVisibility(View.VISIBLE);
        mContrastAdapter = new MatchTeamContrastAdapter();
        rvMatchOverview.setAdapter(mContrastAdapter);
        rvMatchOverview.setLayoutManager(new LinearLayoutManager(mContext));

        // The events adapter is given the match state from the arguments.
        mEventsAdapter = new MatchEventsAdapter(mMatchState);
        rvMatchEvent.setLayoutManager(new LinearLayoutManager(mContext));
        rvMatchEvent.setAdapter(mEventsAdapter);
        RequestUtil
                .create()
                .teamContrast(mMatchId, mCompetitionId, (entity) -> {
                    if (rvMatchOverview == null)
                        return;
                    // A missing body or a non-zero code hides only the comparison list; the team
                    // header keeps whatever it showed before.
                    if (entity == null || entity.getData() == null) {
                        rvMatchOverview.setVisibility(View.GONE);
                        return;
                    }
                    if (entity.getCode() != 0) {
                        rvMatchOverview.setVisibility(View.GONE);
                        return;
                    }
                    rvMatchOverview.setVisibility(View.VISIBLE);
                    MatchTeamContrastEntity data = entity.getData();
                    // Logos and names are set only when both team beans are present, so one
                    // missing side leaves the header unchanged.
                    if (data.getHome_team() != null && data.getAway_team() != null) {
                        GlideUtil.create().loadCenterInsidePic(mContext, data.getHome_team().getTeam_logo(), ivHomeLogoOverview);
                        GlideUtil.create().loadCenterInsidePic(mContext, data.getAway_team().getTeam_logo(), ivAwayLogoOverview);
                        TextUtil.setText(tvHomeTeamnameOverview, data.getHome_team().getTeam_name());
                        TextUtil.setText(tvAwayTeamnameOverview, data.getAway_team().getTeam_name());
                    }
                    rvMatchOverview.setVisibility(View.VISIBLE);
                    mContrastAdapter.setData(data.getStats());
                });
        RequestUtil
                .create()
                .matchEvents(mMatchId, (entity) -> {
                    if (rvMatchEvent == null)
                        return;
                    if (entity == null) {
                        rvMatchEvent.setVisibility(View.GONE);
                        return;
                    }
                    // A non-zero code or missing data shows the reply's message and hides the
                    // event list.
                    if (entity.getCode() != 0 || entity.getData() == null) {
                        ToastUtil.create().showToast(entity.getMessage());
                        rvMatchEvent.setVisibility(View.GONE);
                        return;
                    }
                    MatchEventsEntity data = entity.getData();
                    rvMatchEvent.setVisibility(View.VISIBLE);
                    // Only the event types kept by eventFilter reach the adapter.
                    mEventsAdapter.setData(eventFilter(data.getEvents()));
                });
    }

    /**
     * Removes, in place, every event whose type is not in the kept set, and returns the same list;
     * a null list yields a new empty one.
     */
    private List<MatchEventsEntity.EventsBean> eventFilter(List<MatchEventsEntity.EventsBean> data) {
        if (data == null)
            return new ArrayList<>();
        // Walks from the end so a removal never shifts an index not yet visited; e.g. types
        // ["1","2","3"]: i=2 keeps "3", i=1 removes "2", i=0 keeps "1", leaving ["1","3"].
        for (int i = data.size() - 1; i >= 0; i--) {
            switch (data.get(i).getType()) {
                case "-1":
                case "1":
                case "3":
                case "4":
                case "6":
                case "8":
                case "9":
                case "10":
                case "11":
                case "12":
                case "13":
                case "15":
                case "16":
                case "17":
                case "21":
                case "26":
                case "27":
                    break;
                default:
                    data.remove(i);
                    break;
            }
        }
        return data;
    }

    /**
     * Re-runs initData with the stored state; for state 1 that calls loadTeamScore again, whose
     * callback posts the next run, so the score and events reload about once a minute.
     */
    private Runnable refreshMatchInfo = new Runnable() {
        @Override
        public void run() {
            initData(null);
        }
    };


    /**
     * Sends a support vote for the given team id; isHomeTeam says which button shows the result.
     */
    private void setTeamSupport(String id, boolean isHomeTeam) {
        RequestUtil.create().teamSupport(mMatchId, id, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // A null reply shows a generic retry toast and a non-zero code shows the server
                // message; in both cases the buttons are left unchanged.
                if (baseEntity == null)
                    ToastUtil.create().showToast("点赞失败，请稍后重试");
                else if (baseEntity.getCode() != 0)
                    ToastUtil.create().showToast(baseEntity.getMessage());
                else {
                    // The view may have been released while the request was pending, in which case
                    // nothing is updated.
                    if (ivLikeLeft == null)
                        return;
                    // The chosen side becomes selected and locked in its end state and the other
                    // side is cleared, so only one side appears supported.
                    if (isHomeTeam) {
                        ivLikeLeft.setSelectedState(true);
                        ivLikeLeft.setEndState(true);
                        ivLikeRight.setSelectedState(false);
                        ivLikeRight.setEndState(false);
                    } else {
                        ivLikeRight.setSelectedState(true);
                        ivLikeRight.setEndState(true);
                        ivLikeLeft.setSelectedState(false);
                        ivLikeLeft.setEndState(false);
                    }
                    // Reloads the match info so the support counts, colours and proportion bar
                    // reflect the new vote.
                    loadTeamScore();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending refresh so initData does not run after the views are released.
        mHandler.removeCallbacks(refreshMatchInfo);
    }
}
