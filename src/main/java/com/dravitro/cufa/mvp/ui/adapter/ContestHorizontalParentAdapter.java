/*
 * Feeds the container rows of the horizontal strip, one ContestHorizontalParentHolder on
 * item_contestguss_horizontal_parent per entry. setData swaps in a non-null list and redraws, and
 * ignores a null one.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.ContestHorizontalParentHolder;

import java.util.List;

/**
 * 描述：滑动顶部父类容器adapter
 */

public class ContestHorizontalParentAdapter extends DefaultAdapter {
    public ContestHorizontalParentAdapter(List infos) {
        super(infos);
    }

    public void setData(List infos) {

        if (infos != null) {
            mInfos = infos;
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ContestHorizontalParentHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contestguss_horizontal_parent;
    }

}
