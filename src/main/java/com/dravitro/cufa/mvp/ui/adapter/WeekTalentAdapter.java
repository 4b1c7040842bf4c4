/*
 * Shows a ranking list without its first three entries: row position p binds entry p + 3, and the
 * row count is the list size minus three. Each row fills in rank, mobile and hit count text and
 * loads the avatar as a circle image. The list and context come from the constructor.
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
import com.dravitro.cufa.mvp.model.entity.MatchGuessRankListEntity;
import com.dravitro.cufa.util.GlideUtil;

import java.util.List;

public class WeekTalentAdapter extends RecyclerView.Adapter<WeekTalentAdapter.MyViewHolder> {
    private List<MatchGuessRankListEntity.DataBean.RankList> data;
    private Context mcontext;

    private RecycleitemClick clicks;
    public void setClick(RecycleitemClick clicks){
        this.clicks = clicks;
    }

    public WeekTalentAdapter(List<MatchGuessRankListEntity.DataBean.RankList> data,Context mcontext){
        this.mcontext = mcontext;
        this.data=data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_week_talent,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,final int position) {
        // The offset of 3 skips the top three entries; with 10 entries, row 0 shows entry 3 and
        // the last row, 6, shows entry 9.
        holder.tv_rank.setText(data.get(position+3).getRank()+" ");
        holder.tv_mobile.setText(""+data.get(position+3).getMobile());
        // Wraps the hit count in a fixed label on each side.
        holder.tv_hitNum.setText("猜中"+data.get(position+3).getHitNum()+"场");
        GlideUtil.create().loadCirclePic(mcontext, data.get(position+3).getHeadimage(),holder.img_pic);

    }

    @Override
    public int getItemCount() {
        // Expects at least three entries; a shorter list gives a negative count.
        return data.size()-3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views looked up once per inflated row and reused on each bind.
         */
        TextView tv_rank,tv_mobile,tv_hitNum;
        ImageView img_pic;

        public MyViewHolder(View view) {
            super(view);

            tv_rank = view.findViewById(R.id.tv_rank);
            img_pic = view.findViewById(R.id.img_pic);
            tv_mobile = view.findViewById(R.id.tv_mobile);
            tv_hitNum = view.findViewById(R.id.tv_hitNum);

        }
    }

    public interface RecycleitemClick{
        void onItemClick(View view, int pos);
    }
}
