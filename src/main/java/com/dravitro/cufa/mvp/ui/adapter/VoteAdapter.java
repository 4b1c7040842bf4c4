/*
 * Lists the questions of one vote, keeping the whole VoteEntity in mData while the rows show its
 * quests_inf list. Each row holder gets a reference to this adapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.holder.VoteViewHolder;

import java.util.List;

public class VoteAdapter extends DefaultAdapter<VoteEntity.QuestsInfBean> {
    private VoteEntity mData;
    public VoteAdapter(List<VoteEntity.QuestsInfBean> infos) {
        super(infos);
        notifyDataSetChanged();
    }

    public VoteEntity getmData() {
        return mData;
    }

    /**
     * Only stores the entity; unlike setData it neither swaps the row list nor redraws.
     */
    public void setmData(VoteEntity mData) {
        this.mData = mData;
    }

    public void setData(VoteEntity data) {
        // A null argument leaves everything as it was. A vote with no question list keeps the
        // previous rows but still replaces mData and redraws.
        if (data != null) {
            mData=data;
            if (data.getQuests_inf() != null) {
                mInfos =mData.getQuests_inf();
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new VoteViewHolder(v, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vote;
    }



}
