/*
 * Renders one competition tab for a CUFA list and posts a TeamDataPlayerCUFAEvent on tap. Here the
 * caller chooses the selection, not the data. The row whose position equals select is drawn in red
 * on the selected background, and every other row in black on the default one.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TeamDataPlayerCUFAEvent;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamDataPlayerCUFAHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_type)
    TextView mTvType;
    private Context mContext;


    public TeamDataPlayerCUFAHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * select is the index of the highlighted row. Passing -1, or any index outside the list,
     * leaves every row unselected.
     */
    public void setData(final List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions, final int position, int select) {
        mTvType.setText(competitions.get(position).getCompetition_name());
        if (position == select) {
            //选中
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
            mTvType.setTextColor(Color.parseColor("#E20A0A"));
        } else {
            //缺省
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed));
            mTvType.setTextColor(Color.parseColor("#000000"));
        }
        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDataPlayerCUFAEvent event = new TeamDataPlayerCUFAEvent();
                // The numeric competition id becomes a string by concatenation with an empty
                // string. This event carries no season list or season id, and its CUFA flag is
                // true.
                event.setCompetitionId(competitions.get(position).getCompetition_id() + "");
                event.setCompetitionId(competitions.get(position).getCompetition_id() + "");
                event.setItem(position);
                event.setCUFA(true);
                EventBus.getDefault().post(event);
            }
        });
    }

}
