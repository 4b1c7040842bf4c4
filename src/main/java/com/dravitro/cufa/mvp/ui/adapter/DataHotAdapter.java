/*
 * Shows competition list rows in item_data_hot using DataHotViewHolder, which is built from the
 * view alone. Rows are replaced or extended through setDatas. An attention list is kept beside
 * them for callers to set and read through setSelectedList and getAttentionList.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionListEntity;
import com.dravitro.cufa.mvp.ui.holder.DataHotViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DataHotAdapter extends DefaultAdapter<CompetitionListEntity.CompetitionListBean> {
    private OnItemClickListener mListener;
    private List<CompetitionListEntity.CompetitionListBean> attentionList = new ArrayList<>();

    public DataHotAdapter(List<CompetitionListEntity.CompetitionListBean> infos) {
        super(infos);
    }

    /**
     * loadType 1 swaps in the given list; any other value appends, e.g. 20 rows plus 10 more gives
     * 30. A null list changes nothing and skips the redraw.
     */
    public void setDatas(List<CompetitionListEntity.CompetitionListBean> datas, int loadType) {
        if (datas != null) {
            if (loadType == 1) {
                mInfos = datas;
            } else {
                mInfos.addAll(datas);
            }
            notifyDataSetChanged();
        }
    }

    public List<CompetitionListEntity.CompetitionListBean> getAttentionList() {
        return attentionList;
    }

    /**
     * Keeps the given list by reference and redraws all rows; null keeps the old attention list.
     */
    public void setSelectedList(List<CompetitionListEntity.CompetitionListBean> attentionList) {
        if (attentionList != null) {
            this.attentionList = attentionList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View v, int viewType) {
        return new DataHotViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Click callback carrying the clicked view, its item and its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(@NonNull View view, @NonNull T data, int position);
    }

    /**
     * The position doubles as the item id, so ids move with rows when the list shifts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_data_hot;
    }
}
