/*
 * Shows a list of competition names as tappable chips, highlighting the one whose is_current flag
 * is set. Binding reads that flag to choose red text with the circle_date_c background or grey
 * text with the plain circle background. A tap moves the flag to the tapped row and then reports
 * the view and position through OnComItemClick. The list and context come from the two-argument
 * constructor and are read on every create and bind. The listener comes from the one-argument
 * constructor or from the setter.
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
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoCufaEntity;

import java.util.List;

public class PlayerDiaCompetitionAdapter2 extends RecyclerView.Adapter<PlayerDiaCompetitionAdapter2.MyViewHolder> {

    private List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean> dataBeans;
    private Context mcontext;
    private OnComItemClick onComItemClick;

    public PlayerDiaCompetitionAdapter2(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;
    }

    public void setOnComItemClick(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;
    }

    public PlayerDiaCompetitionAdapter2(List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean> dataBeans, Context mcontext){
        this.mcontext=mcontext;
        this.dataBeans=dataBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_player_dia_competition, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The highlight lives in the data rather than in the holder, so each bind sets both the
        // colour and the background in either branch. Without that, a reused view would keep the
        // previous row's look.
        if (dataBeans.get(position).isIs_current()){
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_E20A0A));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date_c));
        }else {
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_5C5C5C));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date));

        }
        holder.tv_date.setText(""+dataBeans.get(position).getCompetition_name());
        holder.ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean is_current=dataBeans.get(position).isIs_current();
                // Clears every row first so that at most one competition is current after a tap.
                // For example, tapping row 2 while row 0 was current leaves only row 2 set. Only
                // the flags change here, so the new highlight shows once the rows are bound again.
                for (int i=0;i<dataBeans.size();i++){
                    dataBeans.get(i).setIs_current(false);
                }
                dataBeans.get(position).setIs_current(true);
               // By the time the listener runs, the current flag already points at the tapped
               // position.
               onComItemClick.checkBoxClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position. onCreateViewHolder ignores the type and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public interface OnComItemClick{
         void checkBoxClick(View v,int position);
    }

    public interface RecycleitemClick {
        void onItemClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_date;
        TextView tv_date;
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_date=itemView.findViewById(R.id.ll_date);
            tv_date=itemView.findViewById(R.id.tv_date);
        }

    }

}
