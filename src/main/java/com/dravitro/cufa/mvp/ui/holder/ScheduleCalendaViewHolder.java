package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.ui.adapter.ScheduleCalendaAdapter;

/**
 * Row holder for a MatchListEntity.MatchListBean. Its views are assigned by
 * ScheduleCalendaViewHolder_ViewBinding.
 */
public class ScheduleCalendaViewHolder extends BaseHolder<MatchListEntity.MatchListBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_cotent)
    TextView tvCotent;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;


    private Context mContext;
    private ScheduleCalendaAdapter mAdapter;

    /**
     * The context and the adapter are kept for the holder's whole lifetime.
     */
    public ScheduleCalendaViewHolder(View itemView, ScheduleCalendaAdapter mRaceeRankAdapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mAdapter = mRaceeRankAdapter;
    }

    @Override
    public void setData(MatchListEntity.MatchListBean data, int position) {

    }

}
