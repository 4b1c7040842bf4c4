/*
 * Shows special-topic news in two row kinds: items flagged to show a title use the title holder
 * and title layout, and all others use a news holder and news layout. Both holders receive the
 * whole list and the position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.holder.SpecialFirstHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialFirstNewsHolder;

import java.util.List;

public class SpecialFirstAdapter extends BaseRecyclerAdapter<SpecialEntity.NewsinfoBean> {
    public SpecialFirstAdapter(List<SpecialEntity.NewsinfoBean> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // isShowTitle decides the type, 0 for a title row and 1 for a news row;
        // getCreateViewHolder and getLayoutId must map these same two numbers.
        if (mDatas.get(position).isShowTitle()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == 0) {
            return new SpecialFirstHolder(view);
        } else {
            return new SpecialFirstNewsHolder(view);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatch goes by holder class, so it matches the type chosen when the holder was
        // created.
        if (holder instanceof SpecialFirstHolder) {
            ((SpecialFirstHolder) holder).setData(mDatas, position);
        } else {
            ((SpecialFirstNewsHolder) holder).setData(mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_for_special_first_list;
        } else {
            return R.layout.item_for_special_one;
        }
    }

}
