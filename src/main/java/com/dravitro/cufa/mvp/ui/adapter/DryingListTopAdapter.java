/*
 * Lists topic info beans from a DryingListEntity in one layout. setData with indexType 1 replaces
 * the backing list with the caller's list, any other value appends, and a null list is ignored.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.holder.DryingTopListHolder;

import java.util.List;

public class DryingListTopAdapter extends DefaultAdapter<DryingListEntity.TopicInfoBean> {

    public DryingListTopAdapter(List infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new DryingTopListHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_drying_list_top_item;
    }
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void  setData(List<DryingListEntity.TopicInfoBean> entity, int indexType){
        if(entity!=null){
            if(indexType==1){
                mInfos=entity;
            }else {
                mInfos.addAll(entity);
            }
            notifyDataSetChanged();
        }

    }
}
