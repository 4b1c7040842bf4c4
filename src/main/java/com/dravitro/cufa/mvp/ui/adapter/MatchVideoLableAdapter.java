/*
 * Shows a fixed array of label strings as selectable rows. Each holder gets the label list, its
 * index and the single selected index. mSelectorPosition starts at -1, meaning no row is selected.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.MatchVideoLableViewHolder;

import java.util.Arrays;

public class MatchVideoLableAdapter extends BaseRecyclerAdapter<String> {

    private int mSelectorPosition = -1;

    public MatchVideoLableAdapter(String[] labels) {
        // Arrays.asList returns a fixed-size list backed by the array, so writes to the array show
        // through and add or remove would throw.
        super(Arrays.asList(labels));
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_for_home_video_lable;
    }

    /**
     * Rebinds every row, so both the previously selected row and the new one redraw.
     */
    public void setSelectorPosition(int position){
        this.mSelectorPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchVideoLableViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchVideoLableViewHolder)holder).setData(mDatas,position,mSelectorPosition);
    }
}
