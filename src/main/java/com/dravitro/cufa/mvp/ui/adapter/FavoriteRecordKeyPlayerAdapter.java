/*
 * Shows a list of key-player items in one layout, with holders that get only their view. setData
 * swaps in the caller's list object and redraws; a null list is ignored.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.FavoriteRecordKeyPlayerInnerViewHolder;

import java.util.List;

public class FavoriteRecordKeyPlayerAdapter extends DefaultAdapter {

    public FavoriteRecordKeyPlayerAdapter(List infos) {
        super(infos);
    }

    public void setData(List entry){
            if(entry!=null){
                mInfos=entry;
                notifyDataSetChanged();
            }
    }
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new FavoriteRecordKeyPlayerInnerViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record_keyplayer_item;
    }


}
