/*
 * Binds one stage row in a list. The divider below the row is hidden only on the last row. The
 * stage name uses the theme colour when its type is 2 and color_12 otherwise.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SeasonListDataEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MatchPopHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_league_table)
    TextView mTvLeaguetable;
    @BindView(R.id.view_line)
    View viewLine;
    private Context mContext;

    public MatchPopHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<SeasonListDataEntity.StageBean> data, final int position) {
        // With position in range, only the row at size minus 1 loses the divider, and every other
        // row shows it again after reuse.
        if(position==data.size()-1){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // Both colours are set explicitly so that a reused row never keeps the colour of the stage
        // it showed before.
        if(data.get(position).getType()==2){
            mTvLeaguetable.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        }else {
            mTvLeaguetable.setTextColor(mContext.getResources().getColor(R.color.color_12));
        }
        TextUtil.setText(mTvLeaguetable,data.get(position).getStage_name());
    }

}
