/*
 * Lists players found by a search, one SearchPlayerViewHolder per row, handing each the player,
 * the search keyword and its position. Constructor arguments can cap the number of rows and set a
 * line flag passed to every holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchPlayerViewHolder;

public class SearchPlayerAdapter extends BaseRecyclerAdapter<SearchListEntity.PlayerBean> {
    private String searchContent;
    private boolean showLine;
    private int mShowNum;

    /**
     * Leaves the cap at zero, so every player is shown, and leaves the line flag false.
     */
    public SearchPlayerAdapter(String text){
        this.searchContent = text;
    }

    public SearchPlayerAdapter(int length,String text){
        this.searchContent = text;
        this.mShowNum = length;
    }

    public SearchPlayerAdapter(int length,String searchContent,boolean flag){
        this.searchContent = searchContent;
        this.mShowNum = length;
        this.showLine = flag;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchPlayerViewHolder(view,showLine);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null){
            return 0;
        }
        // The cap applies only when there are more than two players. A cap of 3 with five players
        // gives 3 rows, but a cap of 1 with two players still gives 2. A cap of zero or below
        // shows all players.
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
        ((SearchPlayerViewHolder)holder).setData(mDatas.get(position),searchContent,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_search_player_one;
    }
}
