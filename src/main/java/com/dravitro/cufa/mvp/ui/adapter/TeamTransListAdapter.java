/*
 * Sets up a transfer list with the same holder and layout as TeamTransAdapter, storing the given
 * list directly in mDatas.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamTransListViewHolder;

import java.util.List;

public class TeamTransListAdapter extends BaseRecyclerAdapter<TeamTransEntity.TransferListBean> {

    /**
     * The field takes the caller's list reference itself, so adding to that list from outside
     * changes what this adapter holds.
     */
    public TeamTransListAdapter(List<TeamTransEntity.TransferListBean> data) {
        mDatas = data;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamTransListViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        TeamTransListViewHolder tabTitleHolder = (TeamTransListViewHolder) holder;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_fragment_teamtrans_list;
    }
}
