/*
 * Shows a list of strings as icon rows, passing the whole list and the position to IconViewHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.IconViewHolder;

public  class  IconAdapter extends BaseRecyclerAdapter<String> {

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_icon_item;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new IconViewHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        IconViewHolder page = (IconViewHolder)holder;
        // The holder indexes mDatas itself, so position must lie within the list.
        page.setData(mDatas,position);
    }
}
