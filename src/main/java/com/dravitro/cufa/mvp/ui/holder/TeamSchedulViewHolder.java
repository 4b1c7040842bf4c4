/*
 * Fills one row of a team's fixtures and results list from the ScheduleBean at a given position,
 * and opens that match's detail screen when the row is tapped. setData first sets the guessing
 * badge, divider, time, competition label, round or stage, and the team logos and names. It then
 * picks a status label and turns status_id into one of three score modes that initScore applies.
 * Numeric fields arrive as strings and go through the local parseInt, so any unreadable value
 * counts as 0.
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
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

/**
 * 赛程赛果
 **/
public class TeamSchedulViewHolder extends BaseRecyclerHolder {


    /**
     * Divider above the row. setData shows it only when this row has the same title as the row
     * before it.
     */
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
    /**
     * Badge for matches open to guessing. Whether it shows depends on both a stored preference and
     * the bean's is_guessing flag.
     */
    @BindView(R.id.iv_jingcai)
    ImageView ivJingcai;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.iv_match_link)
    ImageView ivMatchLink;
    private Context mContext;


    public TeamSchedulViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position must be a valid index into the list. When position is above 0, the element before
     * it is read as well.
     */
    @SuppressLint("SetTextI18n")
    public void setData(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeansData, int position) {

        TeamScheduleEntity.SchedulesBean.ScheduleBean bean = scheduleBeansData.get(position);

        //竞猜
        String guess = Preferences.getGuess();
        // If the preference is "0" the badge is hidden. If it is "1", is_guessing decides: 0 hides
        // it, 1 or 2 shows it. is_guessing has "" appended so that it is compared as text.
        if (TextUtils.equals("0", guess)) {
            ivJingcai.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", guess)) {
            if (TextUtils.equals("0", scheduleBeansData.get(position).getIs_guessing() + "")) {
                ivJingcai.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", scheduleBeansData.get(position).getIs_guessing() + "")) {
                ivJingcai.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("2", scheduleBeansData.get(position).getIs_guessing() + "")) {
                ivJingcai.setVisibility(View.VISIBLE);
            }


        }

        // The first row never gets a top divider. Any other row gets one only when its showTitle
        // equals the previous row's, so the first row of a new title group has none.
        // TextUtils.equals also treats two null titles as equal.
        if (position == 0) {
            viewLineTop.setVisibility(View.GONE);
        } else if (TextUtils.equals(scheduleBeansData.get(position).getShowTitle(), scheduleBeansData.get(position - 1).getShowTitle())) {
            viewLineTop.setVisibility(View.VISIBLE);
        } else {
            viewLineTop.setVisibility(View.GONE);
        }


        TextUtil.setText(tvTime,
                DateUtil.getMatchTimeMMdd(scheduleBeansData.get(position).getMatch_time()) + " " + DateUtil.getHHmmNewTime(scheduleBeansData.get(position).getMatch_time()));
        TextUtil.setText(tvType, scheduleBeansData.get(position).getShort_name());
        // The label is made visible before the branches, so a GONE set by an earlier bind of this
        // holder does not carry over.
        tvRounds.setVisibility(View.VISIBLE);
        // competition_class 1 shows the round, built from round_num; for example, 5 gives "第5轮".
        // Any other class, including an unreadable one that parses to 0, shows stage_name. If the
        // chosen field is null, the label is hidden.
        if (parseInt(scheduleBeansData.get(position).getCompetition_class()) == 1) {
            if (scheduleBeansData.get(position).getRound_num() == null) {
                tvRounds.setVisibility(View.GONE);
            } else {
                TextUtil.setText(tvRounds, "第" + scheduleBeansData.get(position).getRound_num() + "轮");
            }
        } else {
            if (scheduleBeansData.get(position).getStage_name() == null) {
                tvRounds.setVisibility(View.GONE);
            } else {
                TextUtil.setText(tvRounds, scheduleBeansData.get(position).getStage_name());
            }
        }

        GlideUtil.create().loadNormalArtworkPic(mContext, scheduleBeansData.get(position).getHome_logo(), ivHomeLogo);
        TextUtil.setText(tvNameHome, scheduleBeansData.get(position).getHome_name());


        GlideUtil.create().loadNormalArtworkPic(mContext, scheduleBeansData.get(position).getAway_logo(), ivAwayLogo);
        TextUtil.setText(tvNameAway, scheduleBeansData.get(position).getAway_name());


        // A null or non-numeric status or type becomes 0, which falls into the default branches
        // below.
        int status_id = parseInt(scheduleBeansData.get(position).getStatus_id());
        int competitionType = parseInt(scheduleBeansData.get(position).getCompetition_type());
        //赛事类型，2 时状态文字只分未开始、进行中、详情
        if (competitionType != 2) {
            // Cases 2 and 4 show the current half as the text.
            switch (status_id) {
                // For competition types other than 2, this switch alone sets the label. Live
                // states are red. Not started, postponed, cancelled and pending are light grey.
                // Abandoned and any unlisted status, shown as "详情", are darker grey.
                case 1: //未开始
                    TextUtil.setText(tvLive, "未开始");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 2: //上半场
                    TextUtil.setText(tvLive, "上半场");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 3: //中场
                    TextUtil.setText(tvLive, "中场休息");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 4: //下半场
                    TextUtil.setText(tvLive, "下半场");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 5: //加时赛
                    TextUtil.setText(tvLive, "加时赛");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 7: //点球决战
                    TextUtil.setText(tvLive, "点球决战");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 9: //推迟
                    TextUtil.setText(tvLive, "比赛推迟");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 10://中断
                    TextUtil.setText(tvLive, "比赛中断");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                    break;
                case 11://腰斩
                    TextUtil.setText(tvLive, "比赛中止");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                    break;
                case 12://取消
                    TextUtil.setText(tvLive, "比赛取消");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case 13: //待定
                    TextUtil.setText(tvLive, "比赛待定");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                default:
                    TextUtil.setText(tvLive, "详情");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                    break;
            }
        }


        // This switch runs for every competition type. It sorts statuses into not started (1, 9,
        // 12, 13), in progress (2, 3, 4, 5, 7, 10) and everything else, which counts as finished.
        // The group picks score mode 0, 1 or 2. Only type 2 gets its three-way label here, because
        // the first switch skipped it. For example, status 3 with type 1 keeps "中场休息" and shows
        // the live score.
        switch (status_id) {
            case 1: //未开始
            case 9: //推迟
            case 12://取消
            case 13: //待定
                if (competitionType == 2) {
                    TextUtil.setText(tvLive, "未开始");
                    tvLive.setTextColor(Color.parseColor("#CCCCCC"));
                }
                initScore(bean, 0);
                break;
            case 2: //上半场
            case 3: //中场
            case 4: //下半场
            case 5: //加时赛
            case 7: //点球决战
            case 10://中断
                if (competitionType == 2) {
                    TextUtil.setText(tvLive, "进行中");
                    tvLive.setTextColor(Color.parseColor("#E20A0A"));
                }
                initScore(bean, 1);
                break;
            default:
                if (competitionType == 2) {
                    TextUtil.setText(tvLive, "详情");
                    tvLive.setTextColor(Color.parseColor("#A5A5A5"));
                }
                initScore(bean, 2);
                break;
        }


        // Setting a listener replaces the previous one, so a tap uses the list and position from
        // the most recent bind. ClickUtil can filter out fast repeat clicks.
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    MatchDetailActivity.start(mContext, scheduleBeansData.get(position).getMatch_id(), false);
                }
            }
        });

        // The link icon shows only when exists_live_stream is exactly "1". Null or any other value
        // hides it.
        if (TextUtils.equals("1",bean.getExists_live_stream())){
            ivMatchLink.setVisibility(View.VISIBLE);
        }else {
            ivMatchLink.setVisibility(View.GONE);
        }

    }

    /**
     * winStatus 0 shows dashes and hides the penalty and winner marks. 1 shows the live score with
     * no greying. 2 shows the final score and greys out the losing side.
     */
    private void initScore(TeamScheduleEntity.SchedulesBean.ScheduleBean bean, int winStatus) {
        if (winStatus == 0) {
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
        } else {

            int home_normal_score = parseInt(bean.getHome_normal_score());
            int home_overtime_score = parseInt(bean.getHome_overtime_score());
            int home_penalty_score = parseInt(bean.getHome_penalty_score());

            int away_normal_score = parseInt(bean.getAway_normal_score());
            int away_overtime_score = parseInt(bean.getAway_overtime_score());
            int away_penalty_score = parseInt(bean.getAway_penalty_score());

            int home_score = 0;
            int away_score = 0;


            // The main score is normal goals plus overtime goals. Penalties are shown separately.
            TextUtil.setText(tvNumHome, home_score = home_normal_score + home_overtime_score);
            TextUtil.setText(tvNumAway, away_score = away_normal_score + away_overtime_score);

            // Penalty counts appear only when at least one side has a nonzero penalty score.
            if (home_penalty_score == 0 && away_penalty_score == 0) {
                tvPenaltyKicksHome.setVisibility(View.GONE);
                tvPenaltyKicksAway.setVisibility(View.GONE);
            } else {
                tvPenaltyKicksHome.setVisibility(View.VISIBLE);
                tvPenaltyKicksAway.setVisibility(View.VISIBLE);
                TextUtil.setText(tvPenaltyKicksHome, home_penalty_score);
                TextUtil.setText(tvPenaltyKicksAway, away_penalty_score);

            }

            //主客队间颜色设置 0 平局 1 主胜 2 客胜
            int win = 0;
            // The winner is decided on score plus penalties. Example: home 1 + 1 overtime + 4
            // penalties = 6 against away 2 + 0 + 3 = 5, so win is 1 and the home mark shows. Win
            // marks are set even for live matches; only the greying below is held back.
            if ((home_score + home_penalty_score) == (away_score + away_penalty_score)) {
                win = 0;
                ivHomeWin.setVisibility(View.INVISIBLE);
                ivAwayWin.setVisibility(View.INVISIBLE);
            } else if ((home_score + home_penalty_score) > (away_score + away_penalty_score)) {
                win = 1;
                ivHomeWin.setVisibility(View.VISIBLE);
                ivAwayWin.setVisibility(View.INVISIBLE);
            } else {
                win = 2;
                ivHomeWin.setVisibility(View.INVISIBLE);
                ivAwayWin.setVisibility(View.VISIBLE);
            }


            // -1 matches neither 1 nor 2, so during a live match both sides keep the dark colour.
            if (winStatus == 1) {
                win = -1;
            }
            // Only the losing side turns grey. A draw (win 0) leaves both sides dark.
            tvNameHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNameAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNumHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvNumAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvPenaltyKicksHome.setTextColor(win == 2 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));
            tvPenaltyKicksAway.setTextColor(win == 1 ? Color.parseColor("#C4C4C4") : Color.parseColor("#12121A"));

        }


    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range input. Integer.parseInt throws for
     * these, and the catch swallows the exception.
     */
    private int parseInt(String value) {
        int values = 0;
        try {
            values = Integer.parseInt(value);
        } catch (Exception e) {

        }
        return values;
    }

}
