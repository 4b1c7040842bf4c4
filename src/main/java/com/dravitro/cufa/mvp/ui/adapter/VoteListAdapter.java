/*
 * Lists the answer options of one vote question, keeping both the question (mData) and its parent
 * vote (mVoteEntity) for the row holders. Each holder receives this adapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.holder.VoteListViewHolder;

import java.util.List;

public class VoteListAdapter extends DefaultAdapter<VoteEntity.QuestsInfBean.OptionsBean>{
    private VoteEntity.QuestsInfBean mData;
    private VoteEntity mVoteEntity;
    public VoteListAdapter(List<VoteEntity.QuestsInfBean.OptionsBean> infos) {
        super(infos);

    }

    public VoteEntity.QuestsInfBean getmData() {
        return mData;
    }

    public void setmData(VoteEntity.QuestsInfBean mData) {
        this.mData = mData;
    }

    public VoteEntity getmVoteEntity() {
        return mVoteEntity;
    }

    public void setmVoteEntity(VoteEntity mVoteEntity) {
        this.mVoteEntity = mVoteEntity;
    }

    public void setData(VoteEntity.QuestsInfBean data, VoteEntity voteEntity) {
        // The parent vote is stored even when data is null, in which case nothing else changes and
        // no redraw happens.
        mVoteEntity=voteEntity;
        if (data != null) {
            mData=data;
            if (data.getOptions() != null) {
                // Rows become the question's own options list; a null list keeps the previous rows
                // but still redraws.
                mInfos =mData.getOptions();
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new VoteListViewHolder(v, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vote_list;
    }
}
