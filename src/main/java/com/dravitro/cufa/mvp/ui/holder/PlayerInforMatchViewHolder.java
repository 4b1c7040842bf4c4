/*
 * Fills one playing-career row from a PlayerCareerListEntity with the team name, career time,
 * appearances, goals, assists and team logo, and makes the whole row open TeamDetailActivity for
 * that team. It follows PlayerInforCoachViewHolder and adds the three count fields.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class PlayerInforMatchViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.iv_team_logo)
    ImageView mIvTeamLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_scene_num)
    TextView tvSceneNum;
    @BindView(R.id.tv_goal_num)
    TextView tvGoalNum;
    @BindView(R.id.tv_assists_num)
    TextView tvAssistsNum;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;


    public PlayerInforMatchViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {
        PlayerCareerListEntity listEntity = data.get(position);
        TextUtil.setText(tvName, listEntity.getTeam_name());
        TextUtil.setText(tvTime, listEntity.getCareer_time());
        TextUtil.setText(tvSceneNum, listEntity.getAppearances());
        TextUtil.setText(tvGoalNum, listEntity.getGoals());
        TextUtil.setText(tvAssistsNum, listEntity.getAssists());
        // The logo load and the later activity start both use the Context saved from the item view
        // in the constructor.
        GlideUtil.create().loadNormalCareer(mContext, listEntity.getTeam_logo(), mIvTeamLogo);

        // The listener is replaced on each bind and captures this position's entity, so a reused
        // row always opens the team it currently shows.
        mLlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetailActivity.start(mContext, listEntity.getTeam_id(), false);
            }
        });

    }
}
