/*
 * Lists string rows with PlayerDataViewHolder and tracks one selected index, which is passed along
 * with the list and position each time a row is bound.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerDataViewHolder;

import java.util.List;

public class PlayerDataAdapter extends BaseRecyclerAdapter<String> {
    private int mHaveHomeAway;//是否有 主客场区分
    /**
     * -1 matches no row, since positions start at 0.
     */
    private int mSelectorPosition = -1;//默认没有选择
    /**
     * Only the list constructor sets this; the int constructor leaves it false.
     */
    private boolean mType; //是否显示名称

    public PlayerDataAdapter(int haveHomeAway) {
        this.mHaveHomeAway = haveHomeAway;
    }

    public PlayerDataAdapter(List<String> list, boolean isShowName) {
        super(list);
        this.mType = isShowName;
    }

    /**
     * Changes the selection and redraws every row, so both the old and the new selected rows
     * update.
     */
    public void setSelectorPosition(int position) {
        this.mSelectorPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Selects the first row without notifying, so the change appears only when rows are next
     * bound.
     */
    public void setSelectorPosition() {
        this.mSelectorPosition = 0;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PlayerDataViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((PlayerDataViewHolder) holder).setData(mDatas, position, mSelectorPosition, mType);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_player_data;
    }
}
