/*
 * Binds one schedule row per match entry: date text, group name, both team names and logos, scores
 * and penalty counts. A match status of "1" shows the row as not yet played, with "vs" and no
 * scores. Any other status shows the scores with a "-" separator. Tapping the row opens
 * MatchDetailActivity for that entry's match id.
 */
package com.dravitro.cufa.mvp.ui.adapter;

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
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScheduleEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.util.StringUtil;

import java.util.List;

public class MyTableCliAdapter extends RecyclerView.Adapter<MyTableCliAdapter.MyViewHolder> {
    private Context mcontext;
    /**
     * The caller's list, read by index on each bind and on each tap; the adapter never changes it.
     */
    private List<CompetitionSeasonScheduleEntity.DataBean> data;

    private RecycleitemClick clicks;

    public void setClick(RecycleitemClick click) {
        this.clicks = click;
    }



    public MyTableCliAdapter(List<CompetitionSeasonScheduleEntity.DataBean> data,Context mcontext) {
        this.mcontext = mcontext;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_data_schedule, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        String day = data.get(i).getMatch_time();
        myViewHolder.tvDay.setText(day);
        // Appending "" turns each value into a string, so a null group or team name displays as
        // the text null rather than throwing.
        myViewHolder.tv2.setText(data.get(i).getGroup_name() + "");
        myViewHolder.tvLeft.setText(data.get(i).getHome_name() + "");
        myViewHolder.tvRight.setText(data.get(i).getAway_name() + "");

        // TextUtils.equals accepts null, so a missing status falls into the else branch and shows
        // the scores.
        if (TextUtils.equals(data.get(i).getMatch_status(), "1")) {
            myViewHolder.tvH.setVisibility(View.INVISIBLE);
            myViewHolder.tvA.setVisibility(View.INVISIBLE);
            myViewHolder.tv_vs.setText("vs");

        } else {
            myViewHolder.tvH.setVisibility(View.VISIBLE);
            myViewHolder.tvA.setVisibility(View.VISIBLE);
            myViewHolder.tv_vs.setText("-");


        }
        // The shown score is normal plus overtime goals. For example, normal "2" and overtime "1"
        // give 3. The score text is set whether or not the score views are visible.
        int homeScore = StringUtil.parseInt(data.get(i).getHome_normal_score()) + StringUtil.parseInt(data.get(i).getHome_overtime_score());
        myViewHolder.tvH.setText(homeScore + "");
        int awayScore = StringUtil.parseInt(data.get(i).getAway_normal_score()) + StringUtil.parseInt(data.get(i).getAway_overtime_score());
        myViewHolder.tvA.setText(awayScore + "");
        // Only the exact string "0" hides a penalty count; any other value is shown in brackets,
        // so "4" appears as "(4)". Home and away are decided separately.
        if (TextUtils.equals(data.get(i).getHome_penalty_score(), "0")) {
            myViewHolder.tvHs.setVisibility(View.INVISIBLE);

        } else {
            myViewHolder.tvHs.setVisibility(View.VISIBLE);
            myViewHolder.tvHs.setText("(" + data.get(i).getHome_penalty_score() + ")");
        }
        if (TextUtils.equals(data.get(i).getAway_penalty_score(), "0")) {
            myViewHolder.tvAs.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.tvAs.setVisibility(View.VISIBLE);
            myViewHolder.tvAs.setText("(" + data.get(i).getAway_penalty_score() + ")");
        }

        // Glide is bound to mcontext, so these logo loads follow that context's lifecycle.
        Glide.with(mcontext).load(data.get(i).getHome_logo() + "").into(myViewHolder.ivLeft);
        Glide.with(mcontext).load(data.get(i).getAway_logo() + "").into(myViewHolder.ivRight);
        // When tapped, the listener reads the entry at the bind-time index i and passes false as
        // the third argument of MatchDetailActivity.start.
        myViewHolder.ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String match_id = data.get(i).getMatch_id();
                MatchDetailActivity.start(mcontext,match_id,false);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the views of item_data_schedule, found once per inflated row so binding does not look
     * them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDay;
        TextView tvTime;
        ImageView ivLeft;
        TextView tvLeft;
        TextView tvHs;
        TextView tvH;
        TextView tvA;
        TextView tvAs;
        ImageView ivRight;
        TextView tvRight;
        TextView tv2;
        LinearLayout ll_total;
        TextView tv_vs;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivLeft = itemView.findViewById(R.id.iv_team_left);
            tvLeft = itemView.findViewById(R.id.tv_left_team_name);
            tvHs = itemView.findViewById(R.id.tv_home_num_s);
            tvH = itemView.findViewById(R.id.tv_home_num);
            tvA = itemView.findViewById(R.id.tv_away_num);
            tvAs = itemView.findViewById(R.id.tv_away_num_s);
            ivRight = itemView.findViewById(R.id.iv_team_right);
            tvRight = itemView.findViewById(R.id.tv_right_team_name);
            tv2 = itemView.findViewById(R.id.tv2);
            ll_total = itemView.findViewById(R.id.ll_total);
            tv_vs = itemView.findViewById(R.id.tv_vs);


        }
    }
    public interface RecycleitemClick {
        void onItemClick(View view, int position);

    }
}
