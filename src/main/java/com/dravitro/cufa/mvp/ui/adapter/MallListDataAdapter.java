/*
 * Shows MallEntity rows with a single layout and holder; with no constructor declared, it is built
 * through the base adapter's no-argument constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MallEntity;
import com.dravitro.cufa.mvp.ui.holder.MallListDataHolder;

public class MallListDataAdapter extends BaseRecyclerAdapter<MallEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MallListDataHolder(view);
    }

    /**
     * The holder gets the list and position and reads its own entry from them.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MallListDataHolder)holder).setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_mall_list_data_item;
    }

}
