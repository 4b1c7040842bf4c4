/*
 * Binds hot-search entries to one row layout. SearchHotContentHolder receives each row's entry,
 * its position and a type string that starts as "1".
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchHotContentHolder;

public class SearchHotContentAdapter extends BaseRecyclerAdapter<SearchHotEntity.HotnewsBean> {
    private String mType = "1";

    /**
     * Does not refresh the list, so the new type reaches only rows bound after this call unless
     * the caller notifies the adapter.
     */
    public void setType(String type){
        this.mType = type;
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchHotContentHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchHotContentHolder)holder).setData(mDatas.get(position),position,mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_hot_content;
    }
}
