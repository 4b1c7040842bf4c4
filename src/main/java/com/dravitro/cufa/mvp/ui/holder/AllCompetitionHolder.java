/*
 * Binds one category row of a competition list: the category name plus a four-column grid of that
 * category's channels. setData builds a new grid layout and CompetitionTabAdapter on each bind and
 * feeds it the category's channels. A tap on a channel is posted through the default EventBus as
 * that HotCompetitionsEntity, so any subscriber for that type receives the selection.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllCompetitionHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.recy_tabs)
    RecyclerView recyTabs;

    private Context mContext;

    public AllCompetitionHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position must be a valid index into entities. entity is passed unchanged to the tab
     * adapter's constructor.
     */
    public void setData(List<AllCompetitionsEntity> entities,final int position, HotCompetitionsEntity entity) {
        final AllCompetitionsEntity competitionsEntity=entities.get(position);
        TextUtil.setText(tvClassName,competitionsEntity.getClass_name());
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the grid of a category it showed before.
        recyTabs.setLayoutManager(new GridLayoutManager(mContext,4));
        CompetitionTabAdapter competitionTabAdapter=new CompetitionTabAdapter(entity);
        competitionTabAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position2) {
                // position2 indexes the same channel list handed to the adapter below, so the
                // tapped cell and the posted channel always match.
                HotCompetitionsEntity hotCompetitionsEntity=competitionsEntity.getChannels().get(position2);
                EventBus.getDefault().post(hotCompetitionsEntity);
            }
        });
        competitionTabAdapter.setData(competitionsEntity.getChannels());
        recyTabs.setAdapter(competitionTabAdapter);


    }
}
