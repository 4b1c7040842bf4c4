/*
 * Renders one row per stage entry, each holding a stage-name header and a nested vertical list of
 * that stage's groups. The groups are handed to a new MyRandCliAdapter together with the
 * competition type. The header shows only when a stage has more than one group and a non-empty
 * name. MyRandCliAdapter3 creates this adapter with the full stage list, so data flows from
 * MyRandCliAdapter3 through this class into MyRandCliAdapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;

import java.util.ArrayList;
import java.util.List;

public class MyRandCliAdapter2 extends RecyclerView.Adapter<MyRandCliAdapter2.MyViewHolder> {

    private Context mcontext;
    private RecycleitemClick clicks;
    /**
     * Stage entries, one per row, kept by reference; getItemCount reads its size directly, so it
     * must not be null.
     */
    private List<CompetitionSeasonScoreEntity.DataBean> group_list;

    /**
     * Passed unchanged to every nested MyRandCliAdapter.
     */
    private String mCompetitionType;

    public void setClick(RecycleitemClick recycleitemClick){
        this.clicks=recycleitemClick;
    }
    public interface RecycleitemClick{
        void onItemClick(View view, int position);
    }
    public MyRandCliAdapter2(List<CompetitionSeasonScoreEntity.DataBean> group_list, Context mcontext, String mCompetitionType){
        this.mcontext=mcontext;
        this.group_list=group_list;
        this.mCompetitionType=mCompetitionType;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view=LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_rankcli3, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        String stage_name= group_list.get(i).getStage_name();
        // This local shadows the field, so the outer entry is read through this.group_list and the
        // inner group list comes from that entry.
        final List<CompetitionSeasonScoreEntity.DataBean.GroupListBean> group_list=this.group_list.get(i).getGroup_list();
        if(group_list!=null){
            // Example: two groups with stage name "A" show the header reading "A"; one group hides
            // it even when a name exists; a null group list leaves the header's visibility as it
            // was.
            if(group_list.size()>1){
                if(!TextUtils.isEmpty(stage_name)){
                    viewHolder.tv_sta.setText("" + stage_name);
                    viewHolder.ll.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.ll.setVisibility(View.GONE);
                }
            }else {
                viewHolder.ll.setVisibility(View.GONE);
            }

        }

        // A null group list becomes an empty list, so the nested adapter always receives a list.
        final List<CompetitionSeasonScoreEntity.DataBean.GroupListBean> group_list2=group_list!=null?group_list:new ArrayList<CompetitionSeasonScoreEntity.DataBean.GroupListBean>();
        // A new layout manager and nested adapter are built on every bind, so the inner list
        // always reflects the entry at this position.
        LinearLayoutManager mlayoutManager=new LinearLayoutManager(mcontext);
        viewHolder.recy.setLayoutManager(mlayoutManager);

        MyRandCliAdapter myRandCliAdapter=new MyRandCliAdapter(group_list2,mcontext, mCompetitionType);
        viewHolder.recy.setAdapter(myRandCliAdapter);
    }

    @Override
    public int getItemCount() {
        return group_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recy;
        TextView tv_sta;
        LinearLayout ll;

        public MyViewHolder(final View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.recycler_view);
            tv_sta=itemView.findViewById(R.id.tv_sta);
            ll=itemView.findViewById(R.id.ll);


        }
    }
}
