/*
 * Binds one fixture row of a schedule list: team names and logos, the day and time from the match
 * timestamp, and a score cell whose text and colour depend on the match state string. The divider
 * above the row is hidden for the first entry. Tapping the row opens the match detail page for
 * that fixture.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ScheduleListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

/**
 * Suppresses the lint warning for setText with concatenated text such as the score.
 */
@SuppressLint("SetTextI18n")
public class DataScheduleViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_left_team_name)
    TextView mTvLeftTeamName;
    @BindView(R.id.iv_team_left)
    ImageView mIvTeamLeft;
    @BindView(R.id.iv_team_right)
    ImageView mIvTeamRight;
    @BindView(R.id.tv_right_team_name)
    TextView mTvRightTeamName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.views)
    View mViews;

    private Context mContext;

    public DataScheduleViewHolder(View view) {
        super(view);
        mContext = view.getContext();

    }

    public void setData(List<ScheduleListEntity> mDatas, int position) {
        ScheduleListEntity modesDatas = mDatas.get(position);

        // The first row has no divider above it; every other row shows one.
        if (position == 0) {
            mViews.setVisibility(View.GONE);
        } else {
            mViews.setVisibility(View.VISIBLE);
        }

        // Both team objects must be non-null, since names and logos are read from them without
        // checks.
        TextUtil.setText(mTvLeftTeamName, modesDatas.getHome_team().getName());
        TextUtil.setText(mTvRightTeamName, modesDatas.getAway_team().getName());

        // One timestamp feeds two cells, formatted with the pattern MM/dd for the day and HH:mm
        // for the time.
        long match_timeline = modesDatas.getMatch_timeline();
        mTvDay.setText(StringUtil.getMatchDate(match_timeline,"MM/dd"));
        mTvTime.setText(StringUtil.getMatchDate(match_timeline,"HH:mm"));

        // Scores become text by concatenation, so home 2 and away 1 later show "2 - 1".
        String homeScore = modesDatas.getHome_score() + "";
        String awayScore = modesDatas.getAway_score() + "";
        String matchState = modesDatas.getMatch_state();

        // States "5" and "2" colour the score in the theme colour; any other state, null included,
        // uses black.
        if (TextUtils.equals(matchState, "5") || TextUtils.equals(matchState, "2")) {
            mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }

        // State "-14" shows the postponed label and "-10" the cancelled label in place of a score.
        if (!TextUtils.isEmpty(matchState) && TextUtils.equals(matchState, "-14")) {
            mTvScore.setText("延期");
        } else if (!TextUtils.isEmpty(matchState) && TextUtils.equals(matchState, "-10")) {
            mTvScore.setText("取消");
        } else {
            // State "0" shows "VS" in place of the score.
            if (TextUtils.isEmpty(homeScore) || TextUtils.isEmpty(awayScore)|| TextUtils.equals(matchState, "0")) {
                mTvScore.setText("VS");
            } else {
                mTvScore.setText(homeScore + " - " + awayScore);
            }
        }

        GlideUtil.create().loadNormalArtworkPic(mContext, modesDatas.getHome_team().getTeam_logo(), mIvTeamLeft);
        GlideUtil.create().loadNormalArtworkPic(mContext, modesDatas.getAway_team().getTeam_logo(), mIvTeamRight);

        // The listener reads mDatas at tap time with the captured position, so it opens whichever
        // match sits at that index when tapped.
        mLlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeated taps on the same view id are dropped.
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                MatchDetailActivity.start(mContext, mDatas.get(position).getMatch_id(), false);
            }
        });
    }


}
