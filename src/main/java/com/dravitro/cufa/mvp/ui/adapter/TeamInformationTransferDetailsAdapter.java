/*
 * Lists a team's transfer detail entries, one TeamInformationTransferDetailsHolder per row in the
 * transfer details layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamInformationTransferDetailsHolder;

public class TeamInformationTransferDetailsAdapter extends  BaseRecyclerAdapter<TeamTransferListEntity.TransferDetailsBean>{

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamInformationTransferDetailsHolder(view);
    }

    /**
     * The position is ignored, so every row uses the transfer details layout.
     */
    @Override
    public int getLayoutId(int position) {
        return R.layout.item_team_information_transfer_details;
    }

    /**
     * Binding casts to the holder made in getCreateViewHolder and hands it the whole list with the
     * row index.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TeamInformationTransferDetailsHolder)holder).setData(mDatas,position);
    }
}
