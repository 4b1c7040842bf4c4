/*
 * Shows a team ranking in which each row has rank, team name, score and team logo. Tapping a row
 * opens the team detail screen for that row's team id. The boolean passed to that screen comes
 * from the row's competition type.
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
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliListEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class DataTimeRightAdapter extends RecyclerView.Adapter<DataTimeRightAdapter.MyViewHolder> {
    private Context mcontext;
    /**
     * Held as given, not copied, and must not be null because getItemCount reads its size.
     */
    private List<DataPlayerCliListEntity.DataBean> data;
    private RecycleitemClick clicks;

    public void setClick(RecycleitemClick clicks) {
        this.clicks = clicks;
    }

    /**
     * The context is used for inflating rows, loading logos and starting the team screen.
     */
    public DataTimeRightAdapter(List<DataPlayerCliListEntity.DataBean> data, Context context) {
        this.mcontext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the parent's layout params apply, while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_for_team_list2, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // Concatenating with "" turns numbers into text. A null value shows as the word "null".
        myViewHolder.tvRanking.setText("" + data.get(position).getRank());
        myViewHolder.tvName.setText("" + data.get(position).getTeam_name());
        myViewHolder.tvNum.setText("" + data.get(position).getScore());
        // Appending "" makes a null logo URL the string "null" before Glide loads it.
        Glide.with(mcontext).load(data.get(position).getTeam_logo() + "").into(myViewHolder.imgTeam);
        //点击事件
        myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ClickUtil.isFastClick reports true.
                if (ClickUtil.isFastClick()) return;
                String team_id = data.get(position).getTeam_id();
                String competition_type = data.get(position).getCompetition_type();
                // Type "1" passes false and type "2" passes true. Any other value, including null,
                // does nothing.
                if (TextUtils.equals(competition_type, "1")) {
                    TeamDetailNewActivity.start(mcontext, team_id, false);
                } else if (TextUtils.equals(competition_type, "2")) {
                    TeamDetailNewActivity.start(mcontext, team_id, true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRanking, tvName, tvNum;
        ImageView imgTeam;
        LinearLayout ll;

        /**
         * Views are looked up once per holder, so each bind only sets values.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            imgTeam = itemView.findViewById(R.id.iv_team);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num2);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Callback shape for item clicks: the clicked view and its position.
     */
    public interface RecycleitemClick {
        void onItemClick(View view, int posion);
    }
}
