/*
 * Lists six fixed amounts as strings and marks one of them as selected. Binding hands each holder
 * its amount, its position and the selected position, and the holder draws the mark from those.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.RechargeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BaseRecyclerAdapter<String> {

    private int mSpanCount;


    /**
     * -1 means no amount is selected, which is the state until setSelectorPosition is first
     * called.
     */
    private int mSelectorPosition = -1;

    public RechargeAdapter() {

    }

    public void setData() {
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("6");
        strings.add("30");
        strings.add("98");
        strings.add("298");
        strings.add("648");
        mDatas = strings;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the old mark is cleared and the new one drawn.
     */
    public void setSelectorPosition(int position) {
        this.mSelectorPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new RechargeViewHolder(view, this);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((RechargeViewHolder) holder).setData(mDatas.get(position), position, mSelectorPosition);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_recharge;
    }
}
