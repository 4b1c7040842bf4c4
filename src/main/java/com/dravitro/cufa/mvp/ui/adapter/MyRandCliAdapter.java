/*
 * Shows a ranking table split into groups. Each outer row displays a group name and hosts an inner
 * vertical RecyclerView whose MyRankCli2Adapter lists that group's teams, with the competition
 * type passed down unchanged. The group list and context given at construction are used as they
 * are by every bind and count, so the list must not be null.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;

import java.util.List;

public class MyRandCliAdapter extends RecyclerView.Adapter<MyRandCliAdapter.MyViewHolder> {
    private List<CompetitionSeasonScoreEntity.DataBean.GroupListBean> group_list;
    private Context mcontext;
    private RecycleitemClick clicks;
    public void setClick(RecycleitemClick click) {
        this.clicks = click;
    }


    private String mCompetitionType;

    public MyRandCliAdapter(List<CompetitionSeasonScoreEntity.DataBean.GroupListBean> group_list, Context context, String competitionType) {
        mcontext=context;
        this.group_list=group_list;
        this.mCompetitionType = competitionType;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_rankcli, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvTil.setText(group_list.get(position).getGroup_name());
        List<CompetitionSeasonScoreEntity.DataBean.GroupListBean.TeamListBean> team_list = group_list.get(position).getTeam_list();
        // Each bind creates a new layout manager and inner adapter for the holder's RecyclerView,
        // replacing whatever an earlier bind set, so the inner list always shows the current
        // group's teams.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        holder.recy.setLayoutManager(linearLayoutManager);
        MyRankCli2Adapter myRankCliAdapter = new MyRankCli2Adapter(team_list,mcontext,mCompetitionType);
        holder.recy.setAdapter(myRankCliAdapter);

    }


    @Override
    public int getItemCount() {
        return group_list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so outer holders, and with them their inner lists,
        // are reused only for the same position.
        return position;
    }



    /**
     * Holds the inner list and the group-title view, both found once from the row layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recy;
        TextView tvTil;

        public MyViewHolder(View itemView) {
            super(itemView);
            recy = itemView.findViewById(R.id.recycler_view);
            tvTil = itemView.findViewById(R.id.tvTil);
        }
    }


    public interface RecycleitemClick {
        void onItemClick(View view, int position);
    }
}
