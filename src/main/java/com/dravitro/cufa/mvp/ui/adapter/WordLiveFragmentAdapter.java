/*
 * Shows a list of strings, binding each string and its position to a word-live holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.WordLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WordLiveFragmentAdapter extends BaseRecyclerAdapter<String> {
    public WordLiveFragmentAdapter(List<String> dats){
        // Assigns the list directly without a redraw, since this runs before any view is bound.
        mDatas=dats;
    }

    @Override
    public void setData(List<String> mDatas) {
        // Replaces the list and redraws all rows; the list is used as given, not copied.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View itemView, int viewType) {
        return new WordLiveViewHolder(itemView);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        WordLiveViewHolder wordLiveViewHolder= (WordLiveViewHolder) holder;
        wordLiveViewHolder.setData(mDatas.get(position),position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_word_live;
    }
}
