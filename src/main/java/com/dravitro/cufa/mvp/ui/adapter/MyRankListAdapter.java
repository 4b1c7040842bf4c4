/*
 * Shows a row of rank tabs and marks the tapped name as selected. Each row reads only the first
 * entry of its item's rank list: that entry's name is the label, its id picks an icon, and its
 * click flag picks the selected or plain style. Tapping a row first calls the listener set through
 * setClick, then rewrites the click flag of every row's first entry and redraws the whole list.
 * The flags in the shared list are therefore the only selection state.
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
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonListEntity;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.List;

public class MyRankListAdapter extends RecyclerView.Adapter<MyRankListAdapter.MyViewHolder> {
    /**
     * Receives every tap before any flag changes; onClick calls it without a null check, so
     * setClick must be called before the first tap.
     */
    private RecycleitemClick clicks;

    public void setClick(RecycleitemClick click) {
        this.clicks = click;
    }

    /**
     * Held by reference, so the click flags written on tap land in the caller's objects too; each
     * item needs a non-empty rank list because only index 0 is read.
     */
    private List<CompetitionSeasonListEntity.DataBean.PositionListBean> position_list;
    private Context mcontext;
    private int prision;

    public MyRankListAdapter(Context mcontext, List<CompetitionSeasonListEntity.DataBean.PositionListBean> position_list, int prision) {
        this.mcontext = mcontext;
        this.position_list = position_list;
        this.prision = prision;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_title, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        String name = position_list.get(position).getRank_list().get(0).getRank_name();

        // The id is turned into a string so it can be matched against the five literal ids below.
        String type = position_list.get(position).getRank_list().get(0).getRank_id() + "";

        // Selected rows get the color_theme fill and stroke with white text and the _y icons;
        // unselected rows get color_27272F fill and stroke, color_A5 text and the _n icons. An id
        // outside the five listed leaves the image view as it was.
        if (position_list.get(position).getRank_list().get(0).isClick()) {
            holder.tvTil.setText(name.toString());
            holder.llBg.getDelegate().setBackgroundColor(mcontext.getResources().getColor(R.color.color_theme));
            holder.llBg.getDelegate().setStrokeColor(mcontext.getResources().getColor(R.color.color_theme));
            holder.tvTil.setTextColor(mcontext.getResources().getColor(R.color.color_white_ffffff));
            if (type.equals("1001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_table_y));
            } else if (type.equals("3001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data__cli_team_y));
            } else if (type.equals("2001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_players_y));
            } else if (type.equals("4001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_ranking_y));
            } else if (type.equals("1100")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_schedule_y));

            }
        } else {
            holder.tvTil.setText(name.toString());
            holder.llBg.getDelegate().setBackgroundColor(mcontext.getResources().getColor(R.color.color_27272F));
            holder.llBg.getDelegate().setStrokeColor(mcontext.getResources().getColor(R.color.color_27272F));
            holder.tvTil.setTextColor(mcontext.getResources().getColor(R.color.color_A5));
            if (type.equals("1001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_table_n));
            } else if (type.equals("3001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data__cli_team_n));
            } else if (type.equals("2001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_players_n));
            } else if (type.equals("4001")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_ranking_n));
            } else if (type.equals("1100")) {
                holder.imgTil.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.data_cli_schedule_n));
            }
        }
        holder.llBg.

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicks.onItemClick(v, position);
                        // Selection goes by name, not by index: with first-entry names A, B, A,
                        // tapping index 0 sets the flag on rows 0 and 2 and clears it on row 1.
                        for (int i = 0; i < position_list.size(); i++) {
                            String name = position_list.get(position).getRank_list().get(0).getRank_name();
                            String name2 = position_list.get(i).getRank_list().get(0).getRank_name();
                            if (name2.equals(name)) {
                                position_list.get(i).getRank_list().get(0).setClick(true);
                            } else {
                                position_list.get(i).getRank_list().get(0).setClick(false);
                            }
                        }
                        // A full refresh is needed because the flags of rows other than the tapped
                        // one change too.
                        notifyDataSetChanged();
                    }
                });

    }

    @Override
    public int getItemCount() {
        return position_list.size();
    }

    /**
     * Caches the background layout, icon and title views of item_for_data_title, found once per
     * inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgTil;
        TextView tvTil;
        RoundLinearLayout llBg;

        public MyViewHolder(View itemView) {
            super(itemView);

            llBg = itemView.findViewById(R.id.ll_bg);
            imgTil = itemView.findViewById(R.id.img_title);
            tvTil = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Implemented by the screen that owns the tabs; it receives the tapped view and the adapter
     * position captured when the row was bound.
     */
    public interface RecycleitemClick {
        void onItemClick(View view, int position);

    }
}
