/*
 * Lists DryingListEntity items in a single layout, and each row's holder gets the show type fixed
 * at construction. setData with indexType 1 replaces the backing list and any other value appends
 * to it; clearData empties it.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.holder.DryingListHolder;

import java.util.List;

public class DryingListAdapter extends DefaultAdapter<DryingListEntity> {

    private int mShowType=0;

    public DryingListAdapter(List infos, int showType) {
        super(infos);
        mShowType=showType;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new DryingListHolder(v,this,mShowType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_parent_drying_list;
    }
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void clearData(){
        mInfos.clear();
        notifyDataSetChanged();
    }

    public void  setData(List<DryingListEntity> entity,int indexType){
        if(entity!=null){
            if(indexType==1){
                // Adopts the caller's list object itself, so later appends and clearData change
                // that same list.
                mInfos=entity;
            }else {
                mInfos.addAll(entity);
            }
            notifyDataSetChanged();
        }
    }
}
