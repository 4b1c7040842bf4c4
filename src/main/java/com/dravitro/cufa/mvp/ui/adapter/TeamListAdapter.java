/*
 * Backs a paged team list and keeps a separate list of selected teams, the attention list. Every
 * holder gets this adapter and the current click listener, so it can reach the selected list and
 * report taps.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends DefaultAdapter<TeamEntity.TeamsBean> {
    private OnItemClickListener mListener;

    /**
     * Starts empty; setSelectedList replaces it unless given null, and getAttentionList returns
     * this live list, not a copy.
     */
    private List<TeamEntity.TeamsBean> attentionList = new ArrayList<>();

    public TeamListAdapter(List<TeamEntity.TeamsBean> infos) {
        super(infos);
    }


    /**
     * Page 1 swaps in the caller's list and any other page appends to the current rows. Null data
     * is ignored and does not refresh.
     */
    public void setDatas(List<TeamEntity.TeamsBean> data,int page) {
        if (data != null) {
            if (page == 1) {
                mInfos = data;
            } else {
                mInfos.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 选中的列表
     */
    public List<TeamEntity.TeamsBean> getAttentionList() {
        return attentionList;
    }

    public void setSelectedList(List<TeamEntity.TeamsBean> datas ) {
        if (datas != null) {
            attentionList = datas;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View view, int viewType) {
        // The listener is read when the holder is created, so it must be set before rows are
        // built. Holders made earlier keep the value passed to them then.
        return new TeamListViewHolder(view,this,mListener);
    }

    public interface OnItemClickListener<T> {
        /**
         * Item点击
         */
        void onItemClick(@NonNull View view, @NonNull T data, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows above it are added or removed.
        return position;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_setlove_team_list;
    }
}
