/*
 * Feeds a list to a recycler adapter in which every row is inflated from the per-info record
 * layout and filled by the per-info inner holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.FavoriteRecordPerinfoInnerViewHolder;

import java.util.List;

public class FavoriteRecordPerinfoAdapter extends DefaultAdapter {

    public FavoriteRecordPerinfoAdapter(List list) {
        super(list);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list becomes the
     * backing list by reference and every row redraws.
     */
    public void setData(List datas) {
        if (datas != null) {
            mInfos = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new FavoriteRecordPerinfoInnerViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record_perinfo_item;
    }
}
