/*
 * Fills a match row from a RefereeDataEntity.StatListBean with the match time, competition short
 * name, both team names and the full score, and colors the score badge by result. The badge color
 * is chosen only when both the home and away scores are non-empty.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.RefereeDataEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class PlayerInforLawMatchListViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_team01)
    TextView tvTeam01;
    @BindView(R.id.tv_vs)
    RoundTextView tvVs;
    @BindView(R.id.tv_team02)
    TextView tvTeam02;

    public PlayerInforLawMatchListViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<RefereeDataEntity.StatListBean> data, int position) {

        // Both scores must parse as integers. When either is empty, the badge background is left
        // as it was, for example from an earlier row. With 2 and 1 the home-win color is used,
        // with 1 and 1 the draw color, and with 0 and 2 the third one.
        if (!TextUtils.isEmpty(data.get(position).getScore().getHome_score()) && !TextUtils.isEmpty(data.get(position).getScore().getAway_score())) {
            int home = Integer.valueOf(data.get(position).getScore().getHome_score());
            int away = Integer.valueOf(data.get(position).getScore().getAway_score());
            if (home > away) {
                tvVs.getDelegate().setBackgroundColor(Color.parseColor("#FF414D"));
            } else if (home == away) {
                tvVs.getDelegate().setBackgroundColor(Color.parseColor("#0074F4"));
            } else if (home < away) {
                tvVs.getDelegate().setBackgroundColor(Color.parseColor("#63BE59"));
            }
        }
        // Appending "" makes a String of each value whatever its type, so a null shows as the text
        // null.
        TextUtil.setText(tvTime,data.get(position).getMatch_time()+"");
        TextUtil.setText(tvAddress,data.get(position).getCompetition().getShort_name()+"");
        TextUtil.setText(tvTeam01,data.get(position).getHomeTeam().getName()+"");
        TextUtil.setText(tvTeam02,data.get(position).getAwayTeam().getName()+"");
        TextUtil.setText(tvVs,data.get(position).getScore().getAll_score()+"");
    }
}
