/*
 * Lists whole votes, one layout_vote row per VoteEntity, and passes a vote-click listener to each
 * row holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.holder.VoteParentViewHolder;

import java.util.List;

public class VoteParentAdapter extends DefaultAdapter<VoteEntity> {
    private VoteParentViewHolder.OnVoteClickListener onVoteClickListener;
    public VoteParentAdapter(List<VoteEntity> infos) {
        super(infos);
        notifyDataSetChanged();
    }



    public void setData(List<VoteEntity> data) {
        if (data != null) {
            // Replaces the backing list with the caller's list and ignores null.
            mInfos=data;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // The listener is captured when a holder is created, so it must be set before rows are
        // built; holders made earlier keep the old, possibly null, listener.
        return new VoteParentViewHolder(v,onVoteClickListener);
    }
    public void setmOnVoteClickListener(VoteParentViewHolder.OnVoteClickListener voteClickListener){
            onVoteClickListener=voteClickListener;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_vote;
    }



}
