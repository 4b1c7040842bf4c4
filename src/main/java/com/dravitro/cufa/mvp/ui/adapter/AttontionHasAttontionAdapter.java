/*
 * Shows followed entries with a single holder type and one layout. setData replaces the whole list
 * and refreshes.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.AttontionHasAttontionViewHolder;

import java.util.List;

/**
 * 关注界面 已关注适配器
 */
public class AttontionHasAttontionAdapter extends DefaultAdapter {


    public AttontionHasAttontionAdapter(List infos) {
        super(infos);
    }
    public void setData(List data){
        // A null list is ignored, leaving the current rows.
        if(data!=null){
            // The caller's list is kept by reference, not copied, so later changes to it appear on
            // the next refresh.
            mInfos = data;
            notifyDataSetChanged();
        }
    }
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new AttontionHasAttontionViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_attontion_hasattontion;
    }

}
