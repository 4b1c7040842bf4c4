/*
 * Lists the winner entries of a match guess, each in the winner item layout and bound by
 * TheWinnerHolder, with a show_type value fixed at construction.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;
import com.dravitro.cufa.mvp.ui.holder.TheWinnerHolder;

public class TheWinnersAdapter extends BaseRecyclerAdapter<MatchGuessWinningListEntity.DataBean.ListBean> {
    private int show_type;

    public TheWinnersAdapter(int show_type) {
        this.show_type = show_type;
    }

    /**
     * Every bind passes show_type along with the whole list and the row index. It cannot change
     * after construction, so a different mode needs a new adapter.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TheWinnerHolder)holder).setData(mDatas,position,show_type);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TheWinnerHolder(view);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_the_winner;
    }
}
