/*
 * Shows one row of a size chart: setData takes the entry at the given position and writes its key
 * into the height text and its value into the size text.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;

import java.util.List;

public class SizeChartHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_height)
    TextView tvHeight;

    public SizeChartHolder(View itemView) {
        super(itemView);
    }

    public void setData(List<SizeChartEntity.ListBean> data, int position) {
        SizeChartEntity.ListBean bean = data.get(position);
        // Concatenating with an empty string turns the key into a String, so the text overload of
        // setText is used whatever type getKey returns.
        tvHeight.setText(bean.getKey() + "");
        tvSize.setText(bean.getVlaue());
    }

}
