/*
 * Lists a player's honours, one row per entry, showing the honour name and how many times it was
 * won. The list and context are supplied once through the constructor and read on every create and
 * bind. The holder looks up its two text views once, so binding only sets their text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;

import java.util.List;

public class PlayerDiaQAdapter extends RecyclerView.Adapter<PlayerDiaQAdapter.MyViewHolder> {

    private List<PlayerInfoEntity.DataBean.PlayerHonorsBean> player_honors;
    private Context mcontext;
    private RecycleitemClick clicks;

    public void setClick(RecycleitemClick clicks) {
        this.clicks = clicks;
    }

    public PlayerDiaQAdapter(List<PlayerInfoEntity.DataBean.PlayerHonorsBean> player_honors, Context mcontext){
        this.mcontext=mcontext;
        this.player_honors=player_honors;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_player_dia_q, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_name.setText(""+player_honors.get(position).getHonors_name());
        // The number is appended after the multiplication sign, so a count of 3 reads "×3".
        holder.tv_num.setText("×"+player_honors.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        // The row count follows the honours list passed to the constructor, so later changes to
        // that same list show after a refresh.
        return player_honors.size();
    }

    /**
     * Each position is its own view type, so holders are not shared between rows at different
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        TextView tv_num;
        /**
         * Finds the name and count views once per holder, keeping the lookups out of
         * onBindViewHolder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_num=itemView.findViewById(R.id.tv_num);
        }

    }

    public interface RecycleitemClick {
        void onItemClick(View v, int position);
    }

}
