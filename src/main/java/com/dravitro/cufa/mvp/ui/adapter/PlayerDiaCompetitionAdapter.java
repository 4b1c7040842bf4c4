/*
 * Lists competitions as tappable entries and highlights the one whose is_current flag is set.
 * Selection state lives in the DataBean objects themselves: a tap clears every flag, sets the
 * tapped one and reports the position through OnComItemClick. The adapter does not notify itself
 * after a tap, so the highlight moves only when the owner rebinds the rows. The list-and-context
 * constructor supplies what binding needs, and the listener is then set with setOnComItemClick.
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

public class PlayerDiaCompetitionAdapter extends RecyclerView.Adapter<PlayerDiaCompetitionAdapter.MyViewHolder> {

    /**
     * Needed for inflating rows and for reading colours and drawables.
     */
    private Context mcontext;
    private List<PlayerCompetitionoEntity.DataBean> dataBeans;
    private OnComItemClick onComItemClick;


    public void setOnComItemClick(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;
    }

    public PlayerDiaCompetitionAdapter(OnComItemClick onComItemClick) {
        this.onComItemClick = onComItemClick;
    }

    public PlayerDiaCompetitionAdapter(List<PlayerCompetitionoEntity.DataBean> dataBeans, Context mcontext) {
        this.mcontext = mcontext;
        this.dataBeans = dataBeans;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type is ignored here; every row uses the same layout.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_player_dia_competition, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // 根据position加载数据

        if (dataBeans.get(position).isIs_current()) {
            // A current entry gets color_E20A0A and the _c circle drawable; every other entry gets
            // color_5C5C5C and the plain one.
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_E20A0A));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date_c));
        } else {
            holder.tv_date.setTextColor(mcontext.getResources().getColor(R.color.color_5C5C5C));
            holder.ll_date.setBackground(mcontext.getResources().getDrawable(R.drawable.palyer_data_dia_circle_date));
        }

        // The concatenation turns the name into a String, so a null name shows as the text null.
        holder.tv_date.setText(""+dataBeans.get(position).getShort_name_zh());
        holder.ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean is_current = dataBeans.get(position).isIs_current();
                // Clears every flag first, so at most one entry is current after the tap.
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setIs_current(false);
                }
                dataBeans.get(position).setIs_current(true);
                // Called after the flags change, so the listener already sees the new selection.
                onComItemClick.checkBoxClick(v,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position
        // and never across rows.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_date;
        TextView tv_date;

        public MyViewHolder(View view) {
            super(view);
            ll_date = view.findViewById(R.id.ll_date);
            tv_date = view.findViewById(R.id.tv_date);

        }
    }

    public interface RecycleitemClick {
        public void onItemClick(View view, int position);
    }

    /**
     * Tap callback that receives the clicked view and its adapter position.
     */
    public interface OnComItemClick {
        public void checkBoxClick(View v, int position);

    }
}
