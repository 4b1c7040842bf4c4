/*
 * Lists FavoritePlayerEntity items in one layout; the holders get only their view. setData with
 * indexType 1 replaces the backing list with the caller's list, any other value appends, and a
 * null list is ignored.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;
import com.dravitro.cufa.mvp.ui.holder.FavoitePlayerViewHolder;

import java.util.List;

public class FavoritePlayerAdapter extends DefaultAdapter {

    public FavoritePlayerAdapter(List infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new FavoitePlayerViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_favorite_player;
    }

    public void  setData(List<FavoritePlayerEntity> entity, int indexType){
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
