/*
 * Binds the CountryListBean rows of an AllCompetitionBean to one layout through
 * DataLibraryAllcompetitipmbeanHolder. Each holder gets a reference to this adapter, and the
 * current mType is passed along each time a row is bound. setType and setCount only change fields;
 * setCount also triggers a full rebind.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.holder.DataLibraryAllcompetitipmbeanHolder;

/**
 * 所有赛事Adapter
 */

public class DataLibraryAllCompetitipmBeanAdapter extends BaseRecyclerAdapter<DataLibraryEntity.AllCompetitionBean.CountryListBean> {
    private String mType = "1";
    /**
     * Reassigned on every bind, so this field holds the holder that was bound most recently, not
     * any particular row.
     */
    DataLibraryAllcompetitipmbeanHolder dataLibraryHolder;
    private int mShowCount;
    public void setType(String type) {
        mType = type;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View itemView, int viewType) {
        // The holder is given this adapter so it can call back into it.
        return new DataLibraryAllcompetitipmbeanHolder(itemView,this);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        dataLibraryHolder = (DataLibraryAllcompetitipmbeanHolder) holder;
        // mType is read at bind time. A setType call therefore only reaches rows when they are
        // next bound, because setType does not notify.
        dataLibraryHolder.setData(mDatas, position, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fragment_data_library_allcompetition;
    }
    /**
     * getItemCount is not overridden in this class, so the count does not limit the rows here. The
     * call refreshes all rows with the current mType.
     */
    public void setCount(int showCount) {
        mShowCount = showCount;
        notifyDataSetChanged();
    }
}
