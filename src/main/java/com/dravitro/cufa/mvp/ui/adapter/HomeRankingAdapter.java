/*
 * Feeds RanksBean rows, from the list passed to the constructor, into one HomeRankingHolder type
 * on a single layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeRankingHolder;

import java.util.List;

/**
 * @describe 积分联赛数据适配器
 */
public class HomeRankingAdapter extends BaseRecyclerAdapter<RankDataEntity.RanksBean> {
    public HomeRankingAdapter(List<RankDataEntity.RanksBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeRankingHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The cast holds because getCreateViewHolder only creates HomeRankingHolder.
        HomeRankingHolder homeRankingHolder = (HomeRankingHolder) holder;
        // The holder receives the full list and the position, so it picks its own row and can read
        // the others.
        homeRankingHolder.setData(mDatas,position);
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_home_ranking;
    }
}
