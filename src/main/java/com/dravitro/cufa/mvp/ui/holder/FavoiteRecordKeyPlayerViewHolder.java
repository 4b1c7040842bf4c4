/*
 * Shows a list of key players as a three-column grid nested inside one outer row. On each bind,
 * setData builds a new GridLayoutManager and FavoriteRecordKeyPlayerAdapter for the inner
 * RecyclerView, then hands the list to the adapter. The views come from
 * FavoiteRecordKeyPlayerViewHolder_ViewBinding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteRecordKeyPlayerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoiteRecordKeyPlayerViewHolder extends BaseHolder<List<FavoriteRecordEntity.KeyPlayerBean>> {

    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    Context mContext;
    /**
     * Replaced on every bind, not reused across recycled rows.
     */
    private FavoriteRecordKeyPlayerAdapter keyPlayerAdapter;

    public FavoiteRecordKeyPlayerViewHolder(View itemView) {
        super(itemView);
        this.mContext=itemView.getContext();
    }

    @Override
    public void setData(List<FavoriteRecordEntity.KeyPlayerBean> data, int position) {
        // A null list leaves whatever adapter and items the inner grid already had.
        if (data!=null){
            // Three columns, so seven players lay out as rows of three, three and one.
            recycleView.setLayoutManager(new GridLayoutManager(mContext,3));
            // The adapter starts empty and the list is set afterwards. Each bind therefore drops
            // the earlier adapter instead of merging into it.
            keyPlayerAdapter = new FavoriteRecordKeyPlayerAdapter(new ArrayList<>());
            recycleView.setAdapter(keyPlayerAdapter);

            keyPlayerAdapter.setData(data);
        }
    }
}
