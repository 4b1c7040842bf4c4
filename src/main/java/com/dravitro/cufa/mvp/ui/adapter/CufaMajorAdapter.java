/*
 * Lists MajorEntity.ListBean rows, passing each CufaMajorHolder the whole list, its position, the
 * current search text and a type value. setData replaces the list and addData appends to it. Both
 * also overwrite the search text and type, which then apply to every row on the next redraw.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MajorEntity;
import com.dravitro.cufa.mvp.ui.holder.CufaMajorHolder;

import java.util.ArrayList;
import java.util.List;

public class CufaMajorAdapter extends BaseRecyclerAdapter<MajorEntity.ListBean> {
    /**
     * Starts as an empty string rather than null, so holders receive a string even before the
     * first setData.
     */
    private String mSearchText = "";

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((CufaMajorHolder) holder).setData(mDatas, position, mSearchText, type);
    }
    /**
     * Shared by every row; the last setData or addData call decides it for all of them.
     */
    private int type;
    public void setData(List<MajorEntity.ListBean> data, String searchText, int type) {
        mSearchText = searchText;
        mDatas = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Creates the list when it is still null; the incoming data itself must not be null or addAll
     * throws.
     */
    public void addData(List<MajorEntity.ListBean> data, String searchText, int type) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mSearchText = searchText;
        this.type = type;
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v, int viewType) {
        return new CufaMajorHolder(v);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Relies on mDatas having been set before, since it is cleared without a null check.
        mDatas.clear();

        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_major;
    }
}
