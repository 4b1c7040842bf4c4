/*
 * Shows HotSpecialListEntity rows, each through a HomeSpecialListItemHolder on one shared layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeSpecialListItemHolder;

public class HomeSpecialListItemAdapter extends BaseRecyclerAdapter<HotSpecialListEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSpecialListItemHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // getCreateViewHolder only returns this holder type, which is what the cast relies on.
        HomeSpecialListItemHolder specialListItemHolder = (HomeSpecialListItemHolder) holder;
        // The holder gets the whole list and indexes it with position itself.
        specialListItemHolder.setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_special_item;
    }
}
