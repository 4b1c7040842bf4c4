/*
 * Binds the team rows of one group's standings: rank, name, logo, played, won, drawn, lost, goals
 * for and against, and points. Consecutive rows that share a label (name_zh) and a color form a
 * band: the label header appears only on the first row of each run, and the color paints two
 * background strips. The view holder saves its inflated backgrounds so that rows without a color
 * can be restored after the holder is reused. Tapping a row opens TeamDetailNewActivity, with the
 * flag taken from the competition type given to the adapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;

import java.util.List;

public class MyRankCli2Adapter extends RecyclerView.Adapter<MyRankCli2Adapter.MyViewHolder> {

    private Context mcontext;
    private RecycleitemClick clicks;
    /**
     * Team rows in display order; each row's header decision also reads the row before it, so the
     * order shapes the bands.
     */
    private List<CompetitionSeasonScoreEntity.DataBean.GroupListBean.TeamListBean> team_list;

    /**
     * Applies to every row, because the click handler reads the adapter's type, not a per-team
     * value.
     */
    private String mCompetitionType;

    public void setClick(RecycleitemClick recycleitemClick){
        this.clicks=recycleitemClick;
    }
    public interface RecycleitemClick{
        void onItemClick(View view, int position);
    }
    public MyRankCli2Adapter(List<CompetitionSeasonScoreEntity.DataBean.GroupListBean.TeamListBean> team_list, Context mcontext,String mCompetitionType){
        this.mcontext=mcontext;
        this.team_list=team_list;
        this.mCompetitionType=mCompetitionType;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view=LayoutInflater.from(mcontext).inflate(R.layout.item_for_data_rankcli2, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int i) {
        String points= team_list.get(i).getPoints();
        String position= team_list.get(i).getPosition();
        String total= team_list.get(i).getTotal();
        String won= team_list.get(i).getWon();
        String loss= team_list.get(i).getLoss();
        String draw= team_list.get(i).getDraw();
        String goals= team_list.get(i).getGoals();
        String goals_against= team_list.get(i).getGoals_against();
        String team_logo= team_list.get(i).getTeam_logo();
        String team_name= team_list.get(i).getTeam_name();
        String name_zh= team_list.get(i).getName_zh();

        viewHolder.tv_name1.setText(position);
        viewHolder.tv_name2.setText(team_name);
        viewHolder.tv_num1.setText(total);
        viewHolder.tv_num2.setText(won);
        viewHolder.tv_num3.setText(draw);
        viewHolder.tv_num4.setText(loss);
        // Example: goals "8" and goals_against "3" show as "8/3".
        viewHolder.tv_num5.setText(goals+"/"+goals_against);
        viewHolder.tv_num6.setText(points);

        Glide.with(mcontext).load(team_logo).into(viewHolder.iv_name);
        // Example: rows labelled "A", "A", "B" with the same color show the header on rows 0 and
        // 2; a change of label or of color starts a new header, and an empty label hides it.
        if(!TextUtils.isEmpty(name_zh)){
            if(i>0){
                String color= team_list.get(i).getColor();
                if(TextUtils.equals(color, team_list.get(i-1).getColor())&&TextUtils.equals( team_list.get(i-1).getName_zh(), team_list.get(i).getName_zh())){
                    // INVISIBLE rather than GONE keeps the header's space, so rows inside a band
                    // keep the same height as the band's first row.
                    viewHolder.ll_top_col.setVisibility(View.INVISIBLE);
                }else {
                    viewHolder.tv_top_col.setText(""+name_zh);
                    viewHolder.ll_top_col.setVisibility(View.VISIBLE);
                }
            }else {
                viewHolder.tv_top_col.setText(""+name_zh);
                viewHolder.ll_top_col.setVisibility(View.VISIBLE);
            }
        }else {
            viewHolder.ll_top_col.setVisibility(View.INVISIBLE);
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // missing '#'. The value must be like "#RRGGBB", "#AARRGGBB" or a named color. An empty
        // color restores both backgrounds as inflated from the layout.
        if(!TextUtils.isEmpty( team_list.get(i).getColor())){
            viewHolder.ll_ll.setBackgroundColor(Color.parseColor( team_list.get(i).getColor()));
            viewHolder.ll_ll2.setBackgroundColor(Color.parseColor( team_list.get(i).getColor()));
        }else {
            // newDrawable builds a fresh drawable from the saved state on each bind, so the strips
            // and other holders never share one drawable instance.
            viewHolder.ll_ll.setBackground(viewHolder.ll_ll_bg==null?null:viewHolder.ll_ll_bg.newDrawable());
            viewHolder.ll_ll2.setBackground(viewHolder.ll_ll2_bg==null?null:viewHolder.ll_ll2_bg.newDrawable());
        }

        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the team at the index captured when the row was bound.
                final String team_id=team_list.get(i).getTeam_id();
                // The "1" check compares the raw value and the "2" check prefixes "", but null
                // matches neither, so the tap does nothing; "1" passes false and "2" passes true.
                if (TextUtils.equals(mCompetitionType, "1")) {
                    TeamDetailNewActivity.start(mcontext, team_id, false);
                } else if (TextUtils.equals("" + mCompetitionType, "2")) {
                    TeamDetailNewActivity.start(mcontext, team_id, true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no getItemViewType override here, so holders are recycled across positions,
        // which is why the header visibility and both backgrounds are set on every bind.
        return team_list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_top_col;
        TextView tv_top_col;
        TextView tv_name1;
        ImageView iv_name;
        TextView tv_name2;
        TextView tv_num1;
        TextView tv_num2;
        TextView tv_num3;
        TextView tv_num4;
        TextView tv_num5;
        TextView tv_num6;
        LinearLayout ll_ll;
        LinearLayout ll_ll2;
        /**
         * ll_ll's background as inflated, or null when the layout gives none; it is used to
         * restore rows that have no color.
         */
        Drawable.ConstantState ll_ll_bg;
        Drawable.ConstantState ll_ll2_bg;

        RelativeLayout ll;
        public MyViewHolder(final View itemView) {
            super(itemView);

            ll_top_col=itemView.findViewById(R.id.ll_top_col);
            tv_top_col=itemView.findViewById(R.id.tv_top_col);
            tv_name1=itemView.findViewById(R.id.tv_name1);
            iv_name=itemView.findViewById(R.id.iv_name);
            tv_name2=itemView.findViewById(R.id.tv_name2);
            tv_num1=itemView.findViewById(R.id.tv_num1);
            tv_num2=itemView.findViewById(R.id.tv_num2);
            tv_num3=itemView.findViewById(R.id.tv_num3);
            tv_num4=itemView.findViewById(R.id.tv_num4);
            tv_num5=itemView.findViewById(R.id.tv_num5);
            tv_num6=itemView.findViewById(R.id.tv_num6);
            ll_ll=itemView.findViewById(R.id.ll_ll);
            ll_ll2=itemView.findViewById(R.id.ll_ll2);
            // Captured in the constructor, before onBindViewHolder can call setBackgroundColor, so
            // the saved state is always the layout's own background.
            ll_ll_bg=ll_ll.getBackground()==null?null:ll_ll.getBackground().getConstantState();
            ll_ll2_bg=ll_ll2.getBackground()==null?null:ll_ll2.getBackground().getConstantState();
            ll=itemView.findViewById(R.id.ll);
        }
    }
}
