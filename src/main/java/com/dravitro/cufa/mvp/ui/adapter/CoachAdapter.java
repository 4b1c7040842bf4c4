/*
 * Shows team officials, one item_coach row each, and hands CoachHolder the whole list plus the row
 * index so the holder picks its own entry.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.ui.holder.CoachHolder;

public class CoachAdapter extends BaseRecyclerAdapter<MyTeamEntity.TeamListBean.OffcialsBean> {

    /**
     * The cast holds because getCreateViewHolder only ever makes CoachHolder instances.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((CoachHolder)holder).setData(mDatas,position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v,int type) {
        return new CoachHolder(v);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_coach;
    }
}
