/*
 * Lists a team's schedule entries with the schedule item layout and TeamSchedulViewHolder. Unlike
 * most adapters here, it passes the initial list to the base constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamSchedulViewHolder;

import java.util.List;

public class TeamScheduleAdapter extends BaseRecyclerAdapter<TeamScheduleEntity.SchedulesBean.ScheduleBean> {


    public TeamScheduleAdapter(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> list) {
        super(list);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamSchedulViewHolder(view);
    }

    /**
     * The holder receives the shared list and the row index; the cast assumes the holder built in
     * getCreateViewHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TeamSchedulViewHolder)holder).setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_team_schedule_list;
    }
}
