package com.dravitro.cufa.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder of a BaseRecyclerAdapter. Binds the subclass's @BindView fields to the row's views,
 * so they are set when the subclass constructor continues after super(itemView).
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
