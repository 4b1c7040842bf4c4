/*
 * Renders one season-team tab. Its highlight comes from the entity's own current flag rather than
 * from a passed index. A click posts a TeamDataEvent with the entity id, the tab position, its
 * season list, the CUFA flag set to false, and the id of the season flagged as current.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TeamDataEvent;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamDataHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_type)
    TextView mTvType;
    private Context mContext;

    public TeamDataHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void setData(List<SeasonTeamEntity> seasonTeamEntityList, int position) {

        mTvType.setText(seasonTeamEntityList.get(position).getShort_name_zh());
        // Highlighting depends only on isIs_current, so several tabs can show as selected if
        // several entities carry the flag.
        if (seasonTeamEntityList.get(position).isIs_current()) {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
            mTvType.setTextColor(Color.parseColor("#E20A0A"));
        } else {
            mTvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_team_data_detailed));
            mTvType.setTextColor(Color.parseColor("#000000"));
        }

        // The season list is captured at bind time for the search in the click handler, while the
        // event's list is fetched again at click time.
        final List<SeasonTeamEntity.SeasonListBean> seasonList = seasonTeamEntityList.get(position).getSeasonList();

        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDataEvent event = new TeamDataEvent();
                event.setCompetitionId(seasonTeamEntityList.get(position).getId());
                event.setItem(position);
                event.setSeasonList(seasonTeamEntityList.get(position).getSeasonList());
                event.setCUFA(false);
                // The loop never breaks, so when several seasons are flagged current the last
                // one's id wins; when none is flagged, setSeasonId is never called.
                for (int i=0;i<seasonList.size();i++){
                    if (seasonList.get(i).isIs_current()){
                        event.setSeasonId(seasonList.get(i).getSeason_id());
                    }
                }
                EventBus.getDefault().post(event);

            }
        });

    }


}
