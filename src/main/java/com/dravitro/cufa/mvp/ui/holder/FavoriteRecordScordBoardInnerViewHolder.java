/*
 * Binds one team-ranking entry into a scoreboard row. It loads the logo, then colours every text
 * in the row with the theme colour when the team id equals the adapter's current id, and with
 * light gray otherwise. Next it fills rank, name, matches, wins, draws, losses, the
 * goals-for/goals-against pair and points. A tap on the row opens that team's detail page. The
 * adapter passed to the constructor supplies the current id, and setData reads it on each bind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteRecordScorBoardAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class FavoriteRecordScordBoardInnerViewHolder extends BaseHolder<FavoriteRecordEntity.TeamRankBean> {

    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_win_num)
    TextView tvWinNum;
    @BindView(R.id.tv_draw_num)
    TextView tvDrawNum;
    @BindView(R.id.tv_loss_num)
    TextView tvLossNum;
    @BindView(R.id.tv_win_loss)
    TextView tvWinLoss;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    
    private Context mContext;
    /**
     * Holds no row data of its own; it is read on every bind to decide which team row gets
     * highlighted.
     */
    private FavoriteRecordScorBoardAdapter adapter;

    public FavoriteRecordScordBoardInnerViewHolder(View itemView,FavoriteRecordScorBoardAdapter adapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.adapter = adapter;
    }

    @Override
    public void setData(FavoriteRecordEntity.TeamRankBean data, int position) {
        if (data != null) {
            GlideUtil.create().loadNormalArtworkPic(mContext, data.getLogo(), ivLogo);
            // The gravity is set again on each bind, so the team cell stays left-aligned and
            // vertically centred whatever state the recycled view had.
            llTeam.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            
            // TextUtils.equals is true when both ids are null, and false when only one is null.
            if(TextUtils.equals(data.getTeam_id(),adapter.getCurrentId())){
                // Both branches set all eight text colours, so a recycled row never keeps the
                // highlight of a team it showed earlier.
                int color = mContext.getResources().getColor(R.color.color_theme);
                tvIndex.setTextColor(color);
                tvName.setTextColor(color);
                tvMatchNum.setTextColor(color);
                tvWinNum.setTextColor(color);
                tvDrawNum.setTextColor(color);
                tvLossNum.setTextColor(color);
                tvWinLoss.setTextColor(color);
                tvScore.setTextColor(color);
            }else {
                int color = mContext.getResources().getColor(R.color.color_light_gray);
                tvIndex.setTextColor(color);
                tvName.setTextColor(color);
                tvMatchNum.setTextColor(color);
                tvWinNum.setTextColor(color);
                tvDrawNum.setTextColor(color);
                tvLossNum.setTextColor(color);
                tvWinLoss.setTextColor(color);
                tvScore.setTextColor(color);
            }
            
            TextUtil.setText(tvIndex, data.getRank());
            TextUtil.setText(tvName, data.getName());
            TextUtil.setText(tvMatchNum, data.getTotle());
            TextUtil.setText(tvWinNum, data.getWin());
            TextUtil.setText(tvDrawNum, data.getFlat());
            TextUtil.setText(tvLossNum, data.getLoss());
            // Joins the two goal values with a slash, so 12 scored and 5 conceded shows as "12/5".
            TextUtil.setText(tvWinLoss, data.getGoal() + "/" + data.getLose());
            TextUtil.setText(tvScore, data.getIntegral());
            
            // The listener is replaced on each bind and captures this bind's data, so a tap opens
            // the team the row shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click guard is keyed by the view id, so quick repeated taps open at
                    // most one detail page.
                    if(!ClickUtil.isFastClick(v.getId())){
                        TeamDetailActivity.start(mContext, data.getTeam_id(), false);
                    }
                }
            });
        }
    }
}
