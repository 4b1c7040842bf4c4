/*
 * Lists a player's career spells at clubs. Each entry shows matches, assists, goals, team name, a
 * start–end period and the team logo. The entry list and context come from the constructor and are
 * read on every create and bind. The holder caches the six views it fills, so binding only sets
 * values and hands the logo to GlideUtil.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;
import com.dravitro.cufa.util.GlideUtil;

import java.util.List;

public class PlayerDiaZAdapter extends RecyclerView.Adapter<PlayerDiaZAdapter.MyViewHolder> {

    private List<PlayerInfoEntity.DataBean.TransferListData> transfer_list;
    private Context mcontext;
    private RecycleitemClick clicks;

    public void setClick(RecycleitemClick clicks) {
        this.clicks = clicks;
    }

    public PlayerDiaZAdapter(List<PlayerInfoEntity.DataBean.TransferListData> transfer_list, Context mcontext){
        this.mcontext=mcontext;
        this.transfer_list=transfer_list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_player_dia_z, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Matches goes straight to setText, while the other fields are first joined to an empty
        // string to make text.
        holder.tv_appearance.setText(transfer_list.get(position).getMatches());
        holder.tv_assists.setText(""+transfer_list.get(position).getAssists());//助攻
        holder.tv_goal.setText(""+transfer_list.get(position).getGoals());//进球
        holder.tv_team.setText(""+transfer_list.get(position).getTeam_name());
        // The period is the start time, a hyphen, then the end time. For example, a start of 2018
        // and an end of 2020 gives "2018-2020".
        holder.tv_time.setText(""+transfer_list.get(position).getEffect_start_time()+"-"+transfer_list.get(position).getEffect_end_time());
        // The logo goes to GlideUtil's career loader together with the adapter's context and the
        // row's image view.
        GlideUtil.create().loadNormalCareer(mcontext,transfer_list.get(position).getLogo(),holder.img_team);
    }

    @Override
    public int getItemCount() {
        return transfer_list.size();
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same row position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
      TextView  tv_assists;//助攻
        TextView  tv_goal;//进球
        TextView  tv_appearance;//出场
        TextView  tv_time;
        TextView  tv_team;
        ImageView img_team;
        /**
         * Looks up all six views once when the holder is created, so binding never searches the
         * layout.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_assists=itemView.findViewById(R.id.tv_assists);
            tv_goal=itemView.findViewById(R.id.tv_goal);
            tv_appearance=itemView.findViewById(R.id.tv_appearance);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_team=itemView.findViewById(R.id.tv_team);
            img_team=itemView.findViewById(R.id.img_team);
        }

    }

    public interface RecycleitemClick {
        void onItemClick(View v, int position);
    }

}
