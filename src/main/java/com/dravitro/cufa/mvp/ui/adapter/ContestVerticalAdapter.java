/*
 * Adapter for a vertical list built on DefaultAdapter. It can swap in a new backing list and keeps
 * one checked position, and each ContestVerticalHolder is built with the adapter itself, so a
 * holder can read getCheckedPosition.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.ContestVerticalHolder;

import java.util.List;

public class ContestVerticalAdapter extends DefaultAdapter {
    public ContestVerticalAdapter(List infos) {
        super(infos);
    }

    /**
     * A null list is ignored, so the current rows stay. Otherwise the given list replaces mInfos
     * by reference and every row is redrawn.
     */
    public void setData(List list) {
        if (list != null) {
            mInfos = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ContestVerticalHolder(v, this);
    }

    /**
     * -1 means no row is checked. setCheckPosition redraws all rows so both the old and the new
     * checked row refresh.
     */
    private int checkedPosition = -1;

    public void setCheckPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contestguss_vertical;
    }
}
