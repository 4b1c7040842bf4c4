/*
 * Binds one career-stat record into a table row of eight text views: season, team, appearances,
 * goals, assists, yellow cards, red cards and minutes played. Each value is written through
 * TextUtil.setText straight from the bean's getter, with no formatting.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerDataClassifyEntity;
import com.dravitro.cufa.util.TextUtil;

public class PlayerDataClassifyViewHolder extends BaseRecyclerHolder{
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.tv_goal)
    TextView mTvGoal;
    @BindView(R.id.tv_assists)
    TextView mTvAssists;
    @BindView(R.id.tv_yellow_card)
    TextView mTvYellowCard;
    @BindView(R.id.tv_red_card)
    TextView mTvRedCard;
    @BindView(R.id.tv_match_time)
    TextView mTvMatchTime;
    private Context mContext;

    public PlayerDataClassifyViewHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
    }

    /**
     * careerStatBean must not be null, because every line reads from it. The holder keeps no state
     * between binds, so each call overwrites all eight columns.
     */
    public void setData(PlayerDataClassifyEntity.CareerStatBean careerStatBean) {
        TextUtil.setText(mTvTime, careerStatBean.getSeason_name());
        TextUtil.setText(mTvName, careerStatBean.getTeam_name());
        TextUtil.setText(mTvScene, careerStatBean.getAppearances());
        TextUtil.setText(mTvGoal, careerStatBean.getGoals());
        TextUtil.setText(mTvAssists, careerStatBean.getAssists());
        TextUtil.setText(mTvYellowCard, careerStatBean.getYellow_cards());
        TextUtil.setText(mTvRedCard, careerStatBean.getRed_cards());
        TextUtil.setText(mTvMatchTime, careerStatBean.getMinutes_played());

    }
}
