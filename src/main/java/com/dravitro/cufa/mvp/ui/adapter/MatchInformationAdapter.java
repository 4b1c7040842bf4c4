/*
 * Shows MatchInformationEntity rows with one layout and one holder, starting from the list given
 * to the constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchInformationEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchInformationViewHolder;

import java.util.List;

public class MatchInformationAdapter extends BaseRecyclerAdapter<MatchInformationEntity> {

    public MatchInformationAdapter(List<MatchInformationEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchInformationViewHolder(view);
    }

    /**
     * The cast holds because getCreateViewHolder only builds MatchInformationViewHolder; it gets
     * the list and the position.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchInformationViewHolder) holder).setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_match_information;
    }
}
