/*
 * Binds a season ranking table in which each row shows one team's rank, name, logo, played, won,
 * drawn and lost counts and a goals-for/goals-against pair. Ranks "1" to "3" get a medal image and
 * a highlighted background, and every other rank gets a plain style with the rank as text. Tapping
 * a row opens TeamDetailNewActivity for that team, with the flag chosen from the row's own
 * competition type.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CufaSeasonRankEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;

import java.util.List;

public class MyRandCufaAdapter extends RecyclerView.Adapter<MyRandCufaAdapter.MyViewHolder> {

    private Context mcontext;
    private RecycleitemClick clicks;
    /**
     * Ranking rows in display order; getItemCount reads its size directly, so it must not be null.
     */
    private List<CufaSeasonRankEntity.DataBean> data;

    public void setClick(RecycleitemClick recycleitemClick){
        this.clicks=recycleitemClick;
    }
    public interface RecycleitemClick{
        void onItemClick(View view, int position);
    }
    public MyRandCufaAdapter(List<CufaSeasonRankEntity.DataBean> data, Context mcontext){
        this.mcontext=mcontext;
        this.data=data;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view=LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_rankcufa, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {

        // The rank arrives as text and is compared as text, so "01" or a null rank falls through
        // to the plain style.
        String position= data.get(i).getPosition();
        // Each top-three branch sets lltv, lltv2, ll and view together, so a row never mixes the
        // two styles.
        if(TextUtils.equals(position,"1")){
            viewHolder.lltv2.setVisibility(View.VISIBLE);
            viewHolder.lltv.setVisibility(View.GONE);
            viewHolder.img_num.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.num_one));
            viewHolder.ll.setBackgroundColor(mcontext.getResources().getColor(R.color.color_322E2D));
            viewHolder.view.setVisibility(View.GONE);

        }else if(TextUtils.equals(position,"2")){
            viewHolder.lltv2.setVisibility(View.VISIBLE);
            viewHolder.lltv.setVisibility(View.GONE);
            viewHolder.img_num.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.num_two));
            viewHolder.ll.setBackgroundColor(mcontext.getResources().getColor(R.color.color_322E2D));
            viewHolder.view.setVisibility(View.GONE);

        }else if(TextUtils.equals(position,"3")){
            viewHolder.lltv2.setVisibility(View.VISIBLE);
            viewHolder.lltv.setVisibility(View.GONE);
            viewHolder.img_num.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.num_three));
            viewHolder.ll.setBackgroundColor(mcontext.getResources().getColor(R.color.color_322E2D));
            viewHolder.view.setVisibility(View.GONE);

        }else {
            // Ranks other than 1 to 3 show lltv with the rank text, use the other background color
            // and reveal view.
            viewHolder.lltv.setVisibility(View.VISIBLE);
            viewHolder.lltv2.setVisibility(View.GONE);
            viewHolder.ll.setBackgroundColor(mcontext.getResources().getColor(R.color.color_27272F));
            viewHolder.view.setVisibility(View.VISIBLE);

        }
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the team at the index captured when the row was bound.
                final String team_id = data.get(i).getTeam_id();
                // Prefixing with "" turns a null competition type into "null", which matches
                // neither "1" nor "2", so the tap does nothing; "1" passes false and "2" passes
                // true.
                if (TextUtils.equals("" + data.get(i).getCompetition_type(), "1")) {
                    TeamDetailNewActivity.start(mcontext, team_id, false);
                } else if (TextUtils.equals("" + data.get(i).getCompetition_type(), "2")) {
                    TeamDetailNewActivity.start(mcontext, team_id, true);
                }
            }
        });
        // The rank text is set for every row, including the top three, where its container lltv is
        // hidden.
        viewHolder.tv_num.setText(position);
        viewHolder.tv_name.setText(data.get(i).getTeam_name());
        viewHolder.tv1.setText(data.get(i).getTotal());
        viewHolder.tv2.setText(data.get(i).getWon());
        viewHolder.tv3.setText(data.get(i).getDraw());
        viewHolder.tv4.setText(data.get(i).getLoss());
        // Example: goals "12" and goals_against "5" show as "12/5"; a null part shows as "null".
        viewHolder.tv5.setText(data.get(i).getGoals()+"/"+data.get(i).getGoals_against());

        // Prefixing with "" turns a null logo into the text "null", so Glide always receives a
        // non-null string.
        Glide.with(mcontext).load("" + data.get(i).getLogo()).into(viewHolder.img);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_num;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        ImageView img;
        TextView tv_name;
        ImageView img_num;
        LinearLayout ll;
        LinearLayout lltv;
        LinearLayout lltv2;
        View view;
        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv1=itemView.findViewById(R.id.tv1);
            tv2=itemView.findViewById(R.id.tv2);
            tv3=itemView.findViewById(R.id.tv3);
            tv4=itemView.findViewById(R.id.tv4);
            tv5=itemView.findViewById(R.id.tv5);
            img=itemView.findViewById(R.id.img);
            tv_name=itemView.findViewById(R.id.tv_name);
            img_num=itemView.findViewById(R.id.img_num);
            ll=itemView.findViewById(R.id.ll);
            lltv=itemView.findViewById(R.id.lltv);
            lltv2=itemView.findViewById(R.id.lltv2);
            view=itemView.findViewById(R.id.view);
        }
    }
}
