/*
 * Shows a single row that wraps the whole stage list in a nested MyRandCliAdapter2, with an
 * optional block of rule text under it. The list, rule text and competition type come in through
 * the constructor and are handed on unchanged at bind time.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;

import java.util.List;

public class MyRandCliAdapter3 extends RecyclerView.Adapter<MyRandCliAdapter3.MyViewHolder> {

    private Context mcontext;
    private RecycleitemClick clicks;
    /**
     * Every stage entry; the whole list goes to one nested adapter rather than one row per entry.
     */
    private List<CompetitionSeasonScoreEntity.DataBean> datas;
    /**
     * Rule text for the block below the list; null or empty hides that block.
     */
    private String rules;

    private String mCompetitionType;

    public void setClick(RecycleitemClick recycleitemClick){
        this.clicks=recycleitemClick;
    }
    public interface RecycleitemClick{
        void onItemClick(View view, int position);
    }
    /**
     * Argument order differs from MyRandCliAdapter2: list, rules, competition type, then context.
     */
    public MyRandCliAdapter3(List<CompetitionSeasonScoreEntity.DataBean> datas,String rules, String mCompetitionType,Context mcontext){
        this.mcontext=mcontext;
        this.rules=rules;
        this.datas=datas;
        this.mCompetitionType=mCompetitionType;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view=LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_rankcli4, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int i) {
        List<CompetitionSeasonScoreEntity.DataBean> datas=this.datas;
            LinearLayoutManager mlayoutManager=new LinearLayoutManager(mcontext);
            viewHolder.recy.setLayoutManager(mlayoutManager);

            // All stages go to one nested adapter, so they scroll inside this single row.
            MyRandCliAdapter2 myRandCliAdapter2=new MyRandCliAdapter2(datas,mcontext, mCompetitionType);
            viewHolder.recy.setAdapter(myRandCliAdapter2);

        // Prefixing with "" turns a null rules value into the text "null", so null, the literal
        // "null" and empty text all hide the block, while "abc" shows it.
        if (!("" + rules).equals("null") && !("" + rules).equals("")) {
            // Sets a fixed heading label above the rule text.
            viewHolder.tv1.setText("赛事说明");
            viewHolder.tv_rule.setText("" + rules);
            viewHolder.ll2.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll2.setVisibility(View.GONE);
            viewHolder.tv1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the size of datas; an empty list still yields the row,
        // with an empty nested list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recy;
        TextView tv1;
        TextView tv_rule;
        LinearLayout ll2;
        public MyViewHolder(final View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.recycler_view);
            tv1=itemView.findViewById(R.id.tv1);
            tv_rule=itemView.findViewById(R.id.tv_rule);
            ll2=itemView.findViewById(R.id.ll2);

        }
    }
}
