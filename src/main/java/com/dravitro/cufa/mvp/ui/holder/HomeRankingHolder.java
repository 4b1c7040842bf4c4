/*
 * Fills one ranking row from a RanksBean: the rank number, the team name, the score, and, for the
 * rank change and the score change, a magnitude plus an arrow whose direction and colour follow
 * the sign. Rank and score run the same branch logic on their own, and each drives its own
 * FreeArrowView.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.FreeArrowView;

import java.util.List;

public class HomeRankingHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_change)
    TextView tvScoreChange;
    @BindView(R.id.fv_row_rank)
    FreeArrowView fvRowRank;
    @BindView(R.id.fv_row_score)
    FreeArrowView fvRowScore;
    private Context mContext;



    public HomeRankingHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position must be a valid index into mDatas. The two change fields are strings, parsed as
     * integers unless they are null or exactly "0".
     */
    public void setData(List<RankDataEntity.RanksBean> mDatas, int position) {
        RankDataEntity.RanksBean ranksBean = mDatas.get(position);
        TextUtil.setText(tvNum, ranksBean.getRank()+"");
        TextUtil.setText(tvName,ranksBean.getTeamNameChs()+"");
        // Null or the literal "0" shows a dash and hides the arrow. A non-numeric string reaches
        // Integer.valueOf below and throws NumberFormatException.
        if (ranksBean.getRankChange() == null || ranksBean.getRankChange().equals("0")) {
            TextUtil.setText(tvRank,"-");
            fvRowRank.setVisibility(View.GONE);
        } else {
            // Example: "-3" parses to -3 and takes the negative branch, which sets orientation 3
            // and colour #96E58C. Math.abs then makes the text "3".
            int rankChange = Integer.valueOf(ranksBean.getRankChange());
            if (rankChange > 0){
                fvRowRank.setVisibility(View.VISIBLE);
                fvRowRank.setOrientation(1);
                fvRowRank.setArrowColor(Color.parseColor("#FF8236"));
            } else if (rankChange < 0){
                fvRowRank.setVisibility(View.VISIBLE);
                fvRowRank.setOrientation(3);
                fvRowRank.setArrowColor(Color.parseColor("#96E58C"));
            } else{
                // Reached by strings such as "00" that are not literally "0" but parse to zero:
                // the arrow is hidden, yet the text shows "0" rather than a dash.
                fvRowRank.setVisibility(View.GONE);
            }
            TextUtil.setText(tvRank, Math.abs(rankChange)+"");
        }

        TextUtil.setText(tvScore,ranksBean.getScore()+"");
        // Same rules as the rank change, applied to the score change and fvRowScore.
        if (ranksBean.getScoreChange() == null || ranksBean.getScoreChange().equals("0")) {
            TextUtil.setText(tvScoreChange,"-");
            fvRowScore.setVisibility(View.GONE);
        } else {
            int scoreChange = Integer.valueOf(ranksBean.getScoreChange());
            if (scoreChange > 0){
                fvRowScore.setVisibility(View.VISIBLE);
                fvRowScore.setOrientation(1);
                fvRowScore.setArrowColor(Color.parseColor("#FF8236"));
            } else if (scoreChange < 0){
                fvRowScore.setVisibility(View.VISIBLE);
                fvRowScore.setOrientation(3);
                fvRowScore.setArrowColor(Color.parseColor("#96E58C"));
            } else{
                fvRowScore.setVisibility(View.GONE);
            }
            TextUtil.setText(tvScoreChange,  Math.abs(scoreChange)+"");
        }


    }

}
