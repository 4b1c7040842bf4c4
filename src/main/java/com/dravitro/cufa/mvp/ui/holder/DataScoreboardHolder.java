/*
 * Binds one standings row (rank, team logo and name, played, won, drawn, lost, goals for/against,
 * points) from a list of ScoresListEntity into the views injected by @BindView. When the holder is
 * built with isShowTag, rows are grouped by rank_name. A colored tag header appears only on the
 * first row of each run of equal names, and its top and bottom strips take the previous and
 * current rows' colors, so the band changes color at each group boundary. Without tags, loadType 1
 * highlights the row whose team_id matches teamId, and tapping that row does nothing, while other
 * rows open the team detail screen. Color values are stored without '#', so each one is prefixed
 * before Color.parseColor.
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
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class DataScoreboardHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_ranking)
    RoundTextView mTvRanking;
    @BindView(R.id.iv_team_pic)
    ImageView mIvTeamPic;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.tv_win)
    TextView mTvWin;
    @BindView(R.id.ll_head)
    RelativeLayout mLlHead;
    @BindView(R.id.tv_flat)
    TextView mTvFlat;
    @BindView(R.id.tv_defeat)
    TextView mTvDefeat;
    @BindView(R.id.tv_enter_lose)
    TextView mTvEnterLose;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.view_tag_top)
    View mViewTagTop;
    @BindView(R.id.view_tag_bottom)
    View mViewTagBottom;
    @BindView(R.id.tv_tag)
    RoundTextView mTvTag;
    @BindView(R.id.view_line)
    View mViewLine;

    private Context mContext;
    /**
     * Fixed for the holder's lifetime at construction; setData uses it to choose between the
     * grouped-tag layout and the plain layout with a divider line.
     */
    private boolean mIsShowTag;

    public DataScoreboardHolder(View itemView, boolean isShowTag) {
        super(itemView);
        mContext = itemView.getContext();
        mIsShowTag = isShowTag;
    }


    /**
     * Reads list.get(position) and, for position > 0, also list.get(position - 1), so position
     * must be a valid index into list. Each branch sets every visual property it touches, so a
     * reused row does not keep colors or visibility from the row it showed before. loadType 0
     * allows the colored rank badge, loadType 1 enables own-team highlighting and click
     * suppression, and isTotal forces a plain badge.
     */
    @SuppressLint("SetTextI18n")
    public void setData(final List<ScoresListEntity> list, int position, int loadType, String teamId, boolean isTotal) {
        final ScoresListEntity scoreboardBean = list.get(position);
        if (mIsShowTag) {
            // An empty rank_name means the row belongs to no group, so the whole header is hidden.
            if (TextUtils.isEmpty(scoreboardBean.getRank_name())) {
                mViewTagTop.setVisibility(View.GONE);
                mViewTagBottom.setVisibility(View.GONE);
                mTvTag.setVisibility(View.GONE);
            } else {
                TextUtil.setText(mTvTag, scoreboardBean.getRank_name());
                // When a border color is present, border_color_val "E53935" is parsed as
                // "#E53935", and the fill falls back to transparent if color_val is empty.
                if (!TextUtils.isEmpty(scoreboardBean.getBorder_color_val())) {
                    mTvTag.getDelegate().setStrokeColor(Color.parseColor("#" + scoreboardBean.getBorder_color_val()));
                    mTvTag.getDelegate().setBackgroundColor(TextUtils.isEmpty(scoreboardBean.getColor_val()) ? Color.TRANSPARENT : Color.parseColor("#" + scoreboardBean.getColor_val()));
                } else {
                    // Transparent clears a stroke left from an earlier row.
                    mTvTag.getDelegate().setStrokeColor(Color.TRANSPARENT);
                    mTvTag.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                }
                // The first row has no predecessor, so it always starts a group; its top strip is
                // transparent because nothing sits above it.
                if (position == 0) {
                    mViewTagTop.setVisibility(View.VISIBLE);
                    mViewTagBottom.setVisibility(View.VISIBLE);
                    mTvTag.setVisibility(View.VISIBLE);
                    mViewTagTop.setBackgroundColor(Color.TRANSPARENT);
                    if (!TextUtils.isEmpty(scoreboardBean.getColor_val())) {
                        mViewTagBottom.setBackgroundColor(Color.parseColor("#" + scoreboardBean.getColor_val()));
                    } else {
                        mViewTagBottom.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    // A rank_name equal to the row above means this row continues that group, so
                    // no header is drawn.
                    if (TextUtils.equals(scoreboardBean.getRank_name(), list.get(position - 1).getRank_name())) {
                        mViewTagTop.setVisibility(View.GONE);
                        mViewTagBottom.setVisibility(View.GONE);
                        mTvTag.setVisibility(View.GONE);
                    } else {
                        mViewTagTop.setVisibility(View.VISIBLE);
                        mViewTagBottom.setVisibility(View.VISIBLE);
                        mTvTag.setVisibility(View.VISIBLE);
                        // A new group starts here: the top strip carries the previous row's color
                        // and the bottom strip carries this row's, joining the two colored bands
                        // across the header.
                        if (!TextUtils.isEmpty(list.get(position - 1).getColor_val())) {
                            mViewTagTop.setBackgroundColor(Color.parseColor("#" + list.get(position - 1).getColor_val()));
                        } else {
                            mViewTagTop.setBackgroundColor(Color.TRANSPARENT);
                        }
                        if (!TextUtils.isEmpty(scoreboardBean.getColor_val())) {
                            mViewTagBottom.setBackgroundColor(Color.parseColor("#" + scoreboardBean.getColor_val()));
                        } else {
                            mViewTagBottom.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
            }
            // In tag mode the row background takes the group color, so consecutive rows of one
            // group form a continuous band.
            if (!TextUtils.isEmpty(scoreboardBean.getColor_val())) {
                mLlTop.setBackgroundColor(Color.parseColor("#" + scoreboardBean.getColor_val()));
            } else {
                mLlTop.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            mLlHead.setVisibility(View.GONE);
            mLlTop.setBackgroundColor(Color.TRANSPARENT);
        }
        String color_val = scoreboardBean.getColor_val();
        // isTotal always gives a plain badge, whatever the color or loadType.
        if (isTotal) {
            mTvRanking.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            mTvRanking.setTextColor(mContext.getResources().getColor(R.color.color_black));
        } else {
            // The badge gets a colored fill with white text only when the row has a color and
            // loadType is 0; otherwise it is transparent with black text.
            if (!TextUtils.isEmpty(color_val) && loadType == 0) {
                mTvRanking.getDelegate().setBackgroundColor(Color.parseColor("#" + color_val));
                mTvRanking.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            } else {
                mTvRanking.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                mTvRanking.setTextColor(mContext.getResources().getColor(R.color.color_black));
            }
        }
        // Plain mode overrides the transparent background set above: with loadType 1 the row for
        // teamId gets the theme color, e.g. teamId "12" matches only the row whose team_id is
        // "12".
        if (!mIsShowTag) {
            if (loadType == 1 && TextUtils.equals(teamId, scoreboardBean.getTeam_id())) {
                mLlTop.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
            } else {
                mLlTop.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }
        }
        TextUtil.setText(mTvRanking, scoreboardBean.getRank());
        GlideUtil.create().loadNormalArtworkPic(mContext, scoreboardBean.getLogo(), mIvTeamPic);
        TextUtil.setText(mTvTeamName, scoreboardBean.getName());
        TextUtil.setText(mTvScene, scoreboardBean.getTotle());
        TextUtil.setText(mTvWin, scoreboardBean.getWin());
        TextUtil.setText(mTvFlat, scoreboardBean.getFlat());
        TextUtil.setText(mTvDefeat, scoreboardBean.getLoss());
        // Goals are shown as "goal/lose" only when both are present: goal "12" and lose "5" give
        // "12/5", and if either is empty the cell shows "0/0" rather than a partial value.
        if (!TextUtils.isEmpty(scoreboardBean.getGoal()) && !TextUtils.isEmpty(scoreboardBean.getLose())) {
            mTvEnterLose.setText(scoreboardBean.getGoal() + "/" + scoreboardBean.getLose());
        } else {
            mTvEnterLose.setText("0/0");
        }
        TextUtil.setText(mTvScore, scoreboardBean.getIntegral());
        // Each bind replaces the previous listener, and the new one captures this row's entity,
        // loadType and teamId.
        mLlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops repeated taps in quick succession on the same view id.
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                // This is the same condition as the highlight above, so the highlighted own-team
                // row never opens its own detail page.
                if (loadType == 1 && TextUtils.equals(teamId, scoreboardBean.getTeam_id())) {
                    return;
                }
                TeamDetailActivity.start(mContext, scoreboardBean.getTeam_id(), false);
            }
        });

    }

}
