/*
 * Binds competition entries into AllCompetitionHolder with one fixed layout, passing the whole
 * list, the row position and the currently selected tab, so each row can render itself against
 * that selection.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.holder.AllCompetitionHolder;

/**
 * 全部赛事Adapter
 */

public class AllCompetitionAdapter extends BaseRecyclerAdapter<AllCompetitionsEntity> {


    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((AllCompetitionHolder) holder).setData(mDatas, position, selectTab);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View convertView, int viewType) {
        return new AllCompetitionHolder(convertView);
    }

    /**
     * Null until setSelectTab is first called; holders get whatever value is current when they
     * bind.
     */
    private HotCompetitionsEntity selectTab;//选中的标签

    public void setSelectTab(HotCompetitionsEntity selectTab) {
        this.selectTab = selectTab;
        // Rebinds every row so each one reflects the new selection.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_allcompetitions;
    }
}
