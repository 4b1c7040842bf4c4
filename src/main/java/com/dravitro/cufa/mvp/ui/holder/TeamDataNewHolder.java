/*
 * Renders one competition tab and reports taps on it through EventBus. setData styles the tab from
 * the entry's is_current flag, using red text on the selected background or black on the default
 * one. It then installs a click listener that posts a TeamDataPlayerEvent carrying the competition
 * id, the tapped position, its season list, a false CUFA flag and the current season's id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TeamDataPlayerEvent;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>球队数据-赛事切换标签</p>
 */
public class TeamDataNewHolder extends BaseRecyclerHolder {


    @BindView(R.id.tv_type)
    TextView mTvType;
    private Context mContext;


    public TeamDataNewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    public void setData(final List<SeasonTeamEntity> data, final int position) {
        mTvType.setText(data.get(position).getShort_name_zh());
        if (data.get(position).isIs_current()) {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
            mTvType.setTextColor(Color.parseColor("#E20A0A"));
        } else {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed));
            mTvType.setTextColor(Color.parseColor("#000000"));
        }
        final List<SeasonTeamEntity.SeasonListBean> seasonList = data.get(position).getSeasonList();

        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDataPlayerEvent event = new TeamDataPlayerEvent();
                event.setCompetitionId(data.get(position).getId());
                event.setItem(position);
                event.setSeasonList(data.get(position).getSeasonList());
                event.setCUFA(false);
                // If several seasons are flagged current, the last one wins. If none is, the event
                // keeps whatever season id it had when it was created.
                for (int i = 0; i < seasonList.size(); i++) {
                    if (seasonList.get(i).isIs_current()) {
                        event.setSeasonId(seasonList.get(i).getSeason_id());
                    }
                }
                // The holder does not restyle itself on tap, so the highlighted tab changes only
                // when the list is rebound with new is_current values.
                EventBus.getDefault().post(event);
            }
        });
    }
}
