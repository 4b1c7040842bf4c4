/*
 * Binds one match row in a list. It fills in the time, competition, round or stage, team logos and
 * names, a status label and the score area, and sets the visibility of two icons. setData picks a
 * score mode of 0, 1 or 2 from the parsed status and competition type, and passes it to initScore.
 * Both methods read numeric strings through parseInt, which turns anything unparsable into 0. The
 * finished mode also sets a local flag that hides the link icon. A click on the row opens a detail
 * screen for the bound match and reports an event.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailHorizontalActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MatchListViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.view_line_top)
    View viewLineTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_rounds)
    TextView tvRounds;

    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_name_home)
    TextView tvNameHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_name_away)
    TextView tvNameAway;
    @BindView(R.id.ll_away)
    LinearLayout llAway;

    @BindView(R.id.tv_num_home)
    TextView tvNumHome;
    @BindView(R.id.tv_penalty_kicks_home)
    TextView tvPenaltyKicksHome;
    @BindView(R.id.iv_home_win)
    ImageView ivHomeWin;
    @BindView(R.id.tv_num_away)
    TextView tvNumAway;
    @BindView(R.id.tv_penalty_kicks_away)
    TextView tvPenaltyKicksAway;
    @BindView(R.id.iv_away_win)
    ImageView ivAwayWin;
    @BindView(R.id.iv_jingcai)
    ImageView ivJingcai;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    /**
     * Shown only when the match has a live stream and did not take a finished branch in setData.
     */
    @BindView(R.id.iv_match_link)
    ImageView ivMatchLink;

    private Context mContext;

    public MatchListViewHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    /**
     * The list must hold an entry at position. For a position above 0 it must also hold the entry
     * before it, which is read to decide the divider. An index out of range throws.
     */
    @SuppressLint("SetTextI18n")
    public void setData(List<MatchListEntity.MatchListBean> data, final int position) {

        final MatchListEntity.MatchListBean matchListBean = data.get(position);

        // The preference is read again on each bind, so a change to it shows the next time a row
        // is bound.
        String guess = Preferences.getGuess();

        // The icon shows only when guess is "1" and odds is "1" or "2". It is hidden when guess is
        // "0", or when guess is "1" and odds is "0". Any other value hides it as well.
        ivJingcai.setVisibility(View.GONE);
        if (TextUtils.equals("0", guess)) {
            ivJingcai.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", guess)) {
            if (TextUtils.equals("0", matchListBean.getOdds())) {
                ivJingcai.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", matchListBean.getOdds())) {
                ivJingcai.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("2", matchListBean.getOdds())) {
                ivJingcai.setVisibility(View.VISIBLE);
            }
        }
        // 是否有竞猜

        if (position == 0) {
            viewLineTop.setVisibility(View.GONE);
        } else {
            // Adjacent rows with equal show-titles form a group. The divider is drawn only between
            // rows of the same group, never above the first row of a new group. TextUtils.equals
            // treats two null titles as equal.
            if (TextUtils.equals(matchListBean.getShowTitle(), (data.get(position - 1).getShowTitle()))) {
                viewLineTop.setVisibility(View.VISIBLE);
            } else {
                viewLineTop.setVisibility(View.GONE);
            }
        }

        TextUtil.setText(tvTime, DateUtil.getHHmmTime(matchListBean.getMatch_time()));
        TextUtil.setText(tvType, matchListBean.getCompetition_name());
        // Competition class 1 shows the round, so round_num 5 gives 第5轮. Any other class,
        // including an unparsable one read as 0, shows the stage name instead.
        if (parseInt(matchListBean.getCompetition_class()) == 1) {
            TextUtil.setText(tvRounds, "第" + matchListBean.getRound_num() + "轮");
        } else {
            TextUtil.setText(tvRounds, matchListBean.getStage_name());
        }
        GlideUtil.create().loadNormalArtworkPic(mContext, matchListBean.getHome_logo(), ivHomeLogo);
        TextUtil.setText(tvNameHome, matchListBean.getHome_name());

        GlideUtil.create().loadNormalArtworkPic(mContext, matchListBean.getAway_logo(), ivAwayLogo);
        TextUtil.setText(tvNameAway, matchListBean.getAway_name());

        // 1 表示比赛已结束，不显示直播标识
        int matchState = 0;
        // A missing or non-numeric status or type becomes 0. Status 0 always falls to the default
        // branches, which show 详情 with the finished score mode and set matchState to 1.
        int state = parseInt(matchListBean.getStatus_id());
        int competitionType = parseInt(matchListBean.getCompetition_type());
        // Type 2 has three outcomes. Status 1 is not started, 21 is in progress, and any other
        // value is treated as finished.
        if (competitionType == 2) {
            switch (state) {
                case 1:
                    TextUtil.setText(tvLive, "未开始");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    initScore(matchListBean, 0);
                    break;
                case 21:
                    TextUtil.setText(tvLive, "进行中");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    initScore(matchListBean, 1);
                    break;
                default:
                    TextUtil.setText(tvLive, "详情");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                    initScore(matchListBean, 2);
                    matchState = 1;
                    break;
            }
        } else {
            // Other types get a label for each listed status, and statuses 2 and 4 append the
            // playing minute: a playing time of 37 gives 上半场37'. Live states are red, waiting
            // states are light grey, and ended or unknown states are grey.
            switch (state) {
                case 1:
                    TextUtil.setText(tvLive, "未开始");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 2:
                    TextUtil.setText(tvLive, "上半场" + matchListBean.getMatch_playing_time() + "'");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 3:
                    TextUtil.setText(tvLive, "中场休息");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 4:
                    TextUtil.setText(tvLive, "下半场" + matchListBean.getMatch_playing_time() + "'");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 5:
                    TextUtil.setText(tvLive, "加时赛");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 7:
                    TextUtil.setText(tvLive, "点球决战");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 9:
                    TextUtil.setText(tvLive, "比赛推迟");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 10:
                    TextUtil.setText(tvLive, "比赛中断");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 11:
                    TextUtil.setText(tvLive, "比赛中止");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                    break;
                case 12:
                    TextUtil.setText(tvLive, "比赛取消");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 13:
                    TextUtil.setText(tvLive, "比赛待定");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                default:
                    TextUtil.setText(tvLive, "详情");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                    break;
            }
        }
        // For other types, a second switch over the same status picks the score mode. Statuses 1,
        // 9, 12 and 13 show dashes, and statuses 2, 3, 4, 5, 7 and 10 show live red scores. Status
        // 11 and any unlisted status count as finished. A new status must be added to both
        // switches so that its label and score mode agree.
        if (competitionType != 2) {
            switch (state) {
                case 1:
                case 9:
                case 12:
                case 13:
                    initScore(matchListBean, 0);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 10:
                    initScore(matchListBean, 1);
                    break;
                default:
                    initScore(matchListBean, 2);
                    matchState = 1;
                    break;
            }
        }

        // A new listener replaces the previous one on each bind, so a click opens the match bound
        // most recently. Repeated quick clicks are filtered by ClickUtil, keyed on the view id.
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {

                    // A detail_show_type of "1" opens the horizontal screen, and any other value,
                    // including null, opens the standard one. Note that the two start methods take
                    // the boolean and the match id in opposite order.
                    if (TextUtils.equals(matchListBean.getDetail_show_type(), "1")) {
                        MatchDetailHorizontalActivity.start(mContext, false, matchListBean.getMatch_id());
                    } else {
                        MatchDetailActivity.start(mContext, matchListBean.getMatch_id(), false);
                    }

                    RequestUtil.create().dessUpData("dssMatchMatch_matchItem");

                }
            }
        });

        // The icon needs exists_live_stream to be "1" and matchState to still be 0, so a finished
        // match hides it even when a stream exists.
        if (TextUtils.equals("1", matchListBean.getExists_live_stream()) && matchState == 0) {
            ivMatchLink.setVisibility(View.VISIBLE);
        } else {
            ivMatchLink.setVisibility(View.GONE);
        }
    }

    // state: 0 未开始，1 进行中，2 已结束
    private void initScore(MatchListEntity.MatchListBean data, int state) {

        // Mode 0 shows dashes in dark text and hides the penalty counts and winner markers. It
        // returns before any score is parsed.
        if (state == 0) {
            TextUtil.setText(tvNumHome, "-");
            TextUtil.setText(tvNumAway, "-");
            tvNameHome.setTextColor(Color.parseColor("#12121A"));
            tvNameAway.setTextColor(Color.parseColor("#12121A"));
            tvNumHome.setTextColor(Color.parseColor("#12121A"));
            tvNumAway.setTextColor(Color.parseColor("#12121A"));
            tvPenaltyKicksHome.setVisibility(View.GONE);
            tvPenaltyKicksAway.setVisibility(View.GONE);
            ivHomeWin.setVisibility(View.INVISIBLE);
            ivAwayWin.setVisibility(View.INVISIBLE);
            return;
        }

        // Each part is parsed on its own, and a null or non-numeric part counts as 0. So a missing
        // overtime score leaves the normal score as the shown figure.
        int homeNormalScore = parseInt(data.getHome_normal_score());
        int homeOvertimeScore = parseInt(data.getHome_overtime_score());
        int homePenaltyScore = parseInt(data.getHome_penalty_score());
        int awayNormalScore = parseInt(data.getAway_normal_score());
        int awayOvertimeScore = parseInt(data.getAway_overtime_score());
        int awayPenaltyScore = parseInt(data.getAway_penalty_score());

        // The main figure is normal plus overtime, with penalties shown apart. For example, home
        // 1+1 and away 2+0 both read 2.
        TextUtil.setText(tvNumHome, homeNormalScore + homeOvertimeScore);
        TextUtil.setText(tvNumAway, awayNormalScore + awayOvertimeScore);

        // Penalty counts appear only when at least one side has a non-zero penalty score.
        if (homePenaltyScore == 0 && awayPenaltyScore == 0) {
            tvPenaltyKicksHome.setVisibility(View.GONE);
            tvPenaltyKicksAway.setVisibility(View.GONE);
        } else {
            tvPenaltyKicksHome.setVisibility(View.VISIBLE);
            tvPenaltyKicksAway.setVisibility(View.VISIBLE);
            TextUtil.setText(tvPenaltyKicksHome, homePenaltyScore);
            TextUtil.setText(tvPenaltyKicksAway, awayPenaltyScore);
        }

        // The winner is decided on totals that include penalties. Home 1+1+4 = 6 against away
        // 2+0+3 = 5 gives win 1, even though both main figures read 2. Equal totals leave win at
        // 0.
        int win = 0;
        int homeTotal = homeNormalScore + homeOvertimeScore + homePenaltyScore;
        int awayTotal = awayNormalScore + awayOvertimeScore + awayPenaltyScore;

        if (homeTotal == awayTotal) {
            ivHomeWin.setVisibility(View.INVISIBLE);
            ivAwayWin.setVisibility(View.INVISIBLE);
        } else if (homeTotal > awayTotal) {
            win = 1;
            ivHomeWin.setVisibility(View.VISIBLE);
            ivAwayWin.setVisibility(View.INVISIBLE);
        } else if (homeTotal < awayTotal) {
            win = 2;
            ivHomeWin.setVisibility(View.INVISIBLE);
            ivAwayWin.setVisibility(View.VISIBLE);
        }

        // A live match overrides any leader: no winner markers, and win -1 selects the red score
        // colours below.
        if (state == 1) {
            win = -1;
            ivHomeWin.setVisibility(View.INVISIBLE);
            ivAwayWin.setVisibility(View.INVISIBLE);
        }

        // For finished matches the losing side is greyed. Both sides stay dark on a draw (win 0).
        if (win != -1) {
            // The penalty colours are set even while those views are hidden, so a reused row that
            // later shows them starts with the right colour.
            tvNameHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNameAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNumHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNumAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvPenaltyKicksHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvPenaltyKicksAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
        } else {
            // In live mode the names stay dark while the score and penalty figures turn red.
            tvNameHome.setTextColor(Color.parseColor("#12121A"));
            tvNameAway.setTextColor(Color.parseColor("#12121A"));
            tvNumHome.setTextColor(Color.parseColor("#E20A0A"));
            tvNumAway.setTextColor(Color.parseColor("#E20A0A"));
            tvPenaltyKicksHome.setTextColor(Color.parseColor("#E20A0A"));
            tvPenaltyKicksAway.setTextColor(Color.parseColor("#E20A0A"));
        }
    }

    /**
     * Integer.parseInt throws for null, empty, non-numeric or out-of-range input, and the catch
     * turns each of these into 0. Callers therefore cannot tell bad input from a real zero.
     */
    private int parseInt(String data) {
        int s = 0;
        try {
            s = Integer.parseInt(data);
        } catch (Exception e) {

        }
        return s;
    }
}
