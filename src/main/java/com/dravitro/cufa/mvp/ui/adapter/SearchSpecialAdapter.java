/*
 * Lists special entries found by a search on one row layout, and each SearchSpecialViewHolder gets
 * the entry, the keyword and the position. Optional constructor arguments set a row cap and a line
 * flag passed to every holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchSpecialViewHolder;

public class SearchSpecialAdapter extends BaseRecyclerAdapter<SearchListEntity.SpecialBean> {
    private String searchContent;
    private boolean showLine;
    private int mShowNum;



    /**
     * Without a length the cap stays zero, so every entry is listed and the line flag stays false.
     */
    public SearchSpecialAdapter(String text){
        this.searchContent = text;
    }

    public SearchSpecialAdapter(int length,String text){
        this.searchContent = text;
        this.mShowNum = length;
    }

    public SearchSpecialAdapter(int length,String text,boolean flag){
        this.searchContent = text;
        this.mShowNum = length;
        this.showLine = flag;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchSpecialViewHolder(view,showLine);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null){
            return 0;
        }
        // As in the player list, the cap only takes effect above two entries. A cap of 2 with four
        // entries gives 2 rows, while a cap of 1 with two entries gives 2.
        if (mShowNum > 0){
            if (mDatas.size() > 2){
                return Math.min(mShowNum, mDatas.size());
            }else {
                return mDatas.size();
            }
        }else {
            return mDatas.size();
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchSpecialViewHolder)holder).setData(mDatas.get(position),searchContent,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_search_special_one;
    }
}
