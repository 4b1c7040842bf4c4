/*
 * Lists AcademyListBean entries in two row kinds. An entry whose isLookMore() is true gets the
 * search layout and SearchBluelakeHolder; every other entry gets the normal layout and
 * BluelakeHolder. setData replaces the list, addData appends to it (creating it if absent) and
 * clearData empties it. Each change refreshes all rows, and the current search text is passed to
 * both holder kinds.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.ui.holder.BluelakeHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchBluelakeHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 球会数据adapter
 */
public class BluelakeAdapter extends BaseRecyclerAdapter<AcademyEntity.AcademyListBean> {


    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_SEARCH = 1;
    private String mSearchText = "";

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {

        // Dispatches by holder class, matching what getCreateViewHolder built for the view type; a
        // holder of any other class is left unbound.
        if(holder instanceof BluelakeHolder){
            ((BluelakeHolder)holder).setData(mDatas,position,mSearchText);
        }else if(holder instanceof SearchBluelakeHolder){
            ((SearchBluelakeHolder)holder).setData(mDatas,position,mSearchText);
        }
    }

    public void setData(List<AcademyEntity.AcademyListBean> datas, String mSearchText) {
        this.mDatas = datas;
        this.mSearchText = mSearchText;
        notifyDataSetChanged();
    }

    /**
     * datas must not be null, since addAll(null) throws NullPointerException; the search text is
     * overwritten even when appending.
     */
    public void addData(List<AcademyEntity.AcademyListBean> datas, String mSearchText) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        this.mSearchText = mSearchText;
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View convertView, int viewType) {

        if(viewType == ITEM_TYPE_SEARCH){
            return new SearchBluelakeHolder(convertView);
        }else {
            return new BluelakeHolder(convertView);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Needs mDatas set and a non-null entry at position; a "look more" entry maps to type 1,
        // anything else to 0.
        if(mDatas.get(position).isLookMore()){
            return ITEM_TYPE_SEARCH;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void clearData() {
        // Does nothing when no list has been set yet.
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_SEARCH) {
            return R.layout.item_blue_search_lake;
        } else {
            return R.layout.item_blue_lake;
        }
    }
}
