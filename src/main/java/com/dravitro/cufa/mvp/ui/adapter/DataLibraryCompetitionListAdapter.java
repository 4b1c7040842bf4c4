/*
 * Binds the CompetitionListBean rows of a country to one layout through
 * DataLibraryCompetitionListHolder. Along with the list and the position, the holder gets the
 * current mType, a string that defaults to "1".
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.holder.DataLibraryCompetitionListHolder;

/**
 * 所有赛事Adapter
 */

public class DataLibraryCompetitionListAdapter extends BaseRecyclerAdapter<DataLibraryEntity.AllCompetitionBean.CountryListBean.CompetitionListBean> {
    private String mType = "1";
    private int mShowCount;
    /**
     * Only stores the value; rows already on screen keep the old type until they are rebound.
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View itemView, int viewType) {
        return new DataLibraryCompetitionListHolder(itemView);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        DataLibraryCompetitionListHolder dataLibraryHolder = (DataLibraryCompetitionListHolder) holder;
        // mType is passed on every bind, so a refresh after setType applies the new value to every
        // visible row.
        dataLibraryHolder.setData(mDatas, position, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_data_library_allcompetition;
    }
    /**
     * This class keeps the full item count, so the effect of this call is a full rebind of the
     * list.
     */
    public void setCount(int showCount) {
        mShowCount = showCount;
        notifyDataSetChanged();
    }
}
