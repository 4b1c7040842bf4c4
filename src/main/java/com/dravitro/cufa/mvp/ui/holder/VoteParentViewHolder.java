/*
 * Binds a whole vote to a card whose nested list, driven by VoteAdapter, renders the questions,
 * and sets up the submit button. The button is enabled only while the user has not voted and the
 * vote status is 1; otherwise it is greyed out and shows the voter count. On click it requires a
 * login, then walks the options of each question, which the option rows have marked through their
 * status flags. It builds an array string holding each question's id with its selected option ids
 * and passes it with the vote id to the listener, but only when every question has at least one
 * selection.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.VoteAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.FullyLinearLayoutManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VoteParentViewHolder extends BaseHolder<VoteEntity> {

    @BindView(R.id.rv_vote)
    RecyclerView mRvVote;
    @BindView(R.id.tv_vote)
    RoundTextView mTvVote;
    private Context mContext;
    private VoteAdapter mVoteAdapter;
    private OnVoteClickListener voteClickListener;
    public VoteParentViewHolder(View itemView, OnVoteClickListener voteClickListener) {
        super(itemView);
        this.voteClickListener = voteClickListener;
        this.mContext = itemView.getContext();
        // One nested adapter per holder, reused across binds; setData swaps in the new vote
        // entity.
        mVoteAdapter = new VoteAdapter(new ArrayList<>());
        mRvVote.setLayoutManager(new FullyLinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRvVote.setAdapter(mVoteAdapter);
    }

    @Override
    public void setData(VoteEntity data, int position) {
        if(data!=null){
            mVoteAdapter.setData(data);
            if(data.getIs_vote()==1){
                // Once the user has voted, the button becomes a disabled label showing how many
                // people voted.
                TextUtil.setText(mTvVote,"共有"+data.getVoter_num()+"人投票");
                mTvVote.getDelegate().setBackgroundColor(Color.parseColor("#bfbfbf"));
                mTvVote.setEnabled(false);
            }else {
                // Status 1 with no vote cast yet is the only state that enables submission.
                if(data.getStatus()==1){
                    mTvVote.setEnabled(true);
                    mTvVote.getDelegate().setBackgroundColor(Color.parseColor("#d62826"));
                    TextUtil.setText(mTvVote,"投票");
                }else {
                    mTvVote.setEnabled(false);
                    mTvVote.getDelegate().setBackgroundColor(Color.parseColor("#bfbfbf"));
                    TextUtil.setText(mTvVote,"共有"+data.getVoter_num()+"人投票");
                }
            }
            mTvVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断是否登录
                    if(!Preferences.isAnony()){
                        // When Preferences.isAnony() is false the user is sent to LoginActivity
                        // and nothing is submitted.
                        LoginActivity.start(mContext,false);
                        return;
                    }
                    List<VoteEntity.QuestsInfBean> quests_inf = data.getQuests_inf();
                    int selectNum=0;
                    String vote_id = data.getVote_id();
                    // For two questions "a" and "b" with options 3 and 5,6 selected, the result is
                    // [{"id":"a", "options":[3]},{"id":"b", "options":[5,6]}]; question ids are
                    // quoted but option ids are appended unquoted.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("[");
                    for (int i = 0; i < quests_inf.size(); i++) {
                        String id = quests_inf.get(i).getId();
                        stringBuffer.append("{");
                        stringBuffer.append("\"id\":"+"\""+id+"\""+",");
                        stringBuffer.append(" \"options\":");
                        stringBuffer.append("[");
                        List<VoteEntity.QuestsInfBean.OptionsBean> options= quests_inf.get(i).getOptions();
                        List<String> strings=new ArrayList<>();
                        for (int j = 0; j < options.size(); j++) {
                            //筛选选中的内容
                            if(options.get(j).getStatus()==1){
                                strings.add(options.get(j).getId());
                            }
                        }

                        // Joins the selected ids with commas and no trailing comma.
                        for (int j = 0; j < strings.size(); j++) {
                            stringBuffer.append(strings.get(j));
                            if(j!=strings.size()-1){
                                stringBuffer.append(",");
                            }
                        }
                        stringBuffer.append("]");
                        stringBuffer.append("}");
                        if(i!=quests_inf.size()-1){
                            stringBuffer.append(",");
                        }
                        // Counts only questions that have at least one selection, for the
                        // completeness check below.
                        if(strings.size()!=0){
                            selectNum++;
                        }
                    }
                    stringBuffer.append("]");
                    // If any question has no selection, a toast is shown and the listener is not
                    // called.
                    if(selectNum!=quests_inf.size()){
                        ToastUtil.create().showToast("请完成所有选项");
                        return;
                    }
                    // With no listener supplied the click does nothing further.
                    if(voteClickListener!=null){
                        voteClickListener.onVoteClick(vote_id,stringBuffer.toString());
                    }
                }
            });

        }
    }
    /**
     * Receives the vote id and the built options string when a complete submission is made.
     */
    public interface OnVoteClickListener{
        void onVoteClick(String vote_id,String options);
    }

}
