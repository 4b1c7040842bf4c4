/*
 * Binds DataLibraryEntity.MyListBean rows to one layout through DataLibraryHolder. The number of
 * rows shown depends on a count that is stored by setCount and read in getItemCount.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.holder.DataLibraryHolder;

/**
 * 所有赛事Adapter
 */

public class DataLibraryAdapter extends BaseRecyclerAdapter<DataLibraryEntity.MyListBean> {
    private String mType = "1";
    private int mShowCount;

    public void setType(String type) {
        mType = type;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View itemView, int viewType) {
        return new DataLibraryHolder(itemView);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        DataLibraryHolder dataLibraryHolder = (DataLibraryHolder) holder;
        dataLibraryHolder.setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_data_library;
    }

    /**
     * Changing the count changes getItemCount, so the whole list is refreshed so that rows are
     * added or dropped.
     */
    public void setCount(int showCount) {
        mShowCount = showCount;
        notifyDataSetChanged();
    }

    /**
     * When the count is exactly 10, at most 10 rows are shown. Any other value, including -1,
     * larger values and the default 0, shows the full list. For example, with 25 items a count of
     * 10 gives 10 rows, a count of 0 gives 25 rows, and with 6 items a count of 10 gives 6 rows.
     */
    @Override
    public int getItemCount() {
        if (mShowCount == -1) {
            return super.getItemCount();
        } else {
            if (mShowCount > 10) {
                return super.getItemCount();
            }else if(mShowCount == 10){
                return Math.min(mShowCount, super.getItemCount());
            }else{
                return super.getItemCount();
            }
        }
    }


}
