/*
 * Binds one vote question: sets its title and builds a fresh VoteListAdapter for the option list
 * on every bind. That adapter receives both the question and the parent VoteAdapter's vote entity,
 * which the option rows read to decide whether voting is open.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.adapter.VoteAdapter;
import com.dravitro.cufa.mvp.ui.adapter.VoteListAdapter;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;

public class VoteViewHolder extends BaseHolder<VoteEntity.QuestsInfBean> {
    private Context mContext;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv_vote_list)
    RecyclerView mRvVoteList;
    VoteEntity.QuestsInfBean mdata;
    private VoteListAdapter voteListAdapter;
    VoteAdapter mVoteAdapter;
    public VoteViewHolder(View itemView,VoteAdapter voteAdapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mVoteAdapter=voteAdapter;
    }

    @Override
    public void setData(VoteEntity.QuestsInfBean questsInf, int position) {
        if(questsInf!=null){
            this.mdata=questsInf;
            // A new adapter per bind keeps a recycled holder from showing the previous question's
            // options.
            voteListAdapter = new VoteListAdapter(new ArrayList<>());
            mRvVoteList.setAdapter(voteListAdapter);
            mRvVoteList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            // The parent adapter's data is the whole vote entity; the option rows use it to
            // compute whether voting is open.
            voteListAdapter.setData(questsInf,mVoteAdapter.getmData());
            TextUtil.setText(mTitle,questsInf.getTitle());
        }
    }
}
