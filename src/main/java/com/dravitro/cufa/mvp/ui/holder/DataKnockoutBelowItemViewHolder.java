/*
 * Binds one cell showing a tie between two teams: names, logos, up to two score strings and a
 * bottom connector image picked by position. The adapter passes the whole OutScoresEntity list
 * with a position, and the score column width is recomputed from the screen width on each bind.
 * Tapping either team's block or name label opens that team's detail screen through
 * TeamDetailActivity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class DataKnockoutBelowItemViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_bottom_line)
    ImageView mIvBottomLine;
    @BindView(R.id.iv_team_left)
    ImageView mIvTeamLeft;
    @BindView(R.id.iv_team_right)
    ImageView mIvTeamRight;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.tv_left_team_name)
    TextView mTvLeftTeamName;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_right_team_name)
    TextView mTvRightTeamName;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    private Context mContext;

    public DataKnockoutBelowItemViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void setData(List<OutScoresEntity> dataList, int position) {
        // The list must be non-null and position a valid index, because nothing here guards the
        // lookup.
        OutScoresEntity dataBean = dataList.get(position);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mLlScore.getLayoutParams();
        // Same width rule as the top-connector cell: on a 720-pixel screen (720 - 192) / 8 = 66.
        // The layout params must be RelativeLayout.LayoutParams, or the cast throws
        // ClassCastException.
        layoutParams.width = (SystemUtil.getScreenWidth(this.mContext) - 192) / 8;
        this.mLlScore.setLayoutParams(layoutParams);
        // The order runs opposite to the top connector: position 0 gets the third image, 1 and 2
        // the second, and every other position the first, so each bind sets some image.
        if (position == 0) {
            this.mIvBottomLine.setImageResource(R.drawable.icon_bottom_three);
        } else if (position == 1 || position == 2) {
            this.mIvBottomLine.setImageResource(R.drawable.icon_bottom_two);
        } else {
            this.mIvBottomLine.setImageResource(R.drawable.icon_bottom_one);
        }
        final String left_team_id = dataBean.getLeft_team_id();
        String left_team_name = dataBean.getLeft_team_name();
        String left_team_logo = dataBean.getLeft_team_logo();
        final String right_team_id = dataBean.getRight_team_id();
        String right_team_logo = dataBean.getRight_team_logo();
        String right_team_name = dataBean.getRight_team_name();
        List<String> mScoreList = dataBean.getScore();
        // A missing name on either side shows the placeholder character instead of an empty label.
        if (!TextUtils.isEmpty(left_team_name)) {
            this.mTvLeftTeamName.setText(left_team_name);
        } else {
            this.mTvLeftTeamName.setText("\uff1f");
        }
        if (!TextUtils.isEmpty(right_team_name)) {
            this.mTvRightTeamName.setText(right_team_name);
        } else {
            this.mTvRightTeamName.setText("\uff1f");
        }
        // The score labels are rewritten on every bind: no scores clears both labels, one entry
        // clears the second, and only indexes 0 and 1 are ever read, so ["3"] shows 3 and a blank.
        if (mScoreList == null || mScoreList.size() <= 0) {
            this.mTvOne.setText("");
            this.mTvTwo.setText("");
        } else {
            TextUtil.setText(this.mTvOne, mScoreList.get(0));
            if (mScoreList.size() > 1) {
                TextUtil.setText(this.mTvTwo, mScoreList.get(1));
            } else {
                this.mTvTwo.setText("");
            }
        }
        // Both logos load through GlideUtil with the raw strings from the entity, one call per
        // side.
        GlideUtil.create().loadNormalTeamPic(this.mContext, left_team_logo, this.mIvTeamLeft);
        GlideUtil.create().loadNormalTeamPic(this.mContext, right_team_logo, this.mIvTeamRight);
        // Both the side block and its name label open TeamDetailActivity with the id captured for
        // this tie. The listeners are reassigned on each bind, so a recycled cell never keeps the
        // ids of a previous tie.
        this.mLlLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TeamDetailActivity.start(DataKnockoutBelowItemViewHolder.this.mContext, left_team_id, false);
            }
        });
        this.mTvLeftTeamName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TeamDetailActivity.start(DataKnockoutBelowItemViewHolder.this.mContext, left_team_id, false);
            }
        });
        this.mLlRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TeamDetailActivity.start(DataKnockoutBelowItemViewHolder.this.mContext, right_team_id, false);
            }
        });
        this.mTvRightTeamName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TeamDetailActivity.start(DataKnockoutBelowItemViewHolder.this.mContext, right_team_id, false);
            }
        });
    }
}
