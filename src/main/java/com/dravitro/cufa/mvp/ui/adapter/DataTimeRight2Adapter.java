/*
 * Shows a player ranking in which each row has rank, player name, score, a round player photo and
 * a team logo. Tapping a row opens the player detail screen. The season and competition ids given
 * at construction are passed to that screen along with the tapped row's player id. Whether the
 * screen is started with false or true depends on the row's competition type.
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
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliList2Entity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;

import java.util.List;

public class DataTimeRight2Adapter extends RecyclerView.Adapter<DataTimeRight2Adapter.MyViewHolder> {
    private Context mcontext;
    /**
     * Held as given, not copied. Changes made by the caller appear only after the adapter is
     * notified, and the list must not be null because getItemCount reads its size.
     */
    private List<DataPlayerCliList2Entity.DataBean> data;
    private RecycleitemClick clicks;
    private String mSeasonId;
    private String mCompetitionId;

    public void setClick(RecycleitemClick clicks) {
        this.clicks = clicks;
    }

    /**
     * The context is used for inflating rows, loading images and starting the detail screen.
     */
    public DataTimeRight2Adapter(List<DataPlayerCliList2Entity.DataBean> data, Context context, String seasonId,String competitionId) {
        this.mcontext = context;
        this.data = data;
        this.mSeasonId = seasonId;
        this.mCompetitionId = competitionId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the parent's layout params apply, while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_for_team_list3, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" turns numbers into text. A null value shows as the word "null".
        myViewHolder.tvRanking.setText("" + data.get(position).getRank());
        myViewHolder.tvName.setText("" + data.get(position).getPlayer_name());
        myViewHolder.tvNum.setText("" + data.get(position).getScore());
        myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ClickUtil.isFastClick reports true, so nothing is started for
                // that tap.
                if (ClickUtil.isFastClick()) return;
                // The row is read when the tap happens, using the position captured at bind time.
                String player_id = data.get(position).getPlayer_id();
                String competition_type = data.get(position).getCompetition_type();
                // TextUtils.equals accepts null. Type "1" passes false and type "2" passes true as
                // the last argument. Any other value, including null, starts nothing.
                if (TextUtils.equals(competition_type, "1")) {
                    PlayerDetailNewActivityActivity.start(mcontext, player_id, mCompetitionId, mSeasonId, false);
                } else if (TextUtils.equals(competition_type, "2")) {
                    PlayerDetailNewActivityActivity.start(mcontext, player_id, mCompetitionId, mSeasonId, true);
                }
            }
        });

        // Appending "" turns a null logo URL into the string "null" before it is handed to the
        // loader.
        GlideUtil.create().loadCirclePic(mcontext, data.get(position).getPlayer_logo() + "", myViewHolder.imgTeam);
        Glide.with(mcontext).load(data.get(position).getTeam_logo() + "").into(myViewHolder.imgName2);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRanking, tvName, tvNum;
        ImageView imgTeam, imgName2;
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
            imgName2 = itemView.findViewById(R.id.img_name2);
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
