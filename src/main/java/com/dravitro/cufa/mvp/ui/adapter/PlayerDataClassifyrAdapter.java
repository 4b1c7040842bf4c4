/*
 * Shows one CareerStatBean per row in a single layout. The list comes in through the constructor,
 * and each holder gets only its own bean, looked up by position, rather than the whole list with
 * an index.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerDataClassifyEntity;
import com.dravitro.cufa.mvp.ui.holder.PlayerDataClassifyViewHolder;

import java.util.List;

public class PlayerDataClassifyrAdapter extends BaseRecyclerAdapter<PlayerDataClassifyEntity.CareerStatBean> {

    public PlayerDataClassifyrAdapter(List<PlayerDataClassifyEntity.CareerStatBean> list){
        super(list);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PlayerDataClassifyViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((PlayerDataClassifyViewHolder)holder).setData(mDatas.get(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_player_data_classify;
    }
}
