/*
 * Shows one row of a history ranking: the home position, the season name and the away position of
 * the entry at the given index. Each text goes through TextUtil.setText.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HistoryMatchDataEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class CufaHistoryRoundHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_home_position)
    TextView tvHomePosition;
    @BindView(R.id.tv_season_name)
    TextView tvSeasonName;
    @BindView(R.id.tv_away_position)
    TextView tvAwayPosition;

    public CufaHistoryRoundHolder(View itemView) {
        super(itemView);
    }


    /**
     * The position must be a valid index into mDatas, or get throws.
     */
    public void setData(List<HistoryMatchDataEntity.CufaHistoryRank> mDatas, int position) {
        HistoryMatchDataEntity.CufaHistoryRank cufaHistoryRank = mDatas.get(position);

        TextUtil.setText(tvHomePosition, cufaHistoryRank.getHome_position());
        TextUtil.setText(tvSeasonName, cufaHistoryRank.getSeason_name());
        TextUtil.setText(tvAwayPosition, cufaHistoryRank.getAway_position());

    }
}
