/*
 * Lists teams found by a search, binding each through SearchTeamViewHolder with the team, the
 * keyword and its position. Constructors may set a row cap and a line flag given to every holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchTeamViewHolder;

public class SearchTeamAdapter extends BaseRecyclerAdapter<SearchListEntity.TeamBean> {
    private String searchContent;
    private boolean showLine;
    private int mShowNum;

    public SearchTeamAdapter(String text){
        this.searchContent = text;
    }

    public SearchTeamAdapter(int length,String text){
        this.searchContent = text;
        this.mShowNum = length;
    }

    public SearchTeamAdapter(int length,String searchContent,boolean flag){
        this.searchContent = searchContent;
        this.mShowNum = length;
        this.showLine = flag;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchTeamViewHolder(view,showLine);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null){
            return 0;
        }

        // Unlike the player and special lists, this cap applies at any size. A cap of 1 with two
        // teams gives 1 row, a cap of 3 with two teams gives 2, and a cap of zero shows every
        // team.
        if (mShowNum > 0 && mDatas.size() > mShowNum){
            return mShowNum;
        }else {
            return mDatas.size();
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchTeamViewHolder)holder).setData(mDatas.get(position),searchContent,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_search_team_one;
    }
}
