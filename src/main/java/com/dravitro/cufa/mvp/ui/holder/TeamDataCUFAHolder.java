/*
 * Renders one competition tab: it shows the competition name and is highlighted when its position
 * equals the selected index passed in. A click posts a TeamDataCUFAEvent with the competition id
 * as a string, the tab position and the CUFA flag set to true.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TeamDataCUFAEvent;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamDataCUFAHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_type)
    TextView mTvType;
    private Context mContext;

    public TeamDataCUFAHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    /**
     * item is the index of the selected tab, while position is this row's index into competitions.
     */
    public void setData(List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions, int position, int item) {

        mTvType.setText(competitions.get(position).getCompetition_name());
        // With item 2, only the row at position 2 gets the selected background and red text; every
        // other row gets the plain background and black text, which also resets recycled rows.
        if (position == item) {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
            mTvType.setTextColor(Color.parseColor("#E20A0A"));
        } else {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed));
            mTvType.setTextColor(Color.parseColor("#000000"));
        }

        // The listener captures the list and position from this bind, so the event refers to the
        // tab as it was bound.
        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDataCUFAEvent event = new TeamDataCUFAEvent();
                // Appending "" turns the competition id into the String the event expects.
                event.setCompetitionId(competitions.get(position).getCompetition_id()+"");
                event.setCompetitionId(competitions.get(position).getCompetition_id()+"");
                event.setItem(position);
                event.setCUFA(true);
                EventBus.getDefault().post(event);
            }
        });

    }


}
