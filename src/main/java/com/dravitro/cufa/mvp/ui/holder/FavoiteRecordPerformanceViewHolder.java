/*
 * Fills a season-performance row from a FavoriteRecordEntity. It shows the rank, the league win,
 * draw and loss counts, each with a Chinese suffix, and the team's points. It works only through
 * TextUtil.setText on views bound by FavoiteRecordPerformanceViewHolder_ViewBinding. A null entity
 * leaves the row's previous text in place.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.util.TextUtil;

public class FavoiteRecordPerformanceViewHolder extends BaseHolder<FavoriteRecordEntity> {

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_league_win)
    TextView tvLeagueWin;
    @BindView(R.id.tv_league_draw)
    TextView tvLeagueDraw;
    @BindView(R.id.tv_league_loss)
    TextView tvLeagueLoss;
    @BindView(R.id.tv_near_win)
    TextView tvNearWin;
    @BindView(R.id.tv_near_draw)
    TextView tvNearDraw;
    @BindView(R.id.tv_near_loss)
    TextView tvNearLoss;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    Context mContext;

    public FavoiteRecordPerformanceViewHolder(View itemView) {
        super(itemView);
        this.mContext=itemView.getContext();
    }

    @Override
    public void setData(FavoriteRecordEntity data, int position) {
        if (data!=null){
            // Prefixes the rank with 第, so a rank of 3 displays as 第3.
            TextUtil.setText(tvData,"第"+data.getRank());
            // Each count gets its suffix by concatenation. A total_win of 12 shows as 12胜, draws
            // take 平 and losses take 负.
            TextUtil.setText(tvLeagueWin,data.getTotal_win()+"胜");
            TextUtil.setText(tvLeagueDraw,data.getTotal_flat()+"平");
            TextUtil.setText(tvLeagueLoss,data.getTotal_loss()+"负");
            TextUtil.setText(tvLeagueLoss,data.getTotal_loss()+"负");
            // The points value is passed to TextUtil.setText as it comes, with no suffix.
            TextUtil.setText(tvScore,data.getTeam_integral());
        }
    }
}
