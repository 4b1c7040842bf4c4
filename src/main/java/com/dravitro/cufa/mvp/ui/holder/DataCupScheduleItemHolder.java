/*
 * Binds one row of a standings table to a ScoresListEntity and makes the row open that team's
 * detail screen. The adapter passes the whole list with a position, and setData picks its own
 * entry from it. The generated binding class fills the annotated view fields before any call. The
 * load type and team id passed in decide how the ranking badge is coloured and whether a tap
 * navigates.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DataCupScheduleItemHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_team_pic)
    ImageView mIvTeamPic;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.tv_defeat)
    TextView mTvDefeat;
    @BindView(R.id.tv_enter_lose)
    TextView mTvEnterLose;
    @BindView(R.id.tv_flat)
    TextView mTvFlat;
    @BindView(R.id.tv_ranking)
    RoundTextView mTvRanking;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_tag)
    RoundTextView mTvTag;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_win)
    TextView mTvWin;
    @BindView(R.id.view_tag_bottom)
    View mViewTagBottom;
    @BindView(R.id.view_tag_top)
    View mViewTagTop;
    @BindView(R.id.views)
    View mViews;
    /**
     * Taken from the item view once and reused for resources, image loading and starting the team
     * screen.
     */
    private Context mContext;

    public DataCupScheduleItemHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @SuppressLint({"SetTextI18n"})
    public void setData(List<ScoresListEntity> scoreboardListEntities, int position, final int mLoadType, final String mTeamId) {
        // A null or empty list does nothing; a non-empty list still needs position to be a valid
        // index.
        if (scoreboardListEntities != null && scoreboardListEntities.size() > 0) {
            final ScoresListEntity scoreboardBean = scoreboardListEntities.get(position);
            TextUtil.setText(this.mTvTag, "标签");
            // The divider is set both ways on every bind because a recycled row keeps the
            // visibility of the last item it showed.
            if (scoreboardBean.isShowLine()) {
                this.mViews.setVisibility(View.VISIBLE);
            } else {
                this.mViews.setVisibility(View.GONE);
            }
            String color_val = scoreboardBean.getColor_val();
            // The ranking badge is only colored for the first load type
            if (TextUtils.isEmpty(color_val) || mLoadType != 0) {
                this.mTvRanking.getDelegate().setBackgroundColor(this.mContext.getResources().getColor(R.color.transparent));
                this.mTvRanking.setTextColor(this.mContext.getResources().getColor(R.color.color_black));
            } else {
                // color_val is used as hex digits without a leading '#', so "E53935" becomes
                // "#E53935"; Color.parseColor throws IllegalArgumentException for anything it
                // cannot parse.
                this.mTvRanking.getDelegate().setBackgroundColor(Color.parseColor("#" + color_val));
                this.mTvRanking.setTextColor(this.mContext.getResources().getColor(R.color.color_white_ffffff));
            }
            this.mLlTop.setBackgroundColor(this.mContext.getResources().getColor(R.color.transparent));
            TextUtil.setText(this.mTvRanking, scoreboardBean.getRank());
            GlideUtil.create().loadNormalArtworkPic(this.mContext, scoreboardBean.getLogo(), this.mIvTeamPic);
            TextUtil.setText(this.mTvScene, scoreboardBean.getTotle());
            TextUtil.setText(this.mTvTeamName, scoreboardBean.getName());
            TextUtil.setText(this.mTvWin, scoreboardBean.getWin());
            TextUtil.setText(this.mTvFlat, scoreboardBean.getFlat());
            TextUtil.setText(this.mTvDefeat, scoreboardBean.getLoss());
            // Both counts must be non-empty to show them: goal "5" and lose "3" give "5/3", while
            // a missing side shows "0/0" rather than half a value.
            if (TextUtils.isEmpty(scoreboardBean.getGoal()) || TextUtils.isEmpty(scoreboardBean.getLose())) {
                this.mTvEnterLose.setText("0/0");
            } else {
                this.mTvEnterLose.setText(scoreboardBean.getGoal() + "/" + scoreboardBean.getLose());
            }
            TextUtil.setText(this.mTvScore, scoreboardBean.getIntegral());
            // The listener is replaced on every bind so that it captures the current row's entity
            // and the arguments of this call.
            this.mLlTotal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A tap is dropped when ClickUtil.isFastClick reports true for this view id.
                    // With load type 1, the row whose team_id equals mTeamId also does nothing
                    // (for example mTeamId "12" and team_id "12"). Under every other load type,
                    // any row opens its team.
                    if (!ClickUtil.isFastClick(view.getId()) && (mLoadType != 1 || !TextUtils.equals(mTeamId, scoreboardBean.getTeam_id()))) {
                        TeamDetailActivity.start(DataCupScheduleItemHolder.this.mContext, scoreboardBean.getTeam_id(), false);
                    }
                }
            });
        }
    }
}
