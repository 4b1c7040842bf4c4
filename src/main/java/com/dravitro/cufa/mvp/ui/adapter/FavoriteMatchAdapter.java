/*
 * Lists schedule beans in one layout. In setData, indexType 0 replaces the list with the caller's,
 * 1 inserts the new items at the front, and any other value appends them at the end. getDatas
 * returns the live backing list, not a copy.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;
import com.dravitro.cufa.mvp.ui.holder.FavoiteMatchViewHolder;

import java.util.List;

public class FavoriteMatchAdapter extends DefaultAdapter<FavoriteMatchEntity.SchedulesBean> {

    public FavoriteMatchAdapter(List infos) {
        super(infos);
    }

    public List<FavoriteMatchEntity.SchedulesBean> getDatas(){
        return mInfos;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new FavoiteMatchViewHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_favorite_match;
    }

    public void  setData(List<FavoriteMatchEntity.SchedulesBean> entity, int indexType){
        if(entity!=null){
            if(indexType==0){
                mInfos=entity;
            }else if(indexType==1){
                mInfos.addAll(0,entity);
            }else {
                mInfos.addAll(entity);
            }
            notifyDataSetChanged();
        }
    }
}
