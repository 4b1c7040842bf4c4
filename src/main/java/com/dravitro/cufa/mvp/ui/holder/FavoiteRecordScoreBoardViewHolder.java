/*
 * Shows a team ranking table inside one row. setData rewrites the header cells to 排行 (rank) and 球队
 * (team) and left-aligns the name column. It then gives the inner RecyclerView a vertical
 * LinearLayoutManager and a new FavoriteRecordScorBoardAdapter holding the rank list. The current
 * id is supplied once, through the constructor, and passed to each new adapter.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteRecordScorBoardAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoiteRecordScoreBoardViewHolder extends BaseHolder<List<FavoriteRecordEntity.TeamRankBean>> {

    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    Context mContext;
   private FavoriteRecordScorBoardAdapter scorBoardAdapter;
    /**
     * Fixed when the holder is created, so every list this holder binds is given the same id.
     */
    private String mCurrent_id;

    public FavoiteRecordScoreBoardViewHolder(View itemView, String mCurrent_id) {
        super(itemView);
        this.mContext=itemView.getContext();
        this.mCurrent_id=mCurrent_id;
    }

    @Override
    public void setData(List<FavoriteRecordEntity.TeamRankBean> data, int position) {
        // On a null list the header and the old adapter stay as they were.
        if (data!=null){
            tvGroup.setText("排行");
            // setTextSize(float) uses scaled pixels, so this is 11sp.
            tvGroup.setTextSize(11);
            tvGroup.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            tvName.setText("球队");
            // Left-aligns the children of the team-name header container.
            llName.setGravity(Gravity.LEFT);
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter on each bind, so a recycled row never keeps the previous table's rows.
            scorBoardAdapter = new FavoriteRecordScorBoardAdapter(new ArrayList<>());
            recycleView.setAdapter(scorBoardAdapter);
            scorBoardAdapter.setData(data);
            // Called after setData, with the id stored by the constructor.
            scorBoardAdapter.setCurrentId(mCurrent_id);
        }
    }
}
