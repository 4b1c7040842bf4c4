/*
 * Shows one scheduled match of a favorites list as a card row and opens its detail screen on tap.
 * setData first sets the group decorations by comparing this match's DateUtil.unixToYM key with
 * the keys of its neighbours in the adapter's list. It then fills in the date, competition, teams
 * and logos, and finally sets the scores and status label from the match state.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteMatchAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class FavoiteMatchViewHolder extends BaseHolder<FavoriteMatchEntity.SchedulesBean> {
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_left_team_name)
    TextView mTvLeftTeamName;
    @BindView(R.id.iv_team_left)
    ImageView mIvTeamLeft;
    @BindView(R.id.tv_score_left)
    TextView mTvScoreLeft;
    @BindView(R.id.tv_score_right)
    TextView mTvScoreRight;
    @BindView(R.id.tv_right_team_name)
    TextView mTvRightTeamName;
    @BindView(R.id.iv_team_right)
    ImageView mIvTeamRight;
    @BindView(R.id.tv_highlights)
    TextView mTvHighlights;
    Context mContext;
    FavoriteMatchAdapter mAdapter;
    private FavoriteMatchEntity.SchedulesBean mData;
    /**
     * Original score text colors, captured once and reused to undo the win and loss colors that an
     * ended match applies.
     */
    private ColorStateList mDefaultScoreLeftColors;
    private ColorStateList mDefaultScoreRightColors;
    @BindView(R.id.tv_finals)
    TextView tv_finals;
    @BindView(R.id.tv_end_start)
    TextView tv_end_start;

    @BindView(R.id.view_round_top)
    RoundLinearLayout mViewRoundTop;

    @BindView(R.id.view_round_bottom)
    RoundLinearLayout mViewRoundBottom;

    public FavoiteMatchViewHolder(View itemView, FavoriteMatchAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAdapter = adapter;
    }

    @Override
    public void setData(FavoriteMatchEntity.SchedulesBean data, int position) {
        mData = data;

        // Rows are grouped by the unixToYM key. A group's first row shows the rounded top and no
        // separator line, and later rows show the line. For keys A, A, B, row 0 gets the top, row
        // 1 gets the line and row 2 gets the top.
        if (position == 0) {
            //第一个数据
            mViewLine.setVisibility(View.GONE);
            mViewRoundTop.setVisibility(View.VISIBLE);
            mViewRoundBottom.setVisibility(View.GONE);
        } else {
            //判断时间是否相同
            if (TextUtils.equals(DateUtil.unixToYM(data.getMatch_time()), DateUtil.unixToYM((mAdapter.getInfos().get(position - 1)).getMatch_time()))) {
                mViewLine.setVisibility(View.VISIBLE);
                mViewRoundTop.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.GONE);
                mViewRoundTop.setVisibility(View.VISIBLE);
            }
        }

        // The rounded bottom is decided here for every position, including 0. It is shown on the
        // list's last row and on any row whose next row has a different key. For keys A, A, B,
        // rows 1 and 2 show it and row 0 does not.
        if (position == mAdapter.getInfos().size() - 1) {
            mViewRoundBottom.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(DateUtil.unixToYM(data.getMatch_time()), DateUtil.unixToYM((mAdapter.getInfos().get(position + 1)).getMatch_time()))) {
            mViewRoundBottom.setVisibility(View.GONE);
            } else {
                mViewRoundBottom.setVisibility(View.VISIBLE);
            }
        }



        if (null != data) {
            mTvTime.setText(DateUtil.unixToDateMDH(data.getMatch_time()));
            tv_finals.setText(data.getCompetition_name() + data.getRound_name());
            mTvLeftTeamName.setText(data.getHome_team_name());
            mTvRightTeamName.setText(data.getAway_team_name());

            GlideUtil.create().loadNormalArtworkPic(mContext, data.getHome_team_logo(), mIvTeamLeft);
            GlideUtil.create().loadNormalArtworkPic(mContext, data.getAway_team_logo(), mIvTeamRight);

            // Captured on the first bind with data, before any branch below recolors the scores,
            // so later binds of a reused view can restore them.
            if (mDefaultScoreLeftColors == null) {
                mDefaultScoreLeftColors = mTvScoreLeft.getTextColors();
                mDefaultScoreRightColors = mTvScoreRight.getTextColors();
            }

            // States "-14" and "0" count as not started, "-1" and "-10" as ended, and "5" as in
            // play. Any other state leaves the score and label views as the previous bind left
            // them.
            if (data.getMatch_state().equals("-14") || data.getMatch_state().equals("0")) {
                //未开始
                tv_end_start.setVisibility(View.VISIBLE);
                mTvHighlights.setVisibility(View.GONE);
                tv_end_start.setText("未开始");
                mTvScoreLeft.setTextColor(mDefaultScoreLeftColors);
                mTvScoreRight.setTextColor(mDefaultScoreRightColors);
                mTvScoreLeft.setText("-");
                mTvScoreRight.setText("-");
            } else if (data.getMatch_state().equals("-1") || data.getMatch_state().equals("-10")){
                //已结束
                int homeScore = StringUtil.parseInt(TextUtils.isEmpty(data.getHome_score()) ? "0" : data.getHome_score());
                // An empty score is read as "0", so an ended match with both scores missing shows
                // 0 and 0 as a draw.
                int awayScore = StringUtil.parseInt(TextUtils.isEmpty(data.getAway_score()) ? "0" : data.getAway_score());

                // The higher score is shown in black and the lower in grey, and a draw greys both.
                // Home 3 and away 1 gives a black 3 and a grey 1.
                if (homeScore > awayScore) {
                    mTvScoreLeft.setTextColor(mContext.getResources().getColor(R.color.color_black));
                    mTvScoreRight.setTextColor(mContext.getResources().getColor(R.color.grey));
                } else if (homeScore == awayScore) {
                    mTvScoreLeft.setTextColor(mContext.getResources().getColor(R.color.grey));
                    mTvScoreRight.setTextColor(mContext.getResources().getColor(R.color.grey));

                } else {
                    mTvScoreLeft.setTextColor(mContext.getResources().getColor(R.color.grey));
                    mTvScoreRight.setTextColor(mContext.getResources().getColor(R.color.color_black));

                }
                mTvScoreLeft.setText(homeScore + "");
                mTvScoreRight.setText(awayScore + "");
                // A collection flag of 1 replaces the ended label with the highlights label.
                if (data.getCollection() == 1){
                    mTvHighlights.setVisibility(View.VISIBLE);
                    tv_end_start.setVisibility(View.GONE);
                }else {
                    tv_end_start.setVisibility(View.VISIBLE);
                    mTvHighlights.setVisibility(View.GONE);
                    tv_end_start.setText("已结束");
                }


            }else if (data.getMatch_state().equals("5")){
                //比赛中
                tv_end_start.setVisibility(View.VISIBLE);
                mTvHighlights.setVisibility(View.GONE);
                tv_end_start.setText("比赛中");
                // While a match is in play, both scores stay "-" in the default colors rather than
                // showing a live result.
                mTvScoreLeft.setTextColor(mDefaultScoreLeftColors);
                mTvScoreRight.setTextColor(mDefaultScoreRightColors);
                mTvScoreLeft.setText("-");
                mTvScoreRight.setText("-");
            }

            // Only the whole row is registered, and onClick acts only on taps on itemView.
            itemView.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The fast-click check runs before the null check, so it is consulted on every tap, even
        // for a row bound to null.
        if (ClickUtil.isFastClick(view.getId())) {
            //快速点击不做处理
            return;
        } else if (mData == null) {
            return;
        }
        if (view == itemView) {
            MatchDetailActivity.start(mContext, mData.getMatch_id(), false);
        }
    }
}
