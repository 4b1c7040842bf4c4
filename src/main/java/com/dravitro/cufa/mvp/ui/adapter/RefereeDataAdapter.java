/*
 * Lists RefereeDataEntity statistic rows with one holder class and one layout. getItemViewType
 * reports the same type for every position and getCreateViewHolder ignores it, so all rows share
 * one holder pool. Binding passes the whole list and the position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.RefereeDataEntity;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforLawMatchListViewHolder;

import java.util.List;

public class RefereeDataAdapter extends BaseRecyclerAdapter<RefereeDataEntity.StatListBean> {


    private final int ITEM_TYPE_LAWENFORCEMENTLIST = 6;

    public RefereeDataAdapter(List<RefereeDataEntity.StatListBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PlayerInforLawMatchListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_LAWENFORCEMENTLIST;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof PlayerInforLawMatchListViewHolder) {
            ((PlayerInforLawMatchListViewHolder) holder).setData(mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_player_infor_lawmatch_item;
    }
}
