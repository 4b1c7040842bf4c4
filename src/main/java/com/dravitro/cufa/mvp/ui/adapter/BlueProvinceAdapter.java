/*
 * Binds ProvinceEntity rows into ProvinceHolder and passes along the current search text, so each
 * row can reflect the query.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ProvinceEntity;
import com.dravitro.cufa.mvp.ui.holder.ProvinceHolder;

import java.util.List;

/**
 * 球省份数据adapter
 */
public class BlueProvinceAdapter extends BaseRecyclerAdapter<ProvinceEntity> {

    /**
     * Starts empty, so rows bound before any search get an empty query.
     */
    private String mSearchText = "";

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View convertView, int viewType) {
        return new ProvinceHolder(convertView);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((ProvinceHolder)holder).setData(mDatas,position,mSearchText);
    }

    /**
     * The list and the search text are replaced together before one full refresh, so rows never
     * bind new data against an old query.
     */
    public void setData(List<ProvinceEntity> datas,String searchText) {
        this.mDatas = datas;
        this.mSearchText = searchText;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_blue_province;
    }
}
