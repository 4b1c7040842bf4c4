/*
 * Shows one row per season as a toggleable date chip. A season whose is_current flag is true draws
 * in the highlight color with the filled background, and the others draw in grey. Tapping a chip
 * flips that season's flag in the list and restyles the same holder directly, without notifying
 * the adapter, so several seasons can be on at once. The list and context come from the
 * two-argument constructor, which view creation, binding and counting all rely on.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoEntity;

import java.util.List;

public class MyPlayerDiaComAdapter extends RecyclerView.Adapter<MyPlayerDiaComAdapter.MyViewHolder> {
    /**
     * Stored by reference and changed in place by taps, so the caller's season objects carry the
     * selection state afterwards.
     */
    private List<PlayerCompetitionoEntity.DataBean.SeasonListBean> seasonListBeans;
    private Context mcontext;
    private OnComItemClick onComItemClick;
    public void setOnComItemClick(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;
    }
    public MyPlayerDiaComAdapter(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;

    }



    public MyPlayerDiaComAdapter(List<PlayerCompetitionoEntity.DataBean.SeasonListBean> seasonListBeans,Context context) {
        mcontext=context;
        this.seasonListBeans=seasonListBeans;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_player_dia_competition_cli, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The style is set on every bind from the flag, so a holder always shows its row's current
        // flag rather than leftover styling.
        if (seasonListBeans.get(position).isIs_current()){
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_E20A0A));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date_c));
        }else {
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_5C5C5C));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date));
        }
        // Concatenating with an empty string turns whatever getSeason_name returns into text; a
        // null would show as the word null.
        holder.tv_date.setText(seasonListBeans.get(position).getSeason_name()+"");
        // A new listener is attached on each bind. It captures the bound position, which stays
        // correct only while the list order matches what was last bound.
        holder.ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag at tap time, not bind time, so repeated taps keep toggling. An on
                // chip turns grey and off; an off chip takes the highlight style and turns on.
                boolean is_current = seasonListBeans.get(position).isIs_current();
                if (is_current) {
                    holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_5C5C5C));
                    holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date));
                    seasonListBeans.get(position).setIs_current(!is_current);

                }else {
                    holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_E20A0A));
                    holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date_c));
                    seasonListBeans.get(position).setIs_current(!is_current);
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return seasonListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }



    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_date;
        LinearLayout ll_date;
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_date = itemView.findViewById(R.id.ll_date);

            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
    public interface RecycleitemClick {
        void onItemClick(View view, int position);
    }
    public  interface OnComItemClick {
        void checkBoxClick(View view, int position);
    }
}
