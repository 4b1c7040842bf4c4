/*
 * Fills one career row with the team name, career time and team logo from a
 * PlayerCareerListEntity, and makes the whole row open TeamDetailActivity for that team's id. The
 * Context taken from the item view serves both the logo load and the activity start.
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

public class PlayerInforCoachViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_team_logo)
    ImageView mIvTeamLogo;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;


    public PlayerInforCoachViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {
        PlayerCareerListEntity listEntity = data.get(position);
        TextUtil.setText(tvName, listEntity.getTeam_name());
        TextUtil.setText(tvTime, listEntity.getCareer_time());
        GlideUtil.create().loadNormalCareer(mContext, listEntity.getTeam_logo(), mIvTeamLogo);

        // A new listener that captures this row's entity is set on each bind, so a recycled row
        // opens the team it now shows and not the one it showed before.
        mLlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetailActivity.start(mContext, listEntity.getTeam_id(), false);
            }
        });
    }
}
