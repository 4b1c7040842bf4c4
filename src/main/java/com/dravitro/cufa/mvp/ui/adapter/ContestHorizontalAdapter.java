/*
 * Feeds a horizontal strip of item_contestguss_horizontal items and tracks one checked position.
 * Each ContestHorizontalHolder receives this adapter, and setCheckPosition redraws every item.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.ContestHorizontalHolder;

import java.util.List;

/**
 * 描述：滑动顶部导航adapter
 */

public class ContestHorizontalAdapter extends DefaultAdapter {
    /**
     * -1 means no item is checked.
     */
    private int checkedPosition = -1;

    public ContestHorizontalAdapter(List infos) {
        super(infos);

    }

    public void setData(List infos) {

        if (infos != null) {
            // Replacing the list leaves checkedPosition as it was.
            mInfos = infos;
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ContestHorizontalHolder(v, this);
    }

    public void setCheckPosition(int position) {
        checkedPosition = position;
        // Redraws every item, since both the previously checked item and the new one change.
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contestguss_horizontal;
    }

}
