/*
 * Shows MallExchangeRecordEntity rows with a single layout and holder; with no constructor
 * declared, it is built through the base adapter's no-argument constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;
import com.dravitro.cufa.mvp.ui.holder.MallExchangeRecordHolder;

public class MallExchangeRecordAdapter extends BaseRecyclerAdapter<MallExchangeRecordEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MallExchangeRecordHolder(view);
    }
    /**
     * Each bind passes the full list and the position, so the holder chooses its own entry.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MallExchangeRecordHolder)holder).setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_record;
    }

}
