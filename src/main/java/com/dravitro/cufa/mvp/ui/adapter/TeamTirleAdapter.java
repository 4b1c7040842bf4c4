/*
 * Shows a row of string titles with one selected index, starting at -1, and a haveHomeAway value
 * fixed at construction. Both are handed to TeamTirleHolder on every bind.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.TeamTirleHolder;

public class TeamTirleAdapter extends BaseRecyclerAdapter<String> {

    private int mSelectorPosition = -1;
    private int mHaveHomeAway;

    public TeamTirleAdapter(int haveHomeAway) {
        mHaveHomeAway = haveHomeAway;
    }

    /**
     * Selects the first title without refreshing, so the change shows only at the next bind; the
     * int overload refreshes all rows.
     */
    public void setSelectorPosition(){
        mSelectorPosition = 0;
    }

    public int getSelectorPosition() {
        return mSelectorPosition;
    }

    public void setSelectorPosition(int mSelectorPosition) {
        this.mSelectorPosition = mSelectorPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamTirleHolder(view);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_for_team_title;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Each bind reads the current mSelectorPosition, so a refresh is what moves the highlight
        // between rows.
        TeamTirleHolder tabTitleHolder = (TeamTirleHolder) holder;
        tabTitleHolder.setData(mDatas,position,mSelectorPosition,mHaveHomeAway);
    }
}
