/*
 * Shows a titled group of record entries as a four-column grid inside one outer row. setData
 * writes the group's type into the title, then builds a new GridLayoutManager and
 * FavoriteRecordPerinfoAdapter for the inner RecyclerView. It hands the entry list over only when
 * that list exists.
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
import com.dravitro.cufa.mvp.model.entity.RecordListDataEntity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteRecordPerinfoAdapter;

import java.util.ArrayList;

public class FavoiteRecordPerinfoViewHolder extends BaseHolder<RecordListDataEntity> {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    Context mContext;
    /**
     * Recreated on every bind, so no entries carry over between recycled rows.
     */
    private FavoriteRecordPerinfoAdapter perinfoAdapter;

    public FavoiteRecordPerinfoViewHolder(View itemView) {
        super(itemView);
        this.mContext=itemView.getContext();
    }

    @Override
    public void setData(RecordListDataEntity data, int position) {
        if (data!=null){
            // Calls TextView.setText directly, not through TextUtil.
            tvType.setText(data.getType());
            // Four columns, so ten entries fill rows of four, four and two.
            recycleView.setLayoutManager(new GridLayoutManager(mContext,4));
            perinfoAdapter = new FavoriteRecordPerinfoAdapter(new ArrayList<>());
            recycleView.setAdapter(perinfoAdapter);
            // When the entity list is null, the fresh adapter stays empty and the grid shows
            // nothing, not the previous row's entries.
            if (data.getEntityList()!=null) {
                perinfoAdapter.setData(data.getEntityList());
            }
        }
    }
}
