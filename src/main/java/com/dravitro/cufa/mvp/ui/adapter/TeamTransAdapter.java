/*
 * Lists a team's transfer entries with TeamTransListViewHolder, storing the given list directly in
 * mDatas instead of going through a base constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamTransListViewHolder;

import java.util.List;

public class TeamTransAdapter extends BaseRecyclerAdapter<TeamTransEntity.TransferListBean> {

    public TeamTransAdapter(List<TeamTransEntity.TransferListBean> data) {
        mDatas = data;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamTransListViewHolder(view);
    }

    /**
     * Unlike most adapters here, the holder gets the single entry at position rather than the
     * whole list; an index outside mDatas throws from List.get.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TeamTransListViewHolder)holder).setData(mDatas.get(position),position);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_fragment_teamtrans_list;
    }
}
